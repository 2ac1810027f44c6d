/*
 * Sends the e-mail login request asynchronously and reports to a LoginView; execute returns
 * nothing, and results arrive only through the view's callbacks. CallbackWrapper receives the view
 * together with the ApiCallback, which either stores the session or reports an error.
 */
package br.com.velrerix.legacy.user.task

import br.com.velrerix.core.events.LoginSuccessEvent
import br.com.velrerix.core.network.callback.CallbackWrapper
import br.com.velrerix.data.network.service.ApiClient
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.data.network.util.ResponseParser
import br.com.velrerix.legacy.user.view.LoginView
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.util.PreferencesWrapper
import de.greenrobot.event.EventBus
import retrofit2.Call
import retrofit2.Response

/**
 * E-mail and password login: on success the person and the Authorization header are stored, as the
 * Facebook login does, and the view is told; otherwise the view gets the status and the server's
 * message.
 */
class LoginTask(
    private val view: LoginView,
    private val email: String,
    private val password: String
) {

    fun execute() {
        ApiClient.create(VelreRixApi::class.java)
            .makeLogin(email, password)
            .enqueue(
                CallbackWrapper(
                    object : CallbackWrapper.ApiCallback<BasicUserPerson>() {
                        override fun onResponse(call: Call<BasicUserPerson>, response: Response<BasicUserPerson>) {
                            // A success code with no body counts as an error, so no user is stored
                            // without data.
                            if (response.isSuccessful && response.body() != null) {
                                val preferences = PreferencesWrapper.getInstance()
                                preferences.setUser(response.body())
                                // The header is stored as sent, and is null when the response has
                                // none.
                                preferences.putString(
                                    "PREFERENCES_AUTHORIZATION_KEY", response.headers()["Authorization"]
                                )

                                // Posted only after the user and the header are saved, so
                                // LoginSuccessEvent subscribers find the new session stored.
                                EventBus.getDefault().post(LoginSuccessEvent())
                                view.onLoginSuccess()
                            } else {
                                // The server's message is parsed from the error response, falling
                                // back to an empty message.
                                val message = ResponseParser.parseMessage(response, "")
                                view.onLoginError(response.code(), message.error.message.orEmpty())
                            }
                        }

                        override fun onFailure(call: Call<BasicUserPerson>, t: Throwable) {
                            // Failures without a response report code 0, which no HTTP status
                            // uses, so the view can tell them apart.
                            view.onLoginError(0, t.localizedMessage.orEmpty())
                        }
                    }, view
                )
            )
    }
}
