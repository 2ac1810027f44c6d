/*
 * Lists the payment methods, each with the raw text Payment matches against and a string resource
 * for display; BILLET and BOLETO share one label, so both show the same text.
 */
package br.com.velrerix.domain.model.paymentnew

import androidx.annotation.StringRes
import br.com.velrerix.ministerionovosrumos.R

enum class PaymentMethod(val value: String, @StringRes val textResource: Int) {
    BILLET("billet", R.string.payment_type_billet),
    BOLETO("boleto", R.string.payment_type_billet),
    CREDIT_CARD("crédito", R.string.payment_type_credit_card),
    PIX("pix", R.string.payment_type_pix),
    FREE("gratuito", R.string.event_filter_item_free_to_participate),
    UNKNOWN("desconhecido", R.string.donation_report_type_single_payment_method_unknown_label),
}
