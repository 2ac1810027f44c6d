/*
 * Runs the login screen, where a user signs in with email and password or through Facebook.
 * onCreate reads the request code, styles the fields and registers the Facebook callback before
 * any result can arrive. Email logins are checked locally and then handed to LoginTask. Facebook
 * logins pass the SDK token to the backend, then store the returned user and Authorization header.
 * Both paths end in onLoginSuccess, which either restarts the task at HomeActivity or returns
 * RESULT_OK to the caller, depending on requestCode.
 */
package br.com.velrerix.presentation.user.login

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import br.com.velrerix.VelreRixApp
import br.com.velrerix.activities.HomeActivity
import br.com.velrerix.databinding.LoginBinding
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.data.network.util.CallUtils
import br.com.velrerix.data.network.util.ResponseParser
import br.com.velrerix.core.events.LogoutEvent
import br.com.velrerix.core.events.LoginSuccessEvent
import br.com.velrerix.legacy.user.task.LoginTask
import br.com.velrerix.legacy.user.view.LoginView
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.models.Message
import br.com.velrerix.models.facebook.LoginFacebookRequest
import br.com.velrerix.models.facebook.LoginFacebookResponseError
import br.com.velrerix.presentation.base.activity.BaseOldActivity
import br.com.velrerix.presentation.user.password.PasswordRecoveryActivity
import br.com.velrerix.presentation.user.register.RegisterActivity
import br.com.velrerix.presentation.utils.DialogUtils
import br.com.velrerix.presentation.utils.DrawableUtils
import br.com.velrerix.presentation.utils.KeyboardUtils
import br.com.velrerix.presentation.utils.ToastUtils
import br.com.velrerix.core.network.callback.CallbackWrapper
import br.com.velrerix.data.network.service.ApiClient
import br.com.velrerix.common.util.AnalyticsTracker
import br.com.velrerix.util.PreferencesWrapper
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import de.greenrobot.event.EventBus
import org.apache.commons.lang.StringUtils
import java.net.UnknownHostException
import java.util.Arrays
import retrofit2.Call
import retrofit2.Response

class LoginActivity : BaseOldActivity(), LoginView {

    private lateinit var binding: LoginBinding

    /**
     * Created in registerFacebookCallback during onCreate; onActivityResult dereferences it with
     * !!, so it must exist before any activity result is delivered.
     */
    private var facebookCallbackManager: CallbackManager? = null
    /**
     * Set only when the Facebook SDK reports success, and read with !! in loginWithFacebookToken
     * and in the 401 branch, both of which run only after that assignment.
     */
    var accessToken: AccessToken? = null

    /**
     * Taken from the launching intent; the default 452 makes a successful login restart the task
     * at HomeActivity, while any other value makes the screen finish with RESULT_OK. It is also
     * passed to RegisterActivity, so onActivityResult can recognise the registration result.
     */
    var requestCode = 0
        private set

    /**
     * Holds only the Facebook backend call, so onDestroy can cancel it; the email login started
     * through LoginTask is not kept here.
     */
    private var loginCall: Call<BasicUserPerson>? = null

    override fun getLayoutResource(): Int = R.layout.activity_login

    /**
     * Inflate UI and initialize shared modules to be used by the LoginActivity
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutResource())
        // Gives the layout's binding expressions a reference to this activity.
        binding.activity = this

        AnalyticsTracker.trackScreen(this, "Login")

        window.setBackgroundDrawableResource(R.drawable.bg_login)

        // readRequestCode runs first so requestCode is set before any click or Facebook result can
        // use it.
        readRequestCode()
        setupEmailAndPasswordIcons()
        registerFacebookCallback()
        setupPasswordEditorAction()
        configureViews()
    }

    /**
     * Cancel all active requests related to this activity
     */
    override fun onDestroy() {
        super.onDestroy()
        CallUtils.cancel(loginCall)
    }

    private fun setupPasswordEditorAction() {
        binding.loginEdtPassword.setOnEditorActionListener { _, actionId, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                performLogin()
            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs after the login starts.
            return@setOnEditorActionListener false
        }
    }

    private fun configureViews() {
        binding.loginEdtEmail.clearFocus()
        if ("br.com.velrerix.ministerionovosrumos" == "br.com.velrerix") {
            binding.registerField.visibility = View.GONE
            binding.submitButton.visibility = View.GONE
        }
    }

    private fun readRequestCode() {
        // When the extra is absent, as with start or startForResult without a code, 452 is used.
        requestCode = intent.getIntExtra("ARG_REQUEST_CODE", 452)
    }

    private fun setupEmailAndPasswordIcons() {
        binding.loginEdtEmail.setCompoundDrawablesWithIntrinsicBounds(
            DrawableUtils.getTintedDrawable(
                this, R.drawable.ic_filled_email, R.color.login_accent_edit_text
            ), null, null, null
        )
        // The lock icon is set as a relative start drawable while the email icon uses absolute
        // left, so the two differ only in right-to-left layouts.
        binding.loginEdtPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(
            DrawableUtils.getTintedDrawable(
                this, R.drawable.ic_filled_lock, R.color.login_accent_edit_text
            ), null, null, null
        )
    }

    /**
     * Here the code should evaluate what action is needed when login returns from Facebook's SDK.
     * If successful, then call our rest webservice to create an access token.
     */
    private fun registerFacebookCallback() {
        facebookCallbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(facebookCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                // If facebook login success, then notify our own rest api and gets an access token
                if (!isActivityDestroyed()) {
                    accessToken = loginResult.accessToken
                    loginWithFacebookToken()
                }
            }

            override fun onCancel() {
                // Nothing else is needed because the loading indicator is shown only after a
                // successful Facebook result.
                Log.d("LoginActivity", "Login Cancelado.")
            }

            override fun onError(error: FacebookException) {
                ToastUtils.showErrorMessage(
                    this@LoginActivity,
                    R.string.login_msg_error_searching_fb_information
                )
            }
        })
    }

    /**
     * Logging out first drops any cached Facebook session, so the user always goes through the SDK
     * login and a fresh token reaches onSuccess.
     */
    fun requestFacebookPermissions() {
        LoginManager.getInstance().let {
            it.logOut()
            it.logInWithReadPermissions(this, Arrays.asList("public_profile", "email"))
        }
    }

    /**
     * Validation failures show their own toast and stop here; only then is the keyboard hidden and
     * loading shown, and LoginTask receives this activity with the raw field texts.
     */
    fun performLogin() {
        if (!validateLoginFields()) {
            return
        }

        KeyboardUtils.hideKeyboard(this)
        showLoading(getString(R.string.login_text_performing_login))
        LoginTask(
            this, binding.loginEdtEmail.text.toString(), binding.loginEdtPassword.text.toString()
        ).execute()
    }

    private fun validateLoginFields(): Boolean {
        if (StringUtils.isBlank(binding.loginEdtEmail.text.toString()) && StringUtils.isBlank(binding.loginEdtPassword.text.toString())) {
            ToastUtils.showWarningMessage(this, R.string.login_warn_empty_fields)
            return false
        }

        if (StringUtils.isBlank(binding.loginEdtEmail.text.toString())) {
            ToastUtils.showWarningMessage(this, R.string.login_warn_email_required)
            return false
        }

        if (!Patterns.EMAIL_ADDRESS.matcher(binding.loginEdtEmail.text.toString()).matches()) {
            ToastUtils.showWarningMessage(this, R.string.login_warn_email_invalid)
            return false
        }

        if (StringUtils.isBlank(binding.loginEdtPassword.text.toString())) {
            ToastUtils.showWarningMessage(this, R.string.login_warn_password_required)
            return false
        }

        // The length counts raw characters, so spaces count: "  x" is not blank and has length 3,
        // so it passes.
        if (binding.loginEdtPassword.text.length < 3) {
            ToastUtils.showWarningMessage(this, R.string.login_warn_password_min_length)
            return false
        }

        return true
    }

    fun openRegister() {
        RegisterActivity.start(this, requestCode)
    }

    private fun loginWithFacebookToken() {
        showLoading(getString(R.string.login_text_performing_login))
        // A new API client is built for each Facebook login.
        val velreRixApi = ApiClient.create(VelreRixApi::class.java)
        loginCall = velreRixApi.makeLoginFacebook(LoginFacebookRequest(accessToken!!.token))
        loginCall!!.enqueue(
            CallbackWrapper(
                object : CallbackWrapper.ApiCallback<BasicUserPerson>() {
                    override fun onResponse(
                        call: Call<BasicUserPerson>,
                        response: Response<BasicUserPerson>
                    ) {
                        // Success needs a 2xx status and a body; the user and the Authorization
                        // header, which may be null, are stored before the event is posted, so
                        // listeners can read them.
                        if (response.isSuccessful && response.body() != null) {
                            val authorizationKey = response.headers()["Authorization"]
                            val preferences = PreferencesWrapper.getInstance()
                            preferences.setUser(response.body())
                            preferences.putString(
                                "PREFERENCES_AUTHORIZATION_KEY", authorizationKey
                            )

                            // Notify listeners that login has succeeded.
                            EventBus.getDefault().post(LoginSuccessEvent())
                            // onLoginSuccess hides the loading indicator on this path.
                            onLoginSuccess()

                        } else if (response.code() == 401) {
                            hideLoading()
                            val responseError = ResponseParser.parse(response, LoginFacebookResponseError::class.java)
                            if (responseError != null && responseError.additional != null) {
                                val additional = responseError.additional
                                RegisterActivity.startWithFacebook(
                                    this@LoginActivity,
                                    additional.email,
                                    additional.name,
                                    accessToken!!.token,
                                    requestCode
                                )
                            }
                            else {
                                // The string resource is the fallback text when no message can be
                                // parsed from the error body.
                                val message: Message = ResponseParser.parseMessage(response, getString(R.string.login_msg_fb_generic_error))
                                ToastUtils.showMessage(this@LoginActivity, message.error.message)
                            }
                        } else {
                            hideLoading()
                            val message: Message = ResponseParser.parseMessage(response, getString(R.string.login_msg_fb_generic_error))
                            ToastUtils.showMessage(this@LoginActivity, message.error.message)
                        }
                    }

                    override fun onFailure(
                        call: Call<BasicUserPerson>,
                        t: Throwable
                    ) {
                        // The toast and loading calls need a live activity, so a failure after
                        // destruction, such as the cancel from onDestroy, is dropped.
                        if (!isActivityDestroyed()) {
                            hideLoading()
                            // Only UnknownHostException counts as missing connectivity; timeouts
                            // and other errors get the generic network message.
                            val errorMessage: String = if (t is UnknownHostException) {
                                getString(R.string.error_internet_unavailable)
                            } else {
                                getString(R.string.error_internet_generic)
                            }

                            ToastUtils.showMessage(this@LoginActivity, errorMessage)
                        }
                    }
                }, this
            )
        )
    }

    fun onForgotPasswordPressed() {
        PasswordRecoveryActivity.start(this)
    }

    override fun getTitleText(): String = StringUtils.EMPTY

    override fun onLoginSuccess() {
        EventBus.getDefault().post(LogoutEvent())

        hideLoading()
        // With the default code, the terms-of-use check runs and makeRestartActivityTask clears
        // the task, so HomeActivity becomes its root and the login is not left on the back stack.
        if (requestCode == 452) {
            (application as VelreRixApp).checkTermsOfUse(true)
            val intent = Intent(this, HomeActivity::class.java)
            startActivity(Intent.makeRestartActivityTask(intent.component))
        } else {
            // Any other code means a caller launched login for a result, so it receives RESULT_OK
            // and regains control.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * The code is ignored; only the message is shown after the loading indicator is dropped.
     */
    override fun onLoginError(code: Int, message: String) {
        hideLoading()
        ToastUtils.showMessage(this, message)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Facebook login results come back through onActivityResult and must be forwarded to the
        // callback manager to reach the callback registered in onCreate.
        facebookCallbackManager!!.onActivityResult(requestCode, resultCode, data)
        // Registration is started with this same requestCode, so only a successful registration
        // result passes this check; the Facebook result and other codes stop after forwarding.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            // When user creates an account, we must send him back either to Splash Screen or something.
            // But if a user is registering and validation by email is needed, then we should send him back to LoginActivity
            // with his user filled in so we can ask him to validate it's email.
            if (data != null && data.getBooleanExtra("PARAM_NEED_VALIDATE_EMAIL", false)) {
                binding.loginEdtEmail.setText(data.getStringExtra("PARAM_EMAIL"))
                binding.loginEdtPassword.setText(data.getStringExtra("PARAM_PASSWORD"))
                // The login screen stays open with the returned credentials filled in, so the user
                // can sign in after validating the email.
                DialogUtils.createDialog(this,
                    getString(R.string.label_success),
                    getString(R.string.login_msg_validation_email),
                    DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() },
                    getString(R.string.label_ok)
                ).show()
            } else {
                // Here the screen finishes with RESULT_OK whatever requestCode is, so even with
                // the default code control returns to whoever opened login and not to
                // HomeActivity.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    companion object {

        /**
         * Opens login with no request code, so a successful login restarts the task at HomeActivity.
         */
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
        }

        @JvmStatic
        fun startForResult(activity: Activity, requestCode: Int? = null) {
            val intent = Intent(activity, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Without a request code the activity is started normally, so no result comes back to
            // the caller and readRequestCode falls back to 452; otherwise the code is put as
            // ARG_REQUEST_CODE.
            if (requestCode == null) {
                activity.startActivity(intent)
            } else {
                intent.putExtra("ARG_REQUEST_CODE", requestCode)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivityForResult(intent, requestCode)
            }
        }

        @JvmStatic
        fun createIntent(activity: Activity?, requestCode: Int): Intent {
            val intent = Intent(activity, LoginActivity::class.java)
            intent.putExtra("ARG_REQUEST_CODE", requestCode)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            return intent
        }
    }
}
