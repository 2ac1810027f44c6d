/*
 * Gson model of one subscription's id, title, download count and limit.
 */
package br.com.velrerix.data.network.model.subscription

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The JSON key title maps to name, and Serializable lets instances pass through Java
 * serialization.
 */
data class SubscriptionResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("downloads") val downloads: Long,
    @SerializedName("limit") val limit: Long,
    @SerializedName("title") val name: String,
) : Serializable
