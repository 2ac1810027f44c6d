package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Sale window dates are ISO date-time strings; both must be present for the window to apply.
 */
data class EventTicketTypeResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("resource_uri") val resourceUri: String?,
    @SerializedName("name") val name: String,
    @SerializedName("price") val price: Double?,
    @SerializedName("quantity") val quantity: Int?,
    @SerializedName("available") val available: Int?,
    @SerializedName("total_sold") val totalSold: Int?,
    @SerializedName("start_date") val startDate: String?,
    @SerializedName("end_date") val endDate: String?
) : Serializable
