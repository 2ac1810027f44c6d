package br.com.velrerix.domain.model.nomeclature

/**
 * How the church names one of its structures (field "cell", "small_group", ...). gender is the raw
 * "m" or "f" of the server; the cached copy has no sub nomenclatures, so they are null there.
 */
data class Nomenclature(
    val id: Int,
    val resourceUri: String,
    val field: String,
    val description: String?,
    val gender: String,
    val singular: String,
    val plural: String,
    val subNomenclatures: List<SubNomenclature>?
) {
    /**
     * The name shown in place of the default wording: the plural form.
     */
    val name: String
        get() = plural
}
