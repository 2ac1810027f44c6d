/*
 * Sign-up form that validates name, e-mail and password locally, then posts a RegisterRequest with
 * makeRegister, carrying the Facebook token when one was passed in. On success it stores the
 * returned user and the Authorization header in preferences, posts LoginSuccessEvent and leaves
 * through onRegisterSuccess. On failure it shows the server's message or a connection message. The
 * request code comes in as an extra because onRegisterSuccess needs it to choose between
 * restarting at the home and returning a result. registerCall is kept so onDestroy can cancel it.
 */
package br.com.velrerix.presentation.user.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.widget.Button
import android.widget.EditText
import br.com.velrerix.VelreRixApp
import br.com.velrerix.activities.HomeActivity
import br.com.velrerix.core.events.LoginSuccessEvent
import br.com.velrerix.core.network.callback.CallbackWrapper
import br.com.velrerix.data.network.service.ApiClient
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.data.network.util.CallUtils
import br.com.velrerix.data.network.util.ResponseParser
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.models.register.RegisterRequest
import br.com.velrerix.presentation.base.activity.BaseOldActivity
import br.com.velrerix.presentation.utils.KeyboardUtils
import br.com.velrerix.presentation.utils.ToastUtils
import br.com.velrerix.util.PreferencesWrapper
import de.greenrobot.event.EventBus
import java.net.UnknownHostException
import retrofit2.Call
import retrofit2.Response

/**
 * Sign-up with name, e-mail and password, opened from login, either empty or prefilled from a
 * Facebook account that has no user yet. A new account is signed in at once: with login's default
 * request code the task restarts at the home, as a login does; otherwise the result goes back to
 * login, which closes with it.
 */
class RegisterActivity : BaseOldActivity() {

    /**
     * Defaults to 452, the value onRegisterSuccess treats as the login default.
     */
    private var requestCode = 0

    /**
     * Null for a plain sign-up, and then the request carries null.
     */
    private var facebookToken: String? = null

    private var registerCall: Call<BasicUserPerson>? = null

    override fun getLayoutResource(): Int = R.layout.register_activity

    override fun getTitleText(): String = getString(R.string.register_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableHomeButton()

        // Without the extra the code is 452, so the home path is taken.
        requestCode = intent.getIntExtra(ARG_REQUEST_CODE, 452)
        facebookToken = intent.getStringExtra(ARG_FACEBOOK_TOKEN)

        // Prefilled only at first creation; a missing name or e-mail extra leaves that field
        // empty.
        if (savedInstanceState == null) {
            findViewById<EditText>(R.id.register_edt_name).setText(intent.getStringExtra(ARG_NAME))
            findViewById<EditText>(R.id.register_edt_email).setText(intent.getStringExtra(ARG_EMAIL))
        }

        findViewById<Button>(R.id.register_btn_submit).setOnClickListener { performRegister() }
    }

    override fun onDestroy() {
        super.onDestroy()
        CallUtils.cancel(registerCall)
    }

    private fun performRegister() {
        val name = findViewById<EditText>(R.id.register_edt_name).text.toString().trim()
        val email = findViewById<EditText>(R.id.register_edt_email).text.toString().trim()
        // The password is not trimmed, so spaces count toward its length.
        val password = findViewById<EditText>(R.id.register_edt_password).text.toString()

        // One message at a time, in the order the fields appear.
        when {
            name.isBlank() -> ToastUtils.showWarningMessage(this, R.string.register_warn_name_required)
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> ToastUtils.showWarningMessage(this, R.string.register_warn_email_invalid)
            // Fewer than 3 characters fails: "ab" is refused, "abc" goes on.
            password.length < 3 -> ToastUtils.showWarningMessage(this, R.string.login_warn_password_min_length)
            else -> {
                KeyboardUtils.hideKeyboard(this)
                showLoading(getString(R.string.register_text_performing))
                register(RegisterRequest(name, email, password, facebookToken))
            }
        }
    }

    private fun register(request: RegisterRequest) {
        registerCall = ApiClient.create(VelreRixApi::class.java).makeRegister(request)
        registerCall!!.enqueue(
            CallbackWrapper(
                object : CallbackWrapper.ApiCallback<BasicUserPerson>() {
                    override fun onResponse(call: Call<BasicUserPerson>, response: Response<BasicUserPerson>) {
                        hideLoading()
                        if (response.isSuccessful && response.body() != null) {
                            val preferences = PreferencesWrapper.getInstance()
                            // The token comes from the Authorization response header, not the
                            // body; an answer without that header passes null to putString.
                            preferences.setUser(response.body())
                            preferences.putString("PREFERENCES_AUTHORIZATION_KEY", response.headers()["Authorization"])

                            EventBus.getDefault().post(LoginSuccessEvent())
                            // onRegisterSuccess runs only here, after the session is stored.
                            onRegisterSuccess()
                        } else {
                            val message = ResponseParser.parseMessage(response, getString(R.string.register_msg_error))
                            ToastUtils.showMessage(this@RegisterActivity, message.error.message)
                        }
                    }

                    // No answer at all: an unresolved host gets the no-internet text, and anything
                    // else gets the generic one.
                    override fun onFailure(call: Call<BasicUserPerson>, t: Throwable) {
                        hideLoading()
                        ToastUtils.showMessage(
                            this@RegisterActivity,
                            getString(if (t is UnknownHostException) R.string.error_internet_unavailable else R.string.error_internet_generic)
                        )
                    }
                }, this
            )
        )
    }

    private fun onRegisterSuccess() {
        // With 452, checkTermsOfUse is called and the task restarts at the home, clearing login
        // from the back stack. Any other code sends RESULT_OK back to the opener and closes.
        if (requestCode == 452) {
            (application as VelreRixApp).checkTermsOfUse(true)
            startActivity(Intent.makeRestartActivityTask(Intent(this, HomeActivity::class.java).component))
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        private const val ARG_REQUEST_CODE = "ARG_REQUEST_CODE"
        private const val ARG_NAME = "ARG_NAME"
        private const val ARG_EMAIL = "ARG_EMAIL"
        private const val ARG_FACEBOOK_TOKEN = "ARG_FACEBOOK_TOKEN"

        @JvmStatic
        fun start(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, RegisterActivity::class.java)
            intent.putExtra(ARG_REQUEST_CODE, requestCode)
            // The same code is used as the extra and as the request code, so the caller's
            // onActivityResult sees it together with the result.
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Prefills the Facebook account's e-mail and name; its token goes with the sign-up, so the
         * next Facebook login finds the new user.
         */
        @JvmStatic
        fun startWithFacebook(activity: Activity, email: String?, name: String?, facebookToken: String, requestCode: Int) {
            val intent = Intent(activity, RegisterActivity::class.java)
            intent.putExtra(ARG_REQUEST_CODE, requestCode)
            intent.putExtra(ARG_EMAIL, email)
            intent.putExtra(ARG_NAME, name)
            intent.putExtra(ARG_FACEBOOK_TOKEN, facebookToken)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
