/*
 * Each factory fixes the status and nulls the fields that status doesn't use, so observers check
 * status before reading data or error. JvmStatic exposes the factories to Java as static methods.
 */
package br.com.velrerix.presentation.model

/**
 * Status wrapper the view models post to their screens: data is set on success, error on failure.
 */
class Resource(val status: Status, val data: Any?, val error: Throwable?) {

    companion object {
        @JvmStatic
        fun success(data: Any?) = Resource(Status.SUCCESS, data, null)

        @JvmStatic
        fun error(error: Throwable) = Resource(Status.ERROR, null, error)

        @JvmStatic
        fun loading() = Resource(Status.LOADING, null, null)

        @JvmStatic
        fun empty() = Resource(Status.EMPTY_RESPONSE, null, null)

        val shareResultFactory get() = this
    }
}
