/*
 * Wraps one value with a handled flag so LiveData observers act on it at most once.
 */
package br.com.velrerix.core.ui.livedata

/**
 * One-shot value for LiveData: getContentIfNotHandled hands the data out once, so a navigation or
 * a message is not repeated when an observer comes back; data always holds it.
 */
open class Event<out T>(val data: T) {

    var hasBeenHandled = false
        private set

    /**
     * The first call returns data and sets the flag; every later call returns null, even from
     * another observer.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            data
        }
    }

    fun peekContent(): T = data
}
