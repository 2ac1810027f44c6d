/*
 * Describes one donation option with its display data, recurrence flag and payment options.
 */
package br.com.velrerix.domain.model.donation

import br.com.velrerix.domain.model.payment.PaymentOptions

import java.io.Serializable

/**
 * Java serialization of this class also requires PaymentOptions to be serializable.
 */
data class DonationType(
    val id: Long,
    val name: String,
    val image: String?,
    val highlighted: Boolean,
    val isRecurrenceEnabled: Boolean,
    val paymentOptions: PaymentOptions,
    val resourceUri: String
) : Serializable
