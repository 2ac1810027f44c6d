/*
 * Drives a paged search of downloads and folders for the download home screen and exposes the
 * outcome through LiveData. fetchData asks DownloadSearchUseCase for 15 entries at the offset
 * derived from meta, and each emitted result replaces meta, so successive calls walk forward page
 * by page. refresh resets meta and repeats the search for the last folder used. Each non-empty
 * result updates hasItems and may update hasMore, while progressVisible changes only through
 * showProgress and hideProgress.
 */
package br.com.velrerix.presentation.download.fragments.download_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.velrerix.presentation.binding.Refreshable
import br.com.velrerix.event.model.Meta2 as Meta
import br.com.velrerix.event.model.hasNextPage
import br.com.velrerix.event.model.nextOffset
import br.com.velrerix.domain.usecase.member.DownloadSearchUseCase
import br.com.velrerix.presentation.model.Resource

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class DownloadHomeViewModel(
    private val downloadHomeFlowUseCase: DownloadSearchUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main
) : ViewModel(), Refreshable {
    private var folderId: Long? = null

    private val _viewState = MutableLiveData<Resource>()
    val viewState: LiveData<Resource> get() = _viewState

    val hasItems = MutableLiveData<Boolean>()
    fun markNoItems() {
        hasItems.value = false
    }

    fun markHasItems() {
        hasItems.value = true
    }

    val hasMore = MutableLiveData<Boolean>()
    fun showLoadMore() {
        hasMore.value = true
    }

    // Only hidden once the next page has been set to 0
    fun hideLoadMore() {
        if (nextPage == 0L) {
            hasMore.value = false
        }
    }

    /**
     * Starts at -1, so hideLoadMore leaves hasMore untouched until setNextPage(0) is called.
     */
    private var nextPage = -1L

    private val isLoading = MutableLiveData<Boolean>()

    private val _progressVisible = MutableLiveData<Boolean>(true)
    val progressVisible: LiveData<Boolean> get() = _progressVisible

    fun showProgress() {
        _progressVisible.value = true
    }

    fun hideProgress() {
        _progressVisible.value = false
    }

    private lateinit var meta: Meta

    override fun refresh() {
        _viewState.value = Resource.loading()
        // Resets meta to the same starting value fetchData uses on its first call, so paging
        // starts over for the stored folder.
        meta = Meta(0, "next", 0, 0)
        fetchData(folderId?.toInt())
    }

    fun fetchData(folderId: Int?) {
        // The first load starts from an empty page meta
        if (!::meta.isInitialized) {
            _viewState.value = Resource.loading()
            meta = Meta(0, "next", 0, 0)
        } else {
            isLoading.value = true
        }

        // When meta reports no next page, nothing is fetched and the view state keeps its last
        // value.
        if (meta.hasNextPage()) {
            // The collector assigns LiveData.value directly, which must happen on the main thread,
            // so dispatcher has to be a main-thread dispatcher such as the default.
            viewModelScope.launch(dispatcher) {
                // Stored so refresh() can repeat the search for the same folder; a null folderId
                // searches without a folder filter.
                this@DownloadHomeViewModel.folderId = folderId?.toLong()
                downloadHomeFlowUseCase.search(
                    15,
                    meta.nextOffset().toInt(),
                    this@DownloadHomeViewModel.folderId,
                    null
                )
                    .catch { error ->
                        _viewState.value = Resource.error(error)
                    }.collect { result ->
                        meta = result.meta

                        // Example: 0 downloads and 0 folders gives Resource.empty with hasItems
                        // and hasMore unchanged, while 3 downloads and 0 folders gives
                        // markNoItems, then showLoadMore, then success.
                        if (result.downloadList.isEmpty() && result.folderList.isEmpty()) {
                            _viewState.value = Resource.empty()
                        } else {
                            if (result.folderList.isNullOrEmpty()) markNoItems() else markHasItems()
                            if (result.downloadList.isEmpty()) hideLoadMore() else showLoadMore()
                            _viewState.value = Resource.success(result)
                        }
                    }
            }
        }
        isLoading.value = false
    }

    /**
     * Only hideLoadMore reads this value.
     */
    fun setNextPage(nextPage: Long) {
        this.nextPage = nextPage
    }
}
