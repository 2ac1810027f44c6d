/*
 * Wraps an operation's outcome as either a Success holding non-null data or an Error with a
 * category, an optional code and an optional message whose nested text is used in comparison.
 */
package br.com.velrerix.common.model

import br.com.velrerix.models.Message

sealed class Result<out T> {
    data class Success<T : Any>(val data: T) : Result<T>()

    data class Error(
        val type: Type,
        val code: Int? = null,
        val messageError: Message? = null
    ) : Result<Nothing>() {
        /**
         * Null when the message or its nested error is missing, and two errors that both lack text
         * still compare equal.
         */
        val errorMessage: String?
            get() = messageError?.error?.message

        // Errors are equal when type, code and the text of the error message match
        override fun equals(other: Any?): Boolean {
            return if (other is Error) {
                type == other.type &&
                    code == other.code &&
                    errorMessage.equals(other.errorMessage)
            } else {
                super.equals(other)
            }
        }

        enum class Type {
            NETWORK,
            HTTP,
            GENERIC
        }
    }
}
