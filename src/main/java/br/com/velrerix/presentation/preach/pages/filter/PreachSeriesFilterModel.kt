/*
 * Holds one filter and its selection flag as LiveData so bound views can observe the flag. toggle,
 * select and deselect use setValue, which must run on the main thread. getLabel defers to the
 * filter unless a subclass overrides it.
 */
package br.com.velrerix.presentation.preach.pages.filter

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.domain.model.filter.Filter
import br.com.velrerix.domain.model.filter.FilterType
import br.com.velrerix.domain.model.filter.PreachCategoryFilter

open class PreachSeriesFilterModel(
    private val entity: Filter<Any>
) {
    private val selected = MutableLiveData(false)

    constructor(entity: Filter<Any>, selected: Boolean) : this(entity) {
        // postValue applies the flag on a later main-thread pass, so until then it still reads
        // false.
        this.selected.postValue(selected)
    }

    @Suppress("UNCHECKED_CAST")
    constructor(entity: PreachCategoryFilter, selected: Boolean) : this(entity as Filter<Any>, selected) {
        this.selected.postValue(selected)
    }

    fun getSelected(): LiveData<Boolean> = selected

    fun toggle() {
        // The !! relies on the flag having started as false rather than null.
        selected.value = !selected.value!!
    }

    fun select() {
        selected.value = true
    }

    fun getEntity() = entity

    fun getType() = entity.type

    fun deselect() {
        selected.value = false
    }

    open fun getLabel(context: Context) = entity.getLabel(context)
}
