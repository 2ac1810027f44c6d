/*
 * Holds a cell meeting report that Gson serializes into a JSON body, mapping each property to its
 * snake_case key.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

data class CellMeetingReportedRequest(
    @SerializedName("is_reported")
    val isReported: Boolean,
    @SerializedName("presence_list")
    val presenceList: List<String>,
    @SerializedName("accepted_jesus")
    val acceptedJesusList: List<String>,
    @SerializedName("observation")
    val observation: String,
    @SerializedName("offering")
    val contribution: Double
)
