package br.com.velrerix.presentation.cell.management.material.list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.date.DateModelImpl
import br.com.velrerix.domain.repository.CellManagementRepository.MaterialType
import br.com.velrerix.domain.usecase.cell.CellMaterialUseCase
import br.com.velrerix.event.model.Meta2
import br.com.velrerix.event.model.hasNextPage
import br.com.velrerix.event.model.nextOffset
import br.com.velrerix.presentation.model.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Study materials of a cell in two tabs: the next ones (published from today on) and the previous
 * ones, each paged on its own.
 */
class MaterialCellViewModel(
    val cellId: Long,
    val cellName: String,
    private val materialUseCase: CellMaterialUseCase,
    application: Application
) : AndroidViewModel(application) {

    private val pages = MaterialType.values().associateWith { MaterialPage() }

    private var selectedType = MaterialType.NEXT

    private val mutableMaterials = MutableLiveData<List<MaterialCellUI>>()
    val materials: LiveData<List<MaterialCellUI>> = mutableMaterials

    private val mutableState = MutableLiveData<Resource>()
    val state: LiveData<Resource> = mutableState

    private val job = Job()
    private val mapper = MaterialCellUIMapper()

    init {
        load()
    }

    fun selectType(type: MaterialType) {
        selectedType = type
        val page = pages.getValue(type)
        if (page.meta == null) load() else publish(page)
    }

    /**
     * Loads the first page of the selected tab, or the next one when a page is already there.
     */
    fun load() {
        val type = selectedType
        val page = pages.getValue(type)
        if (page.meta?.hasNextPage() == false) return
        job.cancelChildren()
        if (page.items.isEmpty()) mutableState.value = Resource.loading()
        viewModelScope.launch(Dispatchers.Main + job) {
            val offset = page.meta?.nextOffset() ?: 0L
            when (val result = materialUseCase.getMaterials(cellId, DateModelImpl(), offset, type)) {
                is Result.Success -> {
                    page.meta = result.data.meta
                    page.items.addAll(result.data.items.map(mapper::map))
                    if (type == selectedType) publish(page)
                }
                is Result.Error -> if (type == selectedType) {
                    mutableState.value = Resource.error(Throwable(result.errorMessage.orEmpty()))
                }
            }
        }
    }

    private fun publish(page: MaterialPage) {
        mutableMaterials.value = page.items.toList()
        mutableState.value = if (page.items.isEmpty()) Resource.empty() else Resource.success(page.items.toList())
    }

    private class MaterialPage(var meta: Meta2? = null, val items: MutableList<MaterialCellUI> = mutableListOf())
}
