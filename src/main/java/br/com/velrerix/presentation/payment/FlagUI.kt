/*
 * Pairs each card brand with a label string and a flag drawable, both given as Android resource
 * ids, so a card's brand alone decides which text and image to show.
 */
package br.com.velrerix.presentation.payment

import br.com.velrerix.ministerionovosrumos.R

/**
 * Flag enum for UI.
 *
 * @param labelResId Label resource id.
 * @param imageResId Image resource id.
 */
enum class FlagUI(val labelResId: Int, val imageResId: Int) {
    VISA(
        labelResId = R.string.payment_credit_card_visa_label,
        imageResId = R.drawable.ic_credit_card_flag_visa
    ),
    MASTERCARD(
        labelResId = R.string.payment_credit_card_master_label,
        imageResId = R.drawable.ic_credit_card_flag_master
    ),
    DINERS(
        labelResId = R.string.payment_credit_card_diners_label,
        imageResId = R.drawable.ic_credit_card_flag_diners
    ),
    AMEX(
        labelResId = R.string.payment_credit_card_amex_label,
        imageResId = R.drawable.ic_credit_card_flag_amex
    ),
    /**
     * UNKNOWN is the only entry using the default flag drawable instead of a brand-specific image.
     */
    UNKNOWN(
        labelResId = R.string.payment_credit_card_unknown_label,
        imageResId = R.drawable.ic_credit_card_flag_default
    )
}
