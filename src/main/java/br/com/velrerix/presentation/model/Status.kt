/*
 * The statuses that screens switch their loading, error and content views on.
 */
package br.com.velrerix.presentation.model

/**
 * State of a [Resource]: EMPTY_RESPONSE is what [Resource.empty] reports.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    EMPTY_RESPONSE
}
