package br.com.velrerix.presentation.binding

/**
 * Single-method contract; callers only invoke run().
 */
interface Refreshable {
    fun run()
}
