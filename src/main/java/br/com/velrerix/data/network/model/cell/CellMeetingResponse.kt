/*
 * Describes one cell meeting that Gson parses from JSON, including the participant and visitor
 * lists and the optional material. It implements Serializable, so Java object serialization also
 * walks every nested field.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CellMeetingResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("date")
    val date: String,
    @SerializedName("observation")
    val observation: String?,
    @SerializedName("offering")
    val contribution: Double?,
    @SerializedName("is_reported")
    val isReported: Boolean = false,
    @SerializedName("canceled")
    val canceled: Boolean = false,
    @SerializedName("resource_uri")
    val resourceUri: String,
    @SerializedName("formatted_location")
    val formattedLocation: String?,
    @SerializedName("participants_details")
    val participants: List<CellMemberResponse>,
    @SerializedName("visitors_details")
    val visitors: List<CellMemberResponse>,
    @SerializedName("material")
    val material: CellMeetingMaterialFileResponse?,
    @SerializedName("cancel_reason_display")
    val cancelReasonDisplay: String?,
    @SerializedName("cancel_reason_text")
    val cancelReasonText: String?,
    @SerializedName("cell")
    val cell: String?
) : Serializable
