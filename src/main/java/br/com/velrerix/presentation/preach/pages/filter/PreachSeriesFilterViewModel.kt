/*
 * Holds the selection state of the preach series filter screen and moves it between the UI items
 * and the saved filter list. Categories load asynchronously into state as PreachCategoryItem
 * objects, while the media type, publish type and date options are fixed lists built once.
 * applyFilters selects the fixed items that match saved filters and keeps the saved list, which
 * fetchData uses to preselect categories. saveFilters turns every selected item back into filters
 * and saves them.
 */
package br.com.velrerix.presentation.preach.pages.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.presentation.binding.Refreshable
import br.com.velrerix.domain.usecase.receipt.GetFiltersUseCase
import br.com.velrerix.domain.usecase.receipt.GetPreachCategoriesUseCase
import br.com.velrerix.domain.usecase.receipt.SaveFiltersUseCase
import br.com.velrerix.domain.model.filter.DateFilter
import br.com.velrerix.domain.model.filter.Filter
import br.com.velrerix.domain.model.filter.FilterType
import br.com.velrerix.domain.model.preach.PreachCategory
import br.com.velrerix.presentation.model.Resource
import br.com.velrerix.presentation.model.Status
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PreachSeriesFilterViewModel(
    private val listPreachSeriesCategoryUseCase: GetPreachCategoriesUseCase,
    private val getPreachFilterListUseCase: GetFiltersUseCase,
    private val savePreachFilterListUseCase: SaveFiltersUseCase,
) : ViewModel(), Refreshable {

    /**
     * Holds loading, error, empty or success; on success the data is the list of
     * PreachCategoryItem that collectSelectedFilters and clearSuccessItems read back.
     */
    private val mutableState = MutableLiveData<Resource>()
    val state: LiveData<Resource> = mutableState

    val mediaTypeItems: List<PreachSeriesFilterModel> = listOf(
        PreachSeriesFilterModel(Filter<Any>(FilterType.AUDIO, null)),
        PreachSeriesFilterModel(Filter<Any>(FilterType.TEXT, null)),
        PreachSeriesFilterModel(Filter<Any>(FilterType.VIDEO, null))
    )

    val publishTypeItems: List<PreachSeriesFilterModel> = listOf(
        PreachSeriesFilterModel(Filter<Any>(FilterType.PREACH, null)),
        PreachSeriesFilterModel(Filter<Any>(FilterType.PREACH_SERIES, null))
    )

    /**
     * The last entry is a DateFilter with no value yet; when it is collected, it may take its
     * value from the saved filters.
     */
    val dateItems: List<PreachSeriesFilterModel> = listOf(
        PreachSeriesFilterModel(Filter<Any>(FilterType.LAST_MONTH, null)),
        PreachSeriesFilterModel(Filter<Any>(FilterType.THIS_MONTH, null)),
        PreachSeriesFilterModel(Filter<Any>(FilterType.THIS_WEEK, null)),
        PreachSeriesFilterModel(DateFilter(null) as Filter<Any>)
    )

    /**
     * The saved list from the last applyFilters call, and only that method sets it.
     */
    var selectedFilters: List<Filter<Any>> = emptyList()
        private set

    init {
        fetchData()
    }

    /**
     * Fetch preach series categories
     */
    private fun fetchData() {
        // setValue publishes loading at once on the calling thread, while inside the coroutine
        // postValue is used instead.
        mutableState.value = Resource.loading()

        viewModelScope.launch {
            listPreachSeriesCategoryUseCase.observePreaches(0, 0, null, null)
                .onStart { mutableState.postValue(Resource.loading()) }
                .catch { mutableState.postValue(Resource.error(it)) }
                .collect {
                    if (it.items.isEmpty()) {
                        mutableState.postValue(Resource.empty())
                    } else {
                        // A category is marked selected when selectedFilters holds a filter whose
                        // value is a PreachCategory with the same id, so categories that arrive
                        // after applyFilters show the saved choice.
                        val preachCategories = it.items.map { category ->
                            PreachCategoryItem(
                                category,
                                selectedFilters.any { filter -> (filter.value as? PreachCategory)?.id == category.id }
                            )
                        }
                        mutableState.postValue(Resource.success(preachCategories))
                    }
                }
        }
    }

    /**
     * Get filters from useCase
     */
    private fun getPreachFilterList(): List<Filter<Any>> = getPreachFilterListUseCase.loadFilters()

    /**
     * Collect selected filters
     */
    private fun collectSelectedFilters(): List<Filter<Any>> {
        // This local list shadows the selectedFilters property, which is still reached through
        // this below; results are ordered as categories, media types, publish types, then dates.
        val selectedFilters = mutableListOf<Filter<Any>>()

        // Categories count only while state is SUCCESS; during loading, error or empty none are
        // included.
        state.value?.also { resource ->
            if (resource.status == Status.SUCCESS) {
                (resource.data as List<*>).filterIsInstance<PreachCategoryItem>()
                    .filter { it.getSelected().value ?: false }
                    .forEach {
                        selectedFilters.add(it.getEntity())
                    }
            }
        }

        selectedFilters.addAll(
            mediaTypeItems.filter { it.getSelected().value ?: false }
                .map { it.getEntity() }
        )

        selectedFilters.addAll(
            publishTypeItems.filter { it.getSelected().value ?: false }
                .map { it.getEntity() }
        )

        selectedFilters.addAll(
            dateItems.filter { it.getSelected().value ?: false }
                .map { item ->
                    val entity = item.getEntity()
                    // A selected date item without a value takes the saved filter of the same
                    // type, if there is one. For example, the DateFilter entry, created with null,
                    // is replaced by the saved filter of its type; with no saved match, the
                    // null-valued entity itself is added.
                    entity.takeIf { it.value != null }
                        ?: this.selectedFilters.find { it.type == entity.type } ?: entity
                }
        )

        return selectedFilters
    }

    /**
     * Deselect the loaded category items
     */
    private fun clearSuccessItems() {
        // Only category items in a SUCCESS state are deselected; nothing happens while loading or
        // after an error.
        state.value?.also { resource ->
            if (resource.status == Status.SUCCESS) {
                (resource.data as List<*>).filterIsInstance<PreachCategoryItem>().forEach {
                    it.deselect()
                }
            }
        }
    }

    /**
     * Clear selected items
     */
    private fun clearFilters() {
        mediaTypeItems.forEach { it.deselect() }
        publishTypeItems.forEach { it.deselect() }
        dateItems.forEach { it.deselect() }
    }

    /**
     * Select the items matching the saved filters
     */
    fun applyFilters() {
        val list = getPreachFilterList()
        // Each saved filter selects the first fixed item of the same type, and filters with no
        // matching fixed item select nothing here. Items are only selected, never deselected.
        list.forEach { filter ->
            val selectableItem = mediaTypeItems.plus(publishTypeItems).plus(dateItems)
                .find { it.getEntity().type == filter.type }

            selectableItem?.select()
        }

        // Kept for category preselection in fetchData and for the date lookup in
        // collectSelectedFilters.
        selectedFilters = list
    }

    /**
     * Retry fetch data
     */
    override fun refresh() = fetchData()

    /**
     * Save an empty filter list and clear all selections
     */
    fun resetFilters() {
        // Storage is emptied first; selectedFilters keeps its last value until applyFilters runs
        // again.
        savePreachFilterListUseCase.saveFilters(emptyList())
        clearFilters()
        clearSuccessItems()
    }

    /**
     * Save selected filters
     */
    fun saveFilters() {
        val selectedFilters = collectSelectedFilters()
        savePreachFilterListUseCase.saveFilters(selectedFilters)
    }

    /**
     * Clear all selections without saving
     */
    fun restoreFilters() {
        // Nothing is saved, so a later applyFilters selects the stored filters again.
        clearSuccessItems()
        clearFilters()
    }
}
