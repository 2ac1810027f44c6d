/*
 * Pagination metadata parsed from a list response; the helpers in MetaResponseKt derive the next
 * offset and whether more pages exist from these fields.
 */
package br.com.velrerix.data.network.model.base

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MetaResponse(
    @SerializedName("limit") val limit: Long,
    @SerializedName("next") val next: String?,
    @SerializedName("offset") val offset: Long,
    @SerializedName("totalCount") val totalCount: Long
) : Serializable
