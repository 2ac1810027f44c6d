/*
 * Backs a screen that lists preach series, loading pages of them through a use case and, for the
 * small group selection type, loading the small groups first. Each load writes a Resource into a
 * status LiveData, and the init blocks map those statuses into page LiveData for observers while
 * also updating loadingState and the selected small group. The search text, filters and small
 * group id of the last load are kept, so reload can fetch the next page and refresh can restart
 * from the first page with the same inputs. Starting a preach series load cancels the one still
 * running.
 */
package br.com.velrerix.presentation.preach.fragments.preach_series_list

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import br.com.velrerix.presentation.binding.Refreshable
import br.com.velrerix.common.ui.util.ResourceStrings
import br.com.velrerix.event.model.Meta2 as Meta
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.domain.model.filter.Filter
import br.com.velrerix.domain.model.preach.PreachSeries
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import br.com.velrerix.domain.model.smallgroup.SmallGroupContentOf
import br.com.velrerix.domain.usecase.receipt.GetFilteredPreachSeriesUseCase
import br.com.velrerix.smallgroup.usecase.PreachSeriesSource
import br.com.velrerix.presentation.model.Resource
import br.com.velrerix.presentation.model.Status
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Implements Refreshable through refresh, which either retries a failed small group load or
 * reloads the first page of preach series.
 */
class PreachSeriesListViewModel(
    preachSeriesListParams: PreachSeriesListModel2,
    private val listPreachSeriesUseCase: GetFilteredPreachSeriesUseCase,
    private val listSmallGroupsUseCase: PreachSeriesSource,
    application: Application,
) : AndroidViewModel(application), Refreshable {
    /**
     * Decides the title, which flags the query gets, whether a category id is sent and whether the
     * search and small group branches apply.
     */
    val params: PreachSeriesListModel2 = preachSeriesListParams

    // status and data state of list preach series
    private val _preachSeriesStatus = MutableLiveData<Resource>()
    val preachSeriesStatusLive: LiveData<Resource> = _preachSeriesStatus

    // status and data state of list small groups
    private val _smallGroupsStatus = MutableLiveData<Resource>()
    val smallGroupsStatusLive: LiveData<Resource> = _smallGroupsStatus

    /**
     * Starts empty, not null, so refresh passes an empty title before any search.
     */
    val searchText: MutableLiveData<String?> = MutableLiveData("")
    /**
     * Filters from the last load. They become null when a search has neither text nor filters.
     */
    private val filters: MutableLiveData<List<Filter<Any>>?> = MutableLiveData()
    /**
     * Small group of the last load. Null sends no tag id list to the query.
     */
    private var smallGroupId: Int? = null

    /**
     * Lazy, so the first page params are built only when first read. After each collected page it
     * holds that page's meta, which reload reads to find the next offset.
     */
    private val pagingParamsMutable by lazy { MutableLiveData(createPagingParams()) }

    // paging params live data
    val pagingParams: LiveData<Meta> = pagingParamsMutable
    /**
     * Kept so that a newer load can cancel this one before it writes a stale page into the status.
     */
    private var fetchingPreachSeries: Job? = null

    // loading...
    val loadingState: MutableLiveData<Boolean> = MutableLiveData(true)

    // preach series page live data
    val preachSeriesPage: LiveData<PagedList<PreachSeries>?>

    // small groups page live data
    val smallGroupsPage: LiveData<PagedList<SmallGroup>?>

    init {
        // The mapping runs only while preachSeriesPage has an active observer, so loadingState
        // changes only happen then.
        preachSeriesPage =
            Transformations.map(preachSeriesStatusLive) { resource ->
                val preachSeriesPage =
                    when (resource.status) {
                        // Loading and error both map to a null page, which observers skip, so the
                        // shown rows stay. Only loadingState tells the two apart.
                        Status.LOADING -> {
                            loadingState.value = true
                            null
                        }
                        Status.ERROR -> {
                            loadingState.value = false
                            null
                        }
                        Status.SUCCESS -> {
                            loadingState.value = true
                            resource.data as PagedList<PreachSeries>
                        }
                        // An answer with no series is an empty page, so observers clear the list.
                        Status.EMPTY_RESPONSE -> PagedList(createPagingParams(), listOf())
                        else -> null
                    }

                preachSeriesPage
            }

        // A successful small group page also selects its first group, which is why success is only
        // posted for non-empty pages.
        smallGroupsPage =
            Transformations.map(smallGroupsStatusLive) { resource ->
                val smallGroupsPage =
                    when (resource.status) {
                        Status.SUCCESS -> {
                            resource.data as PagedList<SmallGroup>
                        }
                        Status.ERROR -> {
                            loadingState.value = false
                            null
                        }
                        else -> null
                    }
                smallGroupsPage?.let {
                    // first() would throw on an empty list, but fetchSmallGroupsData posts empty
                    // instead of success when there are no items.
                    _selectedSmallGroup.value = it.items.first()
                }

                smallGroupsPage
            }
    }

    /**
     * Built at construction from params. For small group selection it is replaced once the groups
     * arrive.
     */
    val title = ObservableField(getTitle())
    val selectedSmallGroupName = ObservableField("")
    val smallGroupsList = MutableLiveData<List<SmallGroup>>()
    val hasSmallGroupSelected = ObservableField(false)
    private val _selectedSmallGroup = MutableLiveData<SmallGroup?>()
    val selectedSmallGroupLive: LiveData<SmallGroup?> = _selectedSmallGroup

    /**
     * Placed after the fields it uses, because Kotlin runs initializers in declaration order and
     * loadInitialData and setupSearchCallback touch title and selectedSmallGroupName.
     */
    init {
        loadInitialData()
        setupSearchCallback()
    }

    // first page: limit 10, offset 0
    private fun createPagingParams(): Meta = Meta(10L, null, 0L, 0L)

    /**
     * Only CATEGORY passes a format argument, the category title, which is null if params has no
     * category.
     */
    private fun getTitle() =
        when (params.type) {
            PreachSeriesListType.CATEGORY -> {
                ResourceStrings.getString(this, params.type.titleResourceId, params.category?.title)
            }
            else -> ResourceStrings.getString(this, params.type.titleResourceId)
        }

    /**
     * Loads the page after the last one with the same inputs and without the loading state. For
     * example, meta with limit 10 and offset 0 asks for offset 10. Nothing happens if no paging
     * params are set.
     */
    fun reload() {
        pagingParamsMutable.value?.let {
            loadPreachSeries(
                limit = it.limit.toInt(),
                offset = it.offset.toInt() + it.limit.toInt(),
                showLoading = false,
                search = searchText.value,
                smallGroup = smallGroupId,
                filters = filters.value,
            )
        }
    }

    fun setSmallGroups(smallGroups: List<SmallGroup>) {
        smallGroupsList.value = smallGroups
    }

    /**
     * Setting a different name fires the callback from setupSearchCallback, which looks up the
     * matching group and publishes it as the selection.
     */
    fun selectSmallGroup(smallGroup: SmallGroup) {
        this.selectedSmallGroupName.set(smallGroup.name)
        this.hasSmallGroupSelected.set(true)
    }

    private fun loadPreachSeries(
        limit: Int,
        offset: Int,
        showLoading: Boolean,
        search: String?,
        smallGroup: Int?,
        filters: List<Filter<Any>>?,
    ) {
        // Remembered so that reload and refresh query the same small group.
        smallGroupId = smallGroup

        // A search with no text and no filters clears the stored inputs and posts an empty result
        // without querying.
        if (params.type == PreachSeriesListType.SEARCH) {
            if (search.isNullOrEmpty() && filters.isNullOrEmpty()) {
                searchText.value = ""
                this.filters.value = null
                _preachSeriesStatus.value = Resource.empty()
                return
            }
            this.filters.value = filters
            searchText.value = search ?: ""
        }

        // Cancels the previous collection so that only the newest request updates the status and
        // paging params.
        fetchingPreachSeries?.cancel()
        fetchingPreachSeries =
            viewModelScope.launch {
                listPreachSeriesUseCase.observePreachSeries(
                    page = limit,
                    pageSize = offset,
                    tagIdList = if (smallGroup != null) listOf(smallGroup) else null,
                    isOrdered = params.isRecentPlayed(),
                    isAvailable = params.isRecentAdded(),
                    isVisible = params.isMostPopular(),
                    query = search,
                    isFeatured = false,
                    categoryIdList = if (params.hasCategoryFilter()) listOf(params.category?.id ?: 0) else null,
                    preachSeriesFilterModelList = filters ?: listOf(),
                )
                    .onStart { if (showLoading) _preachSeriesStatus.value = Resource.loading() }
                    .catch { error -> _preachSeriesStatus.value = Resource.error(error) } // probably we could add error message
                    .collect(
                        { pagedListModel ->
                            pagingParamsMutable.value = pagedListModel.meta

                            // An empty page past the end goes on as a page, so the adapter keeps the
                            // rows already shown.
                            if (pagedListModel.items.isEmpty() && pagedListModel.meta.offset == 0L) {
                                _preachSeriesStatus.value = Resource.empty()
                            } else {
                                _preachSeriesStatus.value = Resource.success(pagedListModel)
                            }
                        },
                    )
            }
    }

    /**
     * Queries small groups for preach series content. A non-empty answer sets the title with the
     * first group as a format argument and posts success. An empty answer posts empty for both
     * lists, so the preach series list also shows its empty state.
     */
    private fun fetchSmallGroupsData() {
        viewModelScope.launch {
            listSmallGroupsUseCase.observeSmallGroups(
                offset = 0,
                limit = 0,
                content = SmallGroupContentOf.VELRERIX_PREACH_SERIES,
            )
                .onStart { _smallGroupsStatus.value = Resource.loading() }
                .catch { error -> _smallGroupsStatus.value = Resource.error(error) } // probably we could add error message
                .collect(
                    { pagedListModel ->
                        if (pagedListModel.items.isNotEmpty()) {
                            title.set(
                                ResourceStrings.getString(
                                    this@PreachSeriesListViewModel,
                                    params.type.titleResourceId,
                                    pagedListModel.items.first(),
                                ),
                            )
                            _smallGroupsStatus.value = Resource.success(pagedListModel)
                        } else {
                            _smallGroupsStatus.value = Resource.empty()
                            _preachSeriesStatus.value = Resource.empty()
                        }
                    },
                )
        }
    }

    /**
     * Keeps _selectedSmallGroup in step with the name field, whether that name is set by
     * selectSmallGroup or by two-way binding.
     */
    private fun setupSearchCallback() {
        selectedSmallGroupName.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(
                    sender: Observable?,
                    propertyId: Int,
                ) {
                    // Does nothing until setSmallGroups has supplied the list. An unknown name
                    // selects null, and with duplicate names the first match wins.
                    smallGroupsList.value?.let { smallGroups ->
                        _selectedSmallGroup.value =
                            smallGroups.find { it.name == (sender as ObservableField<*>).get() }
                    }
                }
            },
        )
    }

    override fun refresh() {
        // a failed small group load is retried on its own; everything else reloads the preach series
        if (this.params.type == PreachSeriesListType.SMALL_GROUP_SELECTION &&
            smallGroupsStatusLive.value?.status == Status.ERROR
        ) {
            fetchSmallGroupsData()
            return
        }
        // Starts again from the first page with the loading state, unlike reload, but reuses the
        // stored search, group and filters.
        searchPreachSeries(
            search = searchText.value,
            smallGroup = smallGroupId,
            filters = filters.value,
        )
    }

    /**
     * The two checks are separate calls, so what gets loaded depends only on how params answers
     * each one.
     */
    fun loadInitialData() {
        if (params.isNotSmallGroupSelection()) {
            searchPreachSeries()
        }
        if (params.isSmallGroupSelection()) {
            fetchSmallGroupsData()
        }
    }

    /**
     * All-null defaults load the unfiltered first page. For the SEARCH type they instead clear the
     * list to empty.
     */
    fun searchPreachSeries(
        search: String? = null,
        smallGroup: Int? = null,
        filters: List<Filter<Any>>? = null,
    ) {
        // Uses fresh first-page params rather than the stored meta, so every search restarts at
        // offset 0 with limit 10.
        this@PreachSeriesListViewModel.createPagingParams().run {
            loadPreachSeries(
                limit = limit.toInt(),
                offset = offset.toInt(),
                showLoading = true,
                search = search,
                smallGroup = smallGroup,
                filters = filters,
            )
        }
    }
}
