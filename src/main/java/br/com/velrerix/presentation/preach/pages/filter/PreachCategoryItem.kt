/*
 * Wraps a category in a category filter and labels the row with its title, or with an empty string
 * when the filter value is not a PreachCategory.
 */
package br.com.velrerix.presentation.preach.pages.filter

import android.content.Context
import br.com.velrerix.domain.model.preach.PreachCategory
import br.com.velrerix.domain.model.filter.PreachCategoryFilter

class PreachCategoryItem(preachCategory: PreachCategory, selected: Boolean) :
    PreachSeriesFilterModel(PreachCategoryFilter(preachCategory), selected) {
    private val category = getEntity().value as? PreachCategory

    override fun getLabel(context: Context) = category?.title ?: ""
}
