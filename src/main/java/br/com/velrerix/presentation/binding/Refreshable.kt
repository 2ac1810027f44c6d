package br.com.velrerix.presentation.binding

/**
 * Single-method contract; callers only invoke refresh().
 */
interface Refreshable {
    fun refresh()
}
