/*
 * Re-emits a MutableLiveData's current value instead of setting a new one.
 */
package br.com.velrerix.core.ui.livedata

import androidx.lifecycle.MutableLiveData

/**
 * Emits the current value again after it was changed in place (a list item removed, set or
 * added); postValue, so it may be called from any thread.
 */
fun <T> MutableLiveData<T>.live() {
    // postValue delivers on the main thread later, and several posts before then reach observers
    // as one, with the latest value.
    postValue(value)
}

/**
 * Emits the list again after an item was inserted into it in place.
 */
fun <T> MutableLiveData<T>.liveInserted() {
    live()
}
