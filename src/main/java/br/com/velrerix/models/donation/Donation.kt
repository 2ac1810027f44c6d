/*
 * Gson maps a donation reply into this class and reads status and payment type from lowercase JSON
 * strings through each constant's SerializedName. status is the only mutable field;
 * changeStatusToCanceled sets it to CANCELED in memory.
 */
package br.com.velrerix.models.donation

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * A donation of the user's report. Recurrent ones carry the previous and next charge dates; digits
 * and pixKey are the codes of a pending billet or pix.
 */
class Donation(
    @SerializedName("id") val id: Long,
    @SerializedName("type") val type: Type,
    @SerializedName("value") val value: Double,
    @SerializedName("payment_type") val paymentType: PaymentType?,
    @SerializedName("status") var status: PaymentStatus?,
    @SerializedName("datetime") val datetime: Date?,
    @SerializedName("previous_payment_date") val previousPaymentDate: Date?,
    @SerializedName("next_payment_date") val nextPaymentDate: Date?,
    @SerializedName("digits") val digits: String?,
    @SerializedName("pix_key") val pixKey: String?
) : Serializable {

    /**
     * Updates only this in-memory object, so the status in the next parsed reply takes over again.
     */
    fun changeStatusToCanceled() {
        status = PaymentStatus.CANCELED
    }

    data class Type(
        @SerializedName("id") val id: Long,
        @SerializedName("name") val name: String
    ) : Serializable

    /**
     * When the status string is not one of these four, Gson leaves status null.
     */
    enum class PaymentStatus {
        @SerializedName("pending") PENDING,
        @SerializedName("payed") PAYED,
        @SerializedName("active") ACTIVE,
        @SerializedName("canceled") CANCELED
    }

    enum class PaymentType {
        @SerializedName("credit") CREDIT,
        @SerializedName("debit") DEBIT,
        @SerializedName("billet") BILLET,
        @SerializedName("pix") PIX
    }
}
