/*
 * Holds one selectable answer option of a ticket info question, parsed by Gson from the JSON keys
 * named in each annotation.
 */
package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

data class EventTicketInfoFieldQuestionChoiceResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("is_other") val isOther: Boolean,
    @SerializedName("resource_uri") val resourceUri: String,
    @SerializedName("question") val questionUri: String
)
