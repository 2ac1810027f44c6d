/*
 * Guards Retrofit callbacks against screens that have gone away. Both public constructors turn
 * their screen into an isAlive check, and onResponse and onFailure ask it at the moment the result
 * arrives; when it is false the result is dropped and the callback never hears of the call.
 */
package br.com.velrerix.core.network.callback

import androidx.fragment.app.Fragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Passes a Retrofit result on to the callback only while the screen that asked for it is still
 * there: an activity that is not destroyed, or a fragment that is still added.
 */
class CallbackWrapper<T> private constructor(
    private val callback: ApiCallback<T>,
    private val isAlive: () -> Boolean
) : Callback<T> {

    /**
     * isActivityDestroyed is read on every result, not once here, so the check follows the
     * activity's state at delivery.
     */
    constructor(callback: ApiCallback<T>, view: ActivityView) :
            this(callback, { !view.isActivityDestroyed() })

    constructor(callback: ApiCallback<T>, fragment: Fragment) :
            this(callback, { fragment.isAdded })

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (isAlive()) {
            callback.onResponse(call, response)
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        if (isAlive()) {
            callback.onFailure(call, t)
        }
    }

    /**
     * onResponse hands every response to onSuccess unless a caller overrides it.
     */
    abstract class ApiCallback<T> : Callback<T> {

        /**
         * Subclasses still have to implement onFailure, which this class leaves abstract.
         */
        override fun onResponse(call: Call<T>, response: Response<T>) {
            onSuccess(call, response)
        }

        open fun onSuccess(call: Call<T>, response: Response<T>) {
        }
    }

    interface ActivityView {
        fun isActivityDestroyed(): Boolean
    }
}
