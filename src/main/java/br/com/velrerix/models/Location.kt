/*
 * Gson fills an address from the server's snake_case keys. Every field is nullable, so any of them
 * may be absent from a reply. Being Serializable, the whole value, nested types included, can go
 * into a Bundle.
 */
package br.com.velrerix.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A postal address; fullAddress is the whole address in one line, as the server writes it.
 */
data class Location(
    @SerializedName("address") val address: String?,
    @SerializedName("address_number") val addressNumber: String?,
    @SerializedName("neighborhood") val neighborhood: String?,
    @SerializedName("zip_code") val zipCode: String?,
    @SerializedName("city") val city: City?,
    @SerializedName("state") val state: State?,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
    @SerializedName("full_address") val fullAddress: String?
) : Serializable {

    /**
     * City and State are nested JSON objects, not plain strings, so a key such as "city": {"name":
     * ...} maps here.
     */
    data class City(
        @SerializedName("name") val name: String?
    ) : Serializable

    data class State(
        @SerializedName("name") val name: String?,
        @SerializedName("slug") val slug: String?
    ) : Serializable
}
