/*
 * Cancels a Retrofit Call when one is at hand, so screens can call it in teardown without checking
 * for null first.
 */
package br.com.velrerix.data.network.util

import retrofit2.Call

object CallUtils {

    /**
     * Null-safe; a call that already finished or was cancelled is left as it is.
     */
    @JvmStatic
    fun cancel(call: Call<*>?) {
        if (call != null && !call.isCanceled) {
            call.cancel()
        }
    }
}
