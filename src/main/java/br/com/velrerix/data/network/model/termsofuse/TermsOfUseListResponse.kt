/*
 * Unwraps the JSON array under objects into a list of TermsOfUseResponse.
 */
package br.com.velrerix.data.network.model.termsofuse

import com.google.gson.annotations.SerializedName

data class TermsOfUseListResponse(
    @SerializedName("objects") val termsOfUseList: List<TermsOfUseResponse>,
)
