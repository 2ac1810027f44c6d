package br.com.velrerix.presentation.nomenclature.model.decorator

import br.com.velrerix.nomenclature.label.LocalizedText

/**
 * Decorador que converte os parâmetros do texto para minúsculas.
 */
class CustomNomenclatureDecorator(
    nomenclatureTextModel: LocalizedText
) : LocalizedText(
    nomenclatureTextModel.resId,
    nomenclatureTextModel.params
) {
    /**
     * Rebuilt on every read: each access returns a new array with every base parameter lowercased.
     */
    override val params: Array<String>
        get() = super.params.map {
            it.lowercase()
        }.toTypedArray()
}
