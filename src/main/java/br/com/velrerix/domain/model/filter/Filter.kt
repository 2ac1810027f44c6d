package br.com.velrerix.domain.model.filter

import android.content.Context

/**
 * One preach series filter: its kind and, for the kinds that need one, the chosen value.
 */
open class Filter<T>(val type: FilterType, open var value: T?) {

    /**
     * The label is the type's string resource; a type without one gives an empty string.
     */
    open fun getLabel(context: Context): String = type.nameResourceId?.let { context.getString(it) } ?: ""
}
