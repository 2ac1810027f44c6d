package br.com.velrerix.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The account part of a person: its login e-mail.
 */
data class User(
    @SerializedName("id") val id: Long?,
    @SerializedName("email") val email: String?,
    @SerializedName("resource_uri") val resourceUri: String?
) : Serializable
