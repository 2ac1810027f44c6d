/*
 * Holds one nomenclature entry parsed by Gson, with its singular and plural forms, gender and
 * optional child entries.
 */
package br.com.velrerix.data.network.model.nomenclature

import com.google.gson.annotations.SerializedName

/**
 * subNomenclatures is declared nullable, so a missing key can reach callers as null instead of an
 * empty list.
 */
data class NomenclatureResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("resource_uri") val resourceUri: String,
    @SerializedName("field") val field: String,
    @SerializedName("description") val description: String?,
    @SerializedName("gender") val gender: String,
    @SerializedName("singular") val singular: String,
    @SerializedName("plural") val plural: String,
    @SerializedName("subnomenclature") val subNomenclatures: List<SubNomenclatureResponse>?
)
