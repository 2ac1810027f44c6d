/*
 * Request body reporting a cell meeting cancellation; unlike the neighbouring models it does not
 * implement Serializable.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

data class CellMeetingCanceledRequest(
    @SerializedName("is_reported") val isReported: Boolean,
    @SerializedName("canceled") val canceled: Boolean,
    @SerializedName("cancel_reason") val cancelReason: String,
    @SerializedName("cancel_reason_text") val cancelReasonText: String?,
)
