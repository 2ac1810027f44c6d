package br.com.velrerix.data.network.model.donation

import com.google.gson.annotations.SerializedName

/**
 * Billet digits are set for billet, pix key and QR code (base64) for pix; card leaves all null.
 */
data class DonationResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("method") val method: String,
    @SerializedName("digits") val digits: String?,
    @SerializedName("digits_raw") val digitsRaw: String?,
    @SerializedName("pix_key") val pixKey: String?,
    @SerializedName("pix_qr_code") val pixQrCode: String?
)
