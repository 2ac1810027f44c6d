/*
 * Loads pages of Preach items from the use case and publishes the outcome as a Resource LiveData.
 * It also publishes the latest pagination meta and a paged list derived from the resource. The
 * first page is loaded on construction and on refresh, and loadNextPage builds the next offset
 * from the stored meta. Each fetch cancels the one before it, so only the latest request writes
 * state. First-page fetches can emit loading and empty. Next-page fetches emit only success or
 * error, so rows already shown stay in place.
 */
package br.com.velrerix.presentation.preach.fragments.preach_series_highlighted_list

import android.app.Application
import androidx.arch.core.util.Function
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import br.com.velrerix.presentation.binding.Refreshable
import br.com.velrerix.event.model.Meta2 as Meta
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.domain.usecase.receipt.GetPreachesPageUseCase
import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.presentation.model.Resource
import br.com.velrerix.presentation.model.Status
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PreachSeriesHighlightedListViewModel(
    private val listPreachesUseCase: GetPreachesPageUseCase,
    application: Application
) : AndroidViewModel(application), Refreshable {

    private val mutableResource: MutableLiveData<Resource> = MutableLiveData()
    val resource: LiveData<Resource> = mutableResource

    /**
     * Starts at the default pagination. It is filled on construction, because paginationLiveData
     * reads it right away.
     */
    private val paginationState: MutableLiveData<Meta> by lazy {
        MutableLiveData(createDefaultPagination())
    }
    val paginationLiveData: LiveData<Meta> = paginationState

    private var fetchJob: Job? = null

    /**
     * Null for every status but SUCCESS, so observers get null while loading, on error and when
     * empty.
     */
    val preachesResult: LiveData<PagedList<Preach>?> = Transformations.map(resource, PagedListMapper)

    init {
        loadFirstPage()
    }

    override fun refresh() {
        loadFirstPage()
    }

    fun loadFirstPage() {
        val pg = createDefaultPagination()
        fetchPreachSeriesList(pg.limit.toInt(), pg.offset.toInt(), true)
    }

    fun loadNextPage() {
        // The next page starts right after the items already loaded
        paginationState.value?.let {
            // Uses the meta of the last page received. For example, limit 10 and offset 20 request
            // limit 10 at offset 30. Nothing is requested while no meta is held.
            fetchPreachSeriesList(it.limit.toInt(), (it.offset + it.limit).toInt(), false)
        }
    }

    private fun fetchPreachSeriesList(limit: Int, offset: Int, overrideState: Boolean) {
        // Stops a running fetch so a stale page cannot overwrite newer state. A refresh during a
        // next-page load drops that page.
        fetchJob?.cancel()

        fetchJob = viewModelScope.launch {
            listPreachesUseCase.observePreachesPage(
                limit, offset, null, null, true
            ).onStart {
                if (overrideState) {
                    mutableResource.value = Resource.loading()
                }
            }.catch { error ->
                mutableResource.value = Resource.error(error)
            }.collect { page ->
                paginationState.value = page.meta
                // Only a first page that comes back empty reports empty; an empty next page
                // keeps the previous success state.
                if (page.items.isEmpty()) {
                    if (overrideState) mutableResource.value = Resource.empty()
                } else {
                    mutableResource.value = Resource.success(page)
                }
            }
        }
    }

    /**
     * Default first-page pagination; loadFirstPage reads its limit and offset.
     */
    private fun createDefaultPagination(): Meta = Meta(10L, null, 0L, 0L)

    // Exposes the paged list only while the resource holds a successful result
    private object PagedListMapper : Function<Resource, PagedList<Preach>?> {
        override fun apply(input: Resource): PagedList<Preach>? {
            // The cast is unchecked and assumes any successful resource carries a PagedList of
            // Preach.
            return if (input.status == Status.SUCCESS) input.data as PagedList<Preach> else null
        }
    }
}
