/*
 * Gson response model for a cell with its meeting ids, current material URI and member lists by
 * role; it implements Serializable, so a whole instance can be stored or passed on.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * pendingReports defaults to 0 and the lists default to empty only when built from Kotlin code;
 * Gson deserialization can skip these defaults.
 */
data class CellResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("image") val image: String?,
    @SerializedName("num_pending_reports") val pendingReports: Int = 0,
    @SerializedName("current_meeting_id") val currentMeetingId: Int?,
    @SerializedName("next_meeting_id") val nextMeetingId: Int,
    @SerializedName("current_material") val currentMaterialResourceUri: String?,
    @SerializedName("auxiliaries") val auxiliaries: List<CellMemberResponse> = listOf(),
    @SerializedName("leaders") val leaders: List<CellMemberResponse> = listOf(),
    @SerializedName("participants") val participants: List<CellMemberResponse>? = listOf(),
    @SerializedName("visitors") val visitors: List<CellMemberResponse>? = listOf()
) : Serializable
