/*
 * Drives a paged list of preaches for the screen. fetchPreachList runs one of two use-case flows,
 * picked from preachListParams. It turns their emissions into Resource values on state and copies
 * each page's meta into pagination, while preachesResult exposes only successful pages. refresh
 * and the related-type init path restart from offset 0, loadMore continues after the current page,
 * and each fetch cancels the job held before it.
 */
package br.com.velrerix.presentation.preach.fragments.preach_list

import android.app.Application
import androidx.arch.core.util.Function
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import br.com.velrerix.presentation.binding.Refreshable
import br.com.velrerix.common.ui.util.ResourceStrings
import br.com.velrerix.event.model.Meta2 as Meta
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.domain.usecase.receipt.GetPreachesBySeriesUseCase
import br.com.velrerix.domain.usecase.receipt.GetPreachesPageUseCase
import br.com.velrerix.presentation.model.Resource
import br.com.velrerix.presentation.model.Status
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PreachListViewModel(
    val preachListParams: PreachListConfig,
    private val listRelatedPreachesUseCase: GetPreachesBySeriesUseCase,
    private val listPreachesUseCase: GetPreachesPageUseCase,
    application: Application
) : AndroidViewModel(application), Refreshable {

    private val resourceState: MutableLiveData<Resource> = MutableLiveData()
    val state: LiveData<Resource> = resourceState

    /**
     * The default pagination is built when paginationLiveData reads paginationMutable during
     * construction, so it is in place before the init block checks it.
     */
    private val paginationLazy = lazy { MutableLiveData(createDefaultPagination()) }
    private val paginationMutable by paginationLazy
    private val paginationLiveData: LiveData<Meta> = paginationMutable
    val pagination get() = paginationLiveData

    /**
     * Only the general page query receives this ordering; the series query takes no order
     * argument.
     */
    private val orderBy = "published_at"

    val preachesResult: LiveData<PagedList<Preach>?> = Transformations.map(state, SuccessPagedMapper)

    init {
        // Related-type lists fetch their first page straight away. Other lists wait for
        // updateFromPage or refresh.
        if (preachListParams.isRelatedTypeAlt()) reloadIfPresent()
    }

    val title: String get() = ResourceStrings.getString(this, preachListParams.type.getTitleResourceId(), preachListParams.secondaryId)

    private var job: Job? = null

    /**
     * The next page starts where the current one ends. With limit 10 and offset 20 it asks for 10
     * items at offset 30, and it skips the loading state so the rows already shown stay visible.
     */
    fun loadMore() {
        job?.cancel()
        paginationMutable.value?.let {
            fetchPreachList(limit = it.limit.toInt(), offset = (it.offset + it.limit).toInt(), loadingEnabled = false)
        }
    }

    /**
     * Seeds the list from a page obtained elsewhere, setting state and pagination without starting
     * a fetch.
     */
    fun updateFromPage(page: PagedList<Preach>) {
        resourceState.value = Resource.success(page)
        paginationMutable.value = page.meta
    }

    override fun refresh() {
        reloadIfPresent()
    }

    private fun reloadIfPresent() {
        if (paginationMutable.value != null) {
            fetchPreachList(limit = 10, offset = 0, loadingEnabled = true)
        }
    }

    private fun fetchPreachList(limit: Int, offset: Int, loadingEnabled: Boolean) {
        job?.cancel()

        job = viewModelScope.launch {
            (
                if (preachListParams.isNotPreachesInsideSeries())
                    listRelatedPreachesUseCase.observePreachesBySeries(
                        preachListParams.primaryId ?: 0,
                        limit,
                        offset,
                        preachListParams.tertiaryId
                    )
                else {
                    listPreachesUseCase.observePreachesPage(
                        limit,
                        offset,
                        preachListParams.tertiaryId,
                        orderBy,
                        null
                    )
                }
                ).onStart {
                // do not show loading on load more
                if (loadingEnabled) {
                    resourceState.value = Resource.loading()
                }
            }.catch {
                // catch ends the flow, so after an error nothing more arrives until another fetch
                // starts.
                resourceState.value = Resource.error(it)
            }.collect {
                // Pagination is set before state, so a state observer that reads pagination
                // already sees this page's meta.
                paginationMutable.value = it.meta
                // An empty later page goes out as a success, so the rows already shown stay.
                if (it.items.isEmpty() && it.meta.offset == 0L) {
                    resourceState.value = Resource.empty()
                } else {
                    resourceState.value = Resource.success(it)
                }
            }
        }
    }

    private fun createDefaultPagination() = Meta(10L, null, 0L, 0L)

    private object SuccessPagedMapper : Function<Resource, PagedList<Preach>?> {
        // Any status other than SUCCESS maps to null, so preachesResult emits null while a visible
        // loading, error or empty state is shown. The cast to PagedList is unchecked.
        override fun apply(input: Resource) = if (input.status == Status.SUCCESS) input.data as PagedList<Preach> else null
    }
}
