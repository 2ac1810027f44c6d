package br.com.velrerix.presentation.cell.management.material.detail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.core.usecase.nomenclature.GroupSearchUseCase
import br.com.velrerix.domain.model.nomeclature.NomenclatureGroup
import br.com.velrerix.domain.usecase.cell.CellMaterialUseCase
import br.com.velrerix.presentation.cell.management.material.list.MaterialCellUI
import br.com.velrerix.presentation.cell.management.material.list.MaterialCellUIMapper
import br.com.velrerix.presentation.model.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One study material, fetched by its resource URI so its file can be downloaded; a material
 * handed over by the list is shown while it loads.
 */
class MaterialCellDetailViewModel(
    materialModel: MaterialCellUI?,
    private val resourceUri: String?,
    cellName: String?,
    private val materialUseCase: CellMaterialUseCase,
    nomenclaturesUseCase: GroupSearchUseCase,
    application: Application
) : AndroidViewModel(application) {

    val cellName: String = cellName.orEmpty()

    private val mutableResource = MutableLiveData<Resource>(materialModel?.let { Resource.loading() })
    val resource: LiveData<Resource> = mutableResource

    private val mutableMaterial = MutableLiveData<MaterialCellUI?>(materialModel)
    val material: LiveData<MaterialCellUI?> = mutableMaterial

    private val mutableNavigation = MutableLiveData<MaterialCellDetailNavigationOption>()
    val navigation: LiveData<MaterialCellDetailNavigationOption> = mutableNavigation

    val nomenclatures: LiveData<NomenclatureGroup> = nomenclaturesUseCase()

    init {
        load()
    }

    fun load() {
        val uri = resourceUri ?: mutableMaterial.value?.resourceUri ?: return
        mutableResource.value = Resource.loading()
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = materialUseCase.getMaterial(uri)) {
                is Result.Success -> {
                    val material = MaterialCellUIMapper().map(result.data)
                    mutableMaterial.value = material
                    mutableResource.value = Resource.success(material)
                }
                is Result.Error -> mutableResource.value = Resource.error(Throwable(result.errorMessage.orEmpty()))
            }
        }
    }

    fun navigate(option: MaterialCellDetailNavigationOption) {
        mutableNavigation.value = option
    }
}
