/*
 * Maps billet, Pix and credit card donations to string resources for a success message's title,
 * subtitle and main action label.
 */
package br.com.velrerix.presentation.donation

import br.com.velrerix.ministerionovosrumos.R

enum class DonationSuccessUIComponents(val titleResource: Int, val subtitleResource: Int, val mainActionResource: Int) {
    /**
     * Billet borrows a general payment barcode hint as its action text.
     */
    BILLET(
        R.string.donation_payment_billet_almost_there_label,
        R.string.donation_payment_billet_pending,
        R.string.payment_billet_success_hint_barcode
    ),
    PIX(
        R.string.donation_payment_pix_almost_there_label,
        R.string.donation_payment_pix_pending,
        R.string.donation_payment_pix_pending_hint_bar_code
    ),
    /**
     * Credit card uses general payment success strings and a plain acknowledgement label.
     */
    CREDIT_CARD(
        R.string.payment_credit_card_success_title,
        R.string.payment_credit_card_success_msg,
        R.string.label_got_it
    )
}
