/*
 * Gson maps one buyer's answer to a ticket info field into this class, reading each JSON key from
 * its SerializedName annotation.
 */
package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

/**
 * The answer values file, image, info and option are nullable, so any of them may be absent.
 */
data class EventTicketBuyerInfoResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("field") val fieldUri: String,
    @SerializedName("field_name") val fieldName: String,
    @SerializedName("file") val file: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("info") val info: String?,
    @SerializedName("option") val option: EventTicketInfoFieldQuestionChoiceResponse?,
    @SerializedName("resource_uri") val resourceUri: String
)
