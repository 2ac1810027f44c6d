/*
 * Only BRL is defined, so a when over Currency has a single branch.
 */
package br.com.velrerix.domain.model.currency

/**
 * Currencies a Money amount can be in; the name is the ISO 4217 code.
 */
enum class Currency {
    BRL
}
