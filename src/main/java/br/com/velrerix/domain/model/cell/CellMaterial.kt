/*
 * Models a cell study material valid from start to end.
 */
package br.com.velrerix.domain.model.cell

import java.util.Calendar

/**
 * A study material published for the cells between start and end. isAvailable marks a material
 * whose file can be downloaded; it is set once the material is fetched on its own.
 */
data class CellMaterial(
    val id: Long,
    val text: String?,
    val theme: String,
    val start: Calendar,
    val end: Calendar,
    val file: CellMaterialFile?,
    val resourceUri: String
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and a copy starts
     * as false.
     */
    var isAvailable: Boolean = false
}
