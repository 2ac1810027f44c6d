package br.com.velrerix.presentation.cell.management.material.detail

import br.com.velrerix.domain.model.nomeclature.Nomenclature
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.nomenclature.label.NomenclatureLabel

/**
 * Title of the material screen; the cell name is appended to the label's parameters.
 */
class NomenclatureTitle(nomenclature: Nomenclature?) : NomenclatureLabel(
    nomenclature,
    R.string.material_cell_detail_toolbar_title,
    R.string.nomenclature_material_title_male,
    R.string.nomenclature_material_title_female
)
