/*
 * Request body that sends a list of Long ids under the JSON key ids.
 */
package br.com.velrerix.data.network.model.termsofuse

import com.google.gson.annotations.SerializedName

data class AcceptTermsOfUseBody(
    @SerializedName(value = "ids") val ids: List<Long>,
)
