/*
 * Wraps the church's nomenclature list and answers lookups by field. The cell label is built only
 * when a match exists, while localize hands the match, or null, to the caller's label builder and
 * formats what it returns.
 */
package br.com.velrerix.domain.model.nomeclature

import br.com.velrerix.common.nomenclature.factory.DefaultCellNomenclatureFactory
import br.com.velrerix.domain.model.cell.CellNomenclature
import br.com.velrerix.nomenclature.label.GenderedLabel
import br.com.velrerix.nomenclature.label.LocalizedText

/**
 * The nomenclatures stored for the church, looked up by their field.
 */
data class NomenclatureGroup(
    val nomenclatures: List<Nomenclature>
) {
    /**
     * Returns the first entry whose field equals the key exactly, so a later duplicate field is
     * never found; null when nothing matches or the list is empty.
     */
    fun find(field: String): Nomenclature? = nomenclatures.firstOrNull { it.field == field }

    /**
     * The label of the cells, or null when the church has not renamed them.
     */
    val cellNomenclature: LocalizedText?
        get() = find(CellNomenclature.CELL.field)?.let { DefaultCellNomenclatureFactory(it).create() }

    /**
     * Builds the label of a cell screen with the church's wording; without a nomenclature for the
     * key the label's plain text is used.
     */
    fun localize(label: (Nomenclature?) -> GenderedLabel, key: CellNomenclature): LocalizedText =
        label(find(key.field)).formattedLabel()
}
