/*
 * Loads paged download lists for one screen and publishes list, paging, category, count and
 * refresh state as LiveData. fetchData restarts from the default first page, and loadMore
 * continues from the stored page info. Both pick the folder-related source or the query source
 * from downloadListParams, and both run in the single dataJob, so a new request cancels the one
 * still running. Each collected page is written to _listState and mutablePageInfo, and the mappers
 * turn _listState into a typed page or null. Search terms are saved either at once or after a
 * three-second pause.
 */
package br.com.velrerix.presentation.download.fragments.download_list

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.presentation.binding.Refreshable
import br.com.velrerix.event.model.Meta2
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.event.model.nextOffset
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadCategory
import br.com.velrerix.domain.model.search.Search
import br.com.velrerix.domain.model.search.SearchType
import br.com.velrerix.domain.usecase.member.DownloadCategoriesUseCase
import br.com.velrerix.domain.usecase.member.DownloadQueryUseCase
import br.com.velrerix.domain.usecase.member.DownloadSearchUseCase
import br.com.velrerix.domain.usecase.member.DownloadUseCase
import br.com.velrerix.search.usecase.SaveSearchUseCase
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.model.Resource
import br.com.velrerix.presentation.model.Status
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DownloadListViewModel(
    val downloadListParams: DownloadListParams,
    private val listDownloadsFlowUseCase: DownloadQueryUseCase,
    private val countDownloadFlowUseCase: DownloadUseCase,
    private val listCategoriesFlowUseCase: DownloadCategoriesUseCase,
    private val downloadHomeFlowUseCase: DownloadSearchUseCase,
    private val saveSearchUseCase: SaveSearchUseCase
) : ViewModel(),
    Refreshable {
    /**
     * Remembers the category from the last fetchData, so loadMore and refresh keep requesting the
     * same filter.
     */
    private var categoryId: Long? = null
    /**
     * Starts as a success whose data is a String, so downloadsResult maps it to null until the
     * first real page arrives.
     */
    private val _listState = MutableLiveData<Resource>(Resource.success(""))
    val listState: LiveData<Resource> = _listState
    private val _countState = MutableLiveData<Resource>()
    val countState: LiveData<Resource> = _countState
    val downloadsResult = Transformations.map(listState, DownloadsMapper)
    private val _loading = MutableLiveData(false)
    /**
     * Exposed as mutable, so views can write it directly as well as through setLoading.
     */
    val loading: MutableLiveData<Boolean> get() = _loading
    private val _refreshing = MutableLiveData<Boolean>()
    val refreshing: LiveData<Boolean> get() = _refreshing
    private val _categoriesState = MutableLiveData<Resource>()
    val categoriesState: LiveData<Resource> = _categoriesState
    val categories = Transformations.map(categoriesState, CategoriesMapper)
    val searchQuery = MutableLiveData("")
    /**
     * Holds the one running list request; fetchData and loadMore cancel it before starting
     * another.
     */
    private var dataJob: Job? = null
    /**
     * Holds only the pending delayed save from saveSearchAfterDelayTime; immediate saves are never
     * stored here.
     */
    private var searchJob: Job? = null

    /**
     * Holds the meta of the last page loaded. loadMore reads its limit and next offset, so it must
     * be set before loadMore can fetch anything.
     */
    private val mutablePageInfo by lazy {
        MutableLiveData<Meta2>(createDefaultPageInfo())
    }
    val pageInfoState: LiveData<Meta2> = mutablePageInfo

    /**
     * Every list type maps to a title, so adding a new DownloadListType makes this when fail to
     * compile until it is handled.
     */
    val titleResId: Int
        get() {
            return when (downloadListParams.type) {
                DownloadListType.SIMPLE_LIST, DownloadListType.HOME_OR_FOLDER_RELATED_LIST,
                DownloadListType.SEARCH_LIST -> R.string.download_list_title
                DownloadListType.RELATED_LIST -> R.string.download_list_title_related
                DownloadListType.PREACH_RELATED_LIST, DownloadListType.PREACH_RELATED_LIST_ON_TAB -> R.string.download_list_title_preach_related
            }
        }

    /**
     * Builds a fresh Meta2 on each call. Its limit and offset are used as the first-page request,
     * and its offset is compared against to detect an empty first page.
     */
    private fun createDefaultPageInfo(): Meta2 {
        return Meta2(15L, null, 0L, 0L)
    }

    /**
     * A list opened with another `from` value gets no initial load and waits for fetchData or
     * updateDownloads.
     */
    init {
        if (downloadListParams.from == DownloadListFrom.GET && downloadListParams.loadDataOnStart) {
            fetchData(null)
        }

        if (downloadListParams.loadCategoriesOnStart) {
            fetchCategories()
        }
    }

    private fun fetchCategories() {
        // The state goes loading, then success for each emitted value, or error if the flow
        // throws.
        viewModelScope.launch {
            listCategoriesFlowUseCase
                .observeCategories(0, 0)
                .onStart { _categoriesState.value = Resource.loading() }
                .catch { _categoriesState.value = Resource.error(it) }
                .collect { _categoriesState.value = Resource.success(it) }
        }
    }

    /**
     * Each call starts its own collection without cancelling earlier ones, so overlapping calls
     * all write to countState.
     */
    fun countDownload(downloadId: Int) {
        viewModelScope.launch {
            countDownloadFlowUseCase.observeDownloads(downloadId, true)
                .onStart { _countState.value = Resource.loading() }
                .catch { _countState.value = Resource.error(it) }
                .collect { _countState.value = Resource.success(it) }
        }
    }

    private suspend fun getDownloadList(
        limit: Int,
        offset: Int,
        search: String?,
        categoryIds: Long? = null,
        folderPath: String? = ""
    ) {
        // For a search list, an empty or null term yields an empty success page and no request.
        // The typed term is also mirrored into searchQuery so loadMore pages the same query.
        if (downloadListParams.type == DownloadListType.SEARCH_LIST) {
            if (search.isNullOrEmpty()) {
                _listState.value = Resource.success(EmptyPageFactory.emptyPage())
                searchQuery.value = ""
                return
            } else {
                searchQuery.value = search
            }
        }
        listDownloadsFlowUseCase
            .searchDownloads(limit, offset, search, categoryIds?.let { listOf(it.toInt()) }, folderPath)
            .catch { e ->
                if (e !is CancellationException) {
                    _listState.value = Resource.error(e)
                }
                _refreshing.value = false
            }
            .collect {
                // An empty first page means there are no results at all
                if (it.items.isEmpty()) {
                    // An empty page at a later offset stays a success. For example, an empty page
                    // at offset 15 keeps the list and does not show the empty state.
                    if (it.meta.offset == createDefaultPageInfo().offset) {
                        _listState.value = Resource.empty()
                    } else {
                        _listState.value = Resource.success(it)
                    }
                } else {
                    _listState.value = Resource.success(it)
                }

                // Stored after every page, so the next loadMore starts from this page's meta.
                mutablePageInfo.value = it.meta
                _refreshing.value = false
            }
    }

    /**
     * Filters by the related id from the params and by at most one category, sent as a one-element
     * list.
     */
    private suspend fun getDownloadListFromFolder(limit: Int, offset: Int, categoryId: Long?) {
        downloadHomeFlowUseCase
            .search(
                limit, offset,
                downloadListParams.relatedId?.toLong(),
                categoryId?.let { listOf(it.toInt()) }
            )
            .catch { e ->
                _listState.value = Resource.error(e)
                _refreshing.value = false
            }
            .collect {
                mutablePageInfo.value = it.meta
                _refreshing.value = false
                // This uses the same empty-first-page rule as getDownloadList, wrapping the result
                // in a PagedList.
                if (it.downloadList.isEmpty()) {
                    if (it.meta.offset == createDefaultPageInfo().offset) {
                        _listState.value = Resource.empty()
                    } else {
                        _listState.value = Resource.success(PagedList(it.meta, it.downloadList))
                    }
                } else {
                    _listState.value = Resource.success(PagedList(it.meta, it.downloadList))
                }
            }
    }

    fun loadMore() {
        dataJob?.cancel()

        dataJob = viewModelScope.launch {
            // Runs on the main thread, where LiveData.value may be set; the request itself runs on
            // the repository's dispatcher.
            _refreshing.value = true
            // If either value is missing, nothing is requested.
            val limit = mutablePageInfo.value?.limit?.toInt() ?: return@launch

            val offset = mutablePageInfo.value?.nextOffset()?.toInt() ?: return@launch

            if (downloadListParams.isHomeOrFolderRelated()) {
                getDownloadListFromFolder(
                    limit,
                    offset,
                    categoryId
                )
            } else {
                getDownloadList(
                    limit,
                    offset,
                    searchQuery.value,
                    categoryId
                )
            }
        }
    }

    /**
     * Skips the save while a delayed save is still pending, so that save stays the only one. The
     * save runs on the IO dispatcher and is not tracked in searchJob.
     */
    fun saveSearch(query: String) {
        if (query.isEmpty()) return

        searchJob?.let {
            if (it.isActive) return
        }

        searchJob?.cancel()

        viewModelScope.launch(Dispatchers.IO) {
            saveSearchUseCase.execute(Search(query, SearchType.DOWNLOADS))
        }
    }

    /**
     * Each call cancels the previous pending save, so only the last term typed within three
     * seconds is saved. Typing "a" and then "ab" one second later saves just "ab", three seconds
     * after the second call.
     */
    fun saveSearchAfterDelayTime(query: String) {
        if (query.isEmpty()) return

        searchJob?.cancel()

        searchJob = viewModelScope.launch(Dispatchers.Main) {
            delay(3000)
            // Cleared before calling saveSearch; otherwise saveSearch would see this still-active
            // job and return without saving.
            searchJob = null
            saveSearch(query)
        }
    }

    /**
     * Lets a caller supply a page from elsewhere. Its meta becomes the base for the next loadMore.
     */
    fun updateDownloads(pagedList: PagedList<Download>) {
        mutablePageInfo.value = pagedList.meta
        _listState.value = Resource.success(pagedList)
    }

    fun setLoading(isLoading: Boolean) {
        _loading.value = isLoading
    }

    /**
     * Retries only the parts that failed. The list is refetched with no search term, the stored
     * category and no folder path.
     */
    override fun refresh() {
        if (listState.value?.status == Status.ERROR) {
            fetchData(null, categoryId)
        }

        if (_categoriesState.value?.status == Status.ERROR) {
            fetchCategories()
        }
    }

    fun fetchData(
        search: String?,
        category: Long? = null,
        folderPath: String? = null
    ) {
        // Set before the job starts, so observers see loading right away even if the request is
        // cancelled or short-circuited.
        _listState.value = Resource.loading()
        this.categoryId = category
        dataJob?.cancel()
        dataJob = viewModelScope.launch {
            // Resets paging so the new request and any later loadMore start again from the first
            // page.
            mutablePageInfo.value = createDefaultPageInfo()

            if (pageInfoState.value == null) return@launch

            if (downloadListParams.isHomeOrFolderRelated()) {
                getDownloadListFromFolder(
                    createDefaultPageInfo().limit.toInt(),
                    createDefaultPageInfo().offset.toInt(),
                    category
                )
            } else {
                getDownloadList(
                    createDefaultPageInfo().limit.toInt(),
                    createDefaultPageInfo().offset.toInt(),
                    search,
                    category,
                    folderPath
                )
            }
        }
    }

    /**
     * The empty page carries a zero limit and offset together with no items.
     */
    companion object EmptyPageFactory {
        fun emptyPage(): PagedList<Download> {
            return PagedList(
                Meta2(0L, null, 0L, 0L),
                emptyList()
            )
        }
    }

    /**
     * Any non-success state maps to null. The cast assumes categories are always stored as
     * PagedList<DownloadCategory>.
     */
    private object CategoriesMapper : Function<Resource, PagedList<DownloadCategory>?> {
        override fun apply(input: Resource): PagedList<DownloadCategory>? {
            return when (input.status) {
                Status.SUCCESS -> input.data as PagedList<DownloadCategory>
                else -> null
            }
        }
    }

    private object DownloadsMapper : Function<Resource, PagedList<Download>?> {
        override fun apply(input: Resource): PagedList<Download>? {
            return when {
                // The type check filters out the initial success, whose data is a String, as well
                // as any other non-page data.
                input.status == Status.SUCCESS && input.data is PagedList<*> -> input.data as PagedList<Download>
                // An empty response becomes a typed empty page instead of null, so observers can
                // tell "no results" apart from loading or error.
                input.status == Status.EMPTY_RESPONSE -> EmptyPageFactory.emptyPage()
                else -> null
            }
        }
    }
}
