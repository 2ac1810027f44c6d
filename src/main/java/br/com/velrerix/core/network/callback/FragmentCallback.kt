/*
 * Forwards each Retrofit result to the Listener only when fragment.isAdded is true at delivery.
 * Once the fragment is removed, the listener gets nothing, neither a response nor a failure.
 */
package br.com.velrerix.core.network.callback

import androidx.fragment.app.Fragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Passes a Retrofit result on to the listener only while the fragment is still added.
 */
class FragmentCallback<T>(
    private val listener: Listener<T>,
    private val fragment: Fragment
) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (fragment.isAdded) {
            listener.onResponse(call, response)
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        if (fragment.isAdded) {
            listener.onFailure(call, t)
        }
    }

    /**
     * Unlike ApiCallback, both methods must be implemented here.
     */
    interface Listener<T> {
        fun onResponse(call: Call<T>, response: Response<T>)

        fun onFailure(call: Call<T>, t: Throwable)
    }
}
