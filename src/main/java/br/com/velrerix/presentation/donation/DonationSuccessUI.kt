/*
 * Carries a completed donation's billet or Pix flags, barcode in formatted and raw forms, and its
 * display texts.
 */
package br.com.velrerix.presentation.donation

data class DonationSuccessUI(
    val isBillet: Boolean,
    val isPix: Boolean,
    val barcodeFormatted: String? = "",
    val barcodeRaw: String? = "",
    val donationSuccessUIComponents: DonationSuccessUIComponents
)
