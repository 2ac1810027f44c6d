/*
 * Sealed type of screen states. isLoading and isError test the kind without a when, and out T lets
 * a state of a subtype stand for one of its supertype.
 */
package br.com.velrerix.presentation.model

/**
 * Screen state: Idle before anything was asked, then Loading, Success with its data or Error with a
 * message (and optionally the data the error refers to). Idle and Loading hold nothing, so any two
 * of the same kind are equal.
 */
sealed class UiState<out T> {

    /**
     * Star projections are used because the type argument is erased at runtime.
     */
    val isLoading: Boolean get() = this is Loading<*>

    val isError: Boolean get() = this is Error<*>

    class Idle<T> : UiState<T>() {
        override fun equals(other: Any?) = other is Idle<*>
        override fun hashCode() = javaClass.hashCode()
    }

    class Loading<T> : UiState<T>() {
        override fun equals(other: Any?) = other is Loading<*>
        override fun hashCode() = javaClass.hashCode()
    }

    data class Success<T>(val data: T) : UiState<T>()

    data class Error<T>(val message: String, val data: Any? = null) : UiState<T>()
}
