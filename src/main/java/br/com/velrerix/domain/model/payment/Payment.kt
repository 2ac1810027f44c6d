/*
 * Shared by the billet, pix and card payments: an amount and an optional token.
 */
package br.com.velrerix.domain.model.payment

/**
 * A payment of a donation by one of the methods the server takes: billet, pix or credit card.
 */
interface Payment {
    val amount: Double
    val token: String?
}
