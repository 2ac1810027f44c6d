package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

/**
 * Network representation of an event transaction ticket additional info.
 *
 * @param id of the additional info.
 * @param info of the additional info.
 * @param image of the additional info.
 * @param upload of the additional info.
 * @param choice of the additional info.
 */
data class EventTransactionTicketAdditionalInfoRequest(
    @SerializedName("field_id")
    val id: Int,

    @SerializedName("info")
    val info: String?,

    @SerializedName("image")
    val image: String?,

    @SerializedName("upload")
    val upload: String?,

    @SerializedName("option_id")
    val choice: Int?,
)
