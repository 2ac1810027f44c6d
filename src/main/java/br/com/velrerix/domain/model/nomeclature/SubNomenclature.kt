package br.com.velrerix.domain.model.nomeclature

/**
 * A nomenclature nested in another one (e.g. how the leader of a cell is called); nomenclatureUri
 * is the resource URI of the parent.
 */
data class SubNomenclature(
    val id: Int,
    val description: String?,
    val gender: String,
    val singular: String?,
    val plural: String?,
    val resourceUri: String,
    val nomenclatureUri: String
)
