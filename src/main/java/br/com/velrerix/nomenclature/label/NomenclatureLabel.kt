/*
 * Feeds a nullable nomenclature's name and converted gender into GenderedLabel, so a null value
 * yields a null argument and the plain label.
 */
package br.com.velrerix.nomenclature.label

import androidx.annotation.StringRes
import br.com.velrerix.domain.model.nomeclature.Nomenclature
import br.com.velrerix.domain.model.nomeclature.NomenclatureGender

abstract class NomenclatureLabel(
    value: Nomenclature?,
    @StringRes plainResId: Int,
    @StringRes maleResId: Int,
    @StringRes femaleResId: Int
) : GenderedLabel(value?.name, NomenclatureGender.from(value?.gender), plainResId, maleResId, femaleResId)
