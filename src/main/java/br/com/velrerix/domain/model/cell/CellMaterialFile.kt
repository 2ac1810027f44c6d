package br.com.velrerix.domain.model.cell

import java.io.Serializable

/**
 * The file of a study material; resourceUri is empty when the response has none.
 */
data class CellMaterialFile(
    val name: String,
    val url: String,
    val theme: String,
    val resourceUri: String
) : Serializable
