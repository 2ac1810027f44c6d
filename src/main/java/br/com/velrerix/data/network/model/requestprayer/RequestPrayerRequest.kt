/*
 * Carries a prayer request as three non-null strings that Gson writes under the keys basic_user,
 * description and request_type.
 */
package br.com.velrerix.data.network.model.requestprayer

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing Serializable lets a whole instance be serialized, for example to pass between
 * Android components.
 */
data class RequestPrayerRequest(
    @SerializedName("basic_user") val basicUser: String,
    @SerializedName("description") val description: String,
    @SerializedName("request_type") val requestType: String
) : Serializable
