package br.com.velrerix.presentation.nomenclature.model.decorator

/**
 * Capitaliza um parâmetro de texto do modelo de nomenclatura.
 */
internal object NomenclatureCapitalizeTextModelParams : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence {
        // Only the first character is changed; the rest of the text keeps its original case.
        return it.capitalize()
    }
}
