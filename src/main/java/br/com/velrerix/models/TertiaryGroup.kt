package br.com.velrerix.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The church a person belongs to; isAppActive false means the church's app account is off.
 */
data class TertiaryGroup(
    @SerializedName("id") val id: Long?,
    @SerializedName("name") val name: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("logo") val logo: String?,
    @SerializedName("is_app_active") val isAppActive: Boolean,
    @SerializedName("resource_uri") val resourceUri: String?
) : Serializable
