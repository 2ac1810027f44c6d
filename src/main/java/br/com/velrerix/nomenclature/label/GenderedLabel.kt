/*
 * Chooses the string resource and arguments for a label from an optional argument and a gender; a
 * null argument always yields the plain resource with no arguments.
 */
package br.com.velrerix.nomenclature.label

import androidx.annotation.StringRes
import br.com.velrerix.domain.model.nomeclature.NomenclatureGender

abstract class GenderedLabel(
    private val argument: String?,
    private val gender: NomenclatureGender,
    @StringRes private val plainResId: Int,
    @StringRes private val maleResId: Int,
    @StringRes private val femaleResId: Int
) {

    fun plainLabel(): LocalizedText {
        return LocalizedText(plainResId, arrayOf())
    }

    fun formattedLabel(): LocalizedText {
        if (argument == null) {
            return plainLabel()
        }
        // Every gender other than FEMALE uses the male resource.
        return when (gender) {
            NomenclatureGender.FEMALE -> LocalizedText(femaleResId, arrayOf(argument))
            else -> LocalizedText(maleResId, arrayOf(argument))
        }
    }
}
