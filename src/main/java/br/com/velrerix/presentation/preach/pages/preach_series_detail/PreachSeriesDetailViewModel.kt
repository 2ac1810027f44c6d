/*
 * Loads one preach series by id as a Resource stream for the screen and shares it on request.
 * Construction starts the load, and refresh starts another collection of the use case's flow.
 * Loading, error and success states go into resource, from which series derives a display model.
 * share reads the current title from resource and reports its own progress through shareResource.
 */
package br.com.velrerix.presentation.preach.pages.preach_series_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.usecase.receipt.GetPreachSeriesByIdUseCase
import br.com.velrerix.share.usecase.ShareUseCase
import br.com.velrerix.domain.model.preach.PreachSeries
import br.com.velrerix.domain.model.share.ShareContent
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.presentation.model.Resource
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.binding.Refreshable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PreachSeriesDetailViewModel(
    private val seriesId: Int,
    private val viewPreachSeriesUseCase: GetPreachSeriesByIdUseCase,
    private val shareUseCase: ShareUseCase,
) : ViewModel(), Refreshable {
    private val mutableResource = MutableLiveData<Resource>()
    val resource: LiveData<Resource> = mutableResource

    private val mutableShareResource = MutableLiveData<Resource>()
    val shareResource: LiveData<Resource> = mutableShareResource

    private val shareSection = ShareSection.PREACH_SERIES

    /**
     * Emits a model only for SUCCESS; loading and error states map to null.
     */
    val series: LiveData<PreachSeriesDetailModel?> =
        Transformations.map(resource, PreachSeriesModelMapper)

    private object PreachSeriesModelMapper : androidx.arch.core.util.Function<Resource, PreachSeriesDetailModel?> {
        override fun apply(input: Resource): PreachSeriesDetailModel? {
            // Success data must be a PreachSeries, or this cast throws.
            return if (input.status == Status.SUCCESS) PreachSeriesDetailModel(input.data as PreachSeries) else null
        }
    }

    init {
        fetchData()
    }

    private fun fetchData() {
        viewModelScope.launch {
            // onStart posts loading before the first value; a thrown error ends collection with an
            // error state.
            viewPreachSeriesUseCase.observePreachSeriesById(seriesId)
                .onStart { mutableResource.value = Resource.loading() }
                .catch { mutableResource.value = Resource.error(it) }
                .collect { mutableResource.value = Resource.success(it) }
        }
    }

    override fun refresh() {
        fetchData()
    }

    fun reset() {
        // not implemented
    }

    fun share() {
        mutableShareResource.value = Resource.loading()
        viewModelScope.launch(Dispatchers.Main) {
            // The title is null until a PreachSeries has loaded; the id and the section value are
            // always sent.
            val shareContent = ShareContent(seriesId, null, shareSection.value, null, resource.value?.data.let { (it as? PreachSeries)?.title })
            val result = shareUseCase.execute(shareContent)
            // Only Success and Error update shareResource; any other result leaves it in loading.
            if (result is Result.Success) {
                mutableShareResource.value = Resource.success(result.data)
            } else if (result is Result.Error) {
                mutableShareResource.value = Resource.error(Throwable(""))
            }
        }
    }
}
