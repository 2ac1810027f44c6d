/*
 * Helpers that push a MutableLiveData's value to its observers again, or clear it. All of them use
 * setValue, so they must run on the main thread, as LiveData throws otherwise; the extension is
 * the same refresh for Kotlin callers.
 */
package br.com.velrerix.common.ui.util

import androidx.lifecycle.MutableLiveData

object LiveDataUtils {
    /**
     * Sets the current value again, so observers run after the value was changed in place.
     */
    @JvmStatic
    fun <T> refresh(liveData: MutableLiveData<T>) {
        liveData.value = liveData.value
    }

    @JvmStatic
    fun <T> notifyObserver(liveData: MutableLiveData<T>) {
        refresh(liveData)
    }

    /**
     * Observers receive null.
     */
    @JvmStatic
    fun <T> clear(liveData: MutableLiveData<T>) {
        liveData.value = null
    }
}

fun <T> MutableLiveData<T>.refresh() {
    LiveDataUtils.refresh(this)
}
