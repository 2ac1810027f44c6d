/*
 * Supplies the cells menu label through the shared NomenclatureLabel logic, giving it the string
 * resources for cells.
 */
package br.com.velrerix.common.nomenclature.factory

import br.com.velrerix.domain.model.nomeclature.Nomenclature
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.nomenclature.label.LocalizedText
import br.com.velrerix.nomenclature.label.NomenclatureLabel

/**
 * Builds the label of the cells menu: the default "Células" without a nomenclature, otherwise the
 * church's own name for them.
 */
class DefaultCellNomenclatureFactory(private val nomenclature: Nomenclature?) {

    /**
     * A new CellLabel is built on each call, so the label always follows the nomenclature this
     * factory holds.
     */
    fun create(): LocalizedText = CellLabel(nomenclature).formattedLabel()

    /**
     * Only supplies resources: the default menu text and the male and female forms of the cells
     * wording.
     */
    private class CellLabel(nomenclature: Nomenclature?) : NomenclatureLabel(
        nomenclature,
        R.string.nav_cells,
        R.string.nomenclature_cells_male,
        R.string.nomenclature_cells_female
    )
}
