/*
 * Password recovery form with one e-mail field. A tap on submit validates the address, then sends
 * it with recoverPassword and waits behind a loading indicator. Success shows a message and closes
 * the screen; a server error shows the server's message, and a network failure shows a connection
 * message. The call is kept in recoveryCall so onDestroy can cancel it if the screen closes first.
 */
package br.com.velrerix.presentation.user.password

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.widget.Button
import android.widget.EditText
import br.com.velrerix.core.network.callback.CallbackWrapper
import br.com.velrerix.data.network.service.ApiClient
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.data.network.util.CallUtils
import br.com.velrerix.data.network.util.ResponseParser
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseOldActivity
import br.com.velrerix.presentation.utils.KeyboardUtils
import br.com.velrerix.presentation.utils.ToastUtils
import java.net.UnknownHostException
import retrofit2.Call
import retrofit2.Response

/**
 * Asks the server to send the access instructions to the account's e-mail, then closes.
 */
class PasswordRecoveryActivity : BaseOldActivity() {

    /**
     * Null until the first submit; each submit replaces it with the new request.
     */
    private var recoveryCall: Call<Unit>? = null

    override fun getLayoutResource(): Int = R.layout.password_recovery_activity

    override fun getTitleText(): String = getString(R.string.password_recovery_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableHomeButton()

        findViewById<Button>(R.id.password_recovery_btn_submit).setOnClickListener { sendRecovery() }
    }

    override fun onDestroy() {
        super.onDestroy()
        CallUtils.cancel(recoveryCall)
    }

    private fun sendRecovery() {
        // Leading and trailing spaces are cut, so an address typed with a trailing space still
        // passes the pattern. An empty field fails it, and nothing is sent.
        val email = findViewById<EditText>(R.id.password_recovery_edt_email).text.toString().trim()

        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            ToastUtils.showWarningMessage(this, R.string.login_warn_email_invalid)
            return
        }

        KeyboardUtils.hideKeyboard(this)
        showLoading(getString(R.string.password_recovery_text_sending))

        recoveryCall = ApiClient.create(VelreRixApi::class.java).recoverPassword(email)
        recoveryCall!!.enqueue(
            CallbackWrapper(
                object : CallbackWrapper.ApiCallback<Unit>() {
                    override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
                        hideLoading()
                        // Any 2xx status counts as success; the body is not read.
                        if (response.isSuccessful) {
                            ToastUtils.showMessage(this@PasswordRecoveryActivity, R.string.password_recovery_msg_success)
                            finish()
                        } else {
                            // The string is passed as the fallback for when the error body yields
                            // no message.
                            val message = ResponseParser.parseMessage(response, getString(R.string.password_recovery_msg_error))
                            ToastUtils.showMessage(this@PasswordRecoveryActivity, message.error.message)
                        }
                    }

                    override fun onFailure(call: Call<Unit>, t: Throwable) {
                        hideLoading()
                        // UnknownHostException means the host name could not be resolved, usually
                        // because there is no connection, so it gets the no-internet text; any
                        // other failure gets the generic one.
                        ToastUtils.showMessage(
                            this@PasswordRecoveryActivity,
                            getString(if (t is UnknownHostException) R.string.error_internet_unavailable else R.string.error_internet_generic)
                        )
                    }
                }, this
            )
        )
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, PasswordRecoveryActivity::class.java))
        }
    }
}
