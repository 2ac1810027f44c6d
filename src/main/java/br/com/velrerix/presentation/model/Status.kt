package br.com.velrerix.presentation.model

/**
 * State of a [Resource]: EMPTY_RESPONSE is what [Resource.empty] reports, EMPTY is kept for the
 * screens that check it.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    EMPTY,
    EMPTY_RESPONSE
}
