package br.com.velrerix.presentation.nomenclature.model.decorator

import br.com.velrerix.nomenclature.label.LocalizedText

/**
 * Decorador que capitaliza os parâmetros do texto, para títulos e itens de menu.
 */
class NomenclatureGroupDecorator(
    nomenclatureTextModel: LocalizedText
) : LocalizedText(
    nomenclatureTextModel.resId,
    nomenclatureTextModel.params
) {
    override val params: Array<String>
        get() = super.params.map {
            NomenclatureCapitalizeTextModelParams(it).toString()
        }.toTypedArray()
}
