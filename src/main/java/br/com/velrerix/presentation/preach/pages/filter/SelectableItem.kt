package br.com.velrerix.presentation.preach.pages.filter

import android.content.Context
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.domain.model.filter.Filter

/**
 * Filter option with an observable selected flag for the item layouts; starts unselected.
 */
class SelectableItem(val data: Filter<Any>) {

    val entity: Filter<Any>
        get() = data

    val selected = MutableLiveData(false)

    fun select() {
        selected.value = true
    }

    fun deselect() {
        selected.value = false
    }

    fun toggle() {
        selected.value = selected.value != true
    }

    fun getLabel(context: Context) = data.getLabel(context)
}
