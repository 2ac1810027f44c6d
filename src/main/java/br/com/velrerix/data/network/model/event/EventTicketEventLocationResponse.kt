/*
 * Gson fills this event postal address from JSON, mapping snake_case keys such as zip_code and
 * address_complement onto camelCase properties.
 */
package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a partial address, or an empty object, still parses, and callers
 * must null-check each part.
 */
data class EventTicketEventLocationResponse(
    @SerializedName("address") val address: String?,
    @SerializedName("address_complement") val addressComplement: String?,
    @SerializedName("address_number") val addressNumber: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("neighborhood") val neighborhood: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("zip_code") val zipCode: String?
)
