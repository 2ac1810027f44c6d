package br.com.velrerix.presentation.cell.management.dashboard

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.usecase.cell.GetCellsUseCase
import br.com.velrerix.presentation.model.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The cells of the signed-in leader, each with its pending reports, meeting and material.
 */
class DashboardCellViewModel(
    private val cellDashboardUseCase: GetCellsUseCase,
    application: Application
) : AndroidViewModel(application) {

    private val mutableState = MutableLiveData<Resource>()
    val state: LiveData<Resource> = mutableState

    init {
        load()
    }

    fun load() {
        mutableState.value = Resource.loading()
        viewModelScope.launch(Dispatchers.Main) {
            mutableState.value = when (val result = cellDashboardUseCase.execute()) {
                is Result.Success -> {
                    val cells = result.data.map { cell ->
                        DashboardCellUI(
                            id = cell.id,
                            name = cell.name,
                            image = cell.image,
                            leaders = (cell.leaders + cell.auxiliaries).joinToString { it.name },
                            pendingReports = cell.pendingReports,
                            currentMeetingId = cell.currentMeetingId,
                            currentMaterialResourceUri = cell.currentMaterialResourceUri,
                            participants = cell.members.size,
                            visitors = cell.visitors.size
                        )
                    }
                    if (cells.isEmpty()) Resource.empty() else Resource.success(cells)
                }
                is Result.Error -> Resource.error(Throwable(result.errorMessage.orEmpty()))
            }
        }
    }
}
