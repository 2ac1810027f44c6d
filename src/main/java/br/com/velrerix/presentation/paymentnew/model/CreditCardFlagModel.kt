/*
 * Pairs each supported card brand with the label string and flag icon that the payment screens
 * show.
 */
package br.com.velrerix.presentation.paymentnew.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import br.com.velrerix.ministerionovosrumos.R

/**
 * Constant names must match the names of the card's flag values, because CreditCardModel looks
 * them up with valueOf. A name with no match makes valueOf throw IllegalArgumentException.
 */
enum class CreditCardFlagModel(@StringRes val labelResId: Int, @DrawableRes val imageResId: Int) {

    VISA(R.string.payment_credit_card_visa_label, R.drawable.ic_credit_card_flag_visa),
    MASTERCARD(R.string.payment_credit_card_master_label, R.drawable.ic_credit_card_flag_master),
    DINERS(R.string.payment_credit_card_diners_label, R.drawable.ic_credit_card_flag_diners),
    AMEX(R.string.payment_credit_card_amex_label, R.drawable.ic_credit_card_flag_amex),
    /**
     * CreditCardModel falls back to this constant when it has no card.
     */
    UNKNOWN(R.string.payment_credit_card_unknown_label, R.drawable.ic_credit_card_flag_default)
}
