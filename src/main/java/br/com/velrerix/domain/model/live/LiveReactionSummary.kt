/*
 * Pairs a reaction name with its total; count always returns total.
 */
package br.com.velrerix.domain.model.live

/**
 * How many times one reaction was sent; count is what the reaction buttons show.
 */
data class LiveReactionSummary(
    val name: String,
    val total: Int
) {
    val count: Int
        get() = total
}
