/*
 * Request body serialized by Gson, sending contact details and a transmission value under the
 * annotated JSON keys.
 */
package br.com.velrerix.data.network.model.acceptjesus

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AcceptJesusRequest(
    @SerializedName("full_name") val name: String,
    @SerializedName("cellphone") val cellphone: String,
    @SerializedName("email") val email: String,
    @SerializedName("transmission") val transmission: String,
    @SerializedName("has_whatsapp") val hasWhatsapp: Boolean,
) : Serializable
