/*
 * Holds a photo's name, its file content as text and its content type.
 */
package br.com.velrerix.domain.model.cell

data class CellMembershipPhoto(
    val name: String,
    val file: String,
    val contentType: String,
)
