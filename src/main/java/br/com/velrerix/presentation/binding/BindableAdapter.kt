package br.com.velrerix.presentation.binding

/**
 * Adapter contract of the "app:items" binding adapters: the bound items are handed over through
 * setItems.
 */
interface BindableAdapter<T> {
    fun setItems(data: T)
}

typealias CreditCardListContract<T> = BindableAdapter<T>
