/*
 * Wraps a preach category as a filter of type CATEGORY.
 */
package br.com.velrerix.domain.model.filter

import android.content.Context
import br.com.velrerix.domain.model.preach.PreachCategory

/**
 * Filter on one preach category; its label is the category title.
 */
class PreachCategoryFilter(category: PreachCategory) : Filter<PreachCategory>(FilterType.CATEGORY, category) {

    /**
     * Shows the category title or an empty string, never the type's resource label.
     */
    override fun getLabel(context: Context): String = value?.title ?: ""
}
