/*
 * Holds one child nomenclature entry parsed by Gson, as listed under NomenclatureResponse's
 * subnomenclature key.
 */
package br.com.velrerix.data.network.model.nomenclature

import com.google.gson.annotations.SerializedName

/**
 * Unlike the parent, gender and both word forms are nullable here, while the nomenclature URI
 * string is declared non-null.
 */
data class SubNomenclatureResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("resource_uri") val resourceUri: String,
    @SerializedName("description") val description: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("singular") val singular: String?,
    @SerializedName("plural") val plural: String?,
    @SerializedName("nomenclature") val nomenclatureUri: String
)
