/*
 * Gson response with a success flag and an optional errorMessage.
 */
package br.com.velrerix.data.network.model.termsofuse

import com.google.gson.annotations.SerializedName

/**
 * errorMessage has no SerializedName, so under Gson's default naming it reads the key
 * errorMessage.
 */
data class AcceptTermsOfUseResponse(
    @SerializedName("success") val success: Boolean,
    val errorMessage: String? = null,
)
