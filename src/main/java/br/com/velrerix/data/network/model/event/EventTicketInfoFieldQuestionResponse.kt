/*
 * Gson target for a ticket info question, nesting its answer options as a list of choice objects.
 */
package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

/**
 * Event, tertiarygroup, origin and multiple_choices are nullable; each nested choice links back to
 * its question only through the question URI string.
 */
data class EventTicketInfoFieldQuestionResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("resource_uri") val resourceUri: String,
    @SerializedName("event") val eventResourceUri: String?,
    @SerializedName("title") val title: String,
    @SerializedName("is_active") val isActive: Boolean,
    @SerializedName("is_reusable") val isReusable: Boolean,
    @SerializedName("question_type") val questionType: String,
    @SerializedName("tertiarygroup") val tertiaryGroup: String?,
    @SerializedName("origin") val origin: String?,
    @SerializedName("multiple_choices") val multipleChoices: List<EventTicketInfoFieldQuestionChoiceResponse>?
)
