/*
 * Callbacks through which the screen receives the login result.
 */
package br.com.velrerix.legacy.user.view

import br.com.velrerix.core.network.callback.CallbackWrapper

/**
 * The screen a LoginTask reports back to; the task answers only while the screen is alive.
 */
interface LoginView : CallbackWrapper.ActivityView {

    fun onLoginSuccess()

    /**
     * code is the HTTP status, or 0 when no response came.
     */
    fun onLoginError(code: Int, message: String)
}
