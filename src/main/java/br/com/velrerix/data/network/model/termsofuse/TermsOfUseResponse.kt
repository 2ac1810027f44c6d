/*
 * A single terms-of-use entry, with its id, title and text.
 */
package br.com.velrerix.data.network.model.termsofuse

import com.google.gson.annotations.SerializedName

/**
 * Both title and terms_of_use may be null, so callers must handle missing values.
 */
data class TermsOfUseResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String?,
    @SerializedName("terms_of_use") val termsOfUse: String?,
)
