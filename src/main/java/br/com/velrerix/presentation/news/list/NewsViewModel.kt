/*
 * Drives the news screen with two UiState streams: categories, and the accumulated news list.
 * loadNews always searches the current category and page and appends the result. resetPagination
 * clears page, meta and items, so a list starts over only when it is called before loadNews or a
 * filter change.
 */
package br.com.velrerix.presentation.news.list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.core.usecase.event.EventCreateUseCase
import br.com.velrerix.core.usecase.event.EventSearchUseCase
import br.com.velrerix.core.usecase.event.EventUpdateUseCase
import br.com.velrerix.event.model.Meta2
import br.com.velrerix.event.model.hasNextPage
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.models.News
import br.com.velrerix.presentation.base.components.CategoryType
import br.com.velrerix.presentation.model.UiState
import kotlinx.coroutines.launch

/**
 * The news list: categories to filter by, and the news of the chosen category, page by page. Every
 * loaded page is kept, so news always holds the whole list loaded so far.
 */
class NewsViewModel(
    private val newsSearchUseCase: EventSearchUseCase,
    private val newsCategoriesUseCase: EventCreateUseCase,
    private val newsByDateUseCase: EventUpdateUseCase,
    application: Application
) : AndroidViewModel(application) {

    private val mutableCategories = MutableLiveData<UiState<List<CategoryType>>>()
    val categories: LiveData<UiState<List<CategoryType>>> = mutableCategories

    private val mutableNews = MutableLiveData<UiState<List<News>>>()
    val news: LiveData<UiState<List<News>>> = mutableNews

    /**
     * The category id filtered by, blank for every category.
     */
    private var category = ""

    /**
     * Zero-based page number sent with each search; loadNextPage increments it before loading.
     */
    private var page = 0L

    /**
     * Paging meta of the last successful page. It is null before the first page and after
     * resetPagination, so hasNextPage is false then.
     */
    private var meta: Meta2? = null

    /**
     * All news loaded since the last reset. Each success appends a page and publishes a copy, so a
     * posted list isn't changed by later pages.
     */
    private val items = ArrayList<News>()

    init {
        loadCategories()
        loadNews()
    }

    fun loadCategories() {
        mutableCategories.value = UiState.Loading()
        viewModelScope.launch {
            when (val result = newsCategoriesUseCase.execute()) {
                is Result.Success -> mutableCategories.value = UiState.Success(result.data)
                is Result.Error -> mutableCategories.value = UiState.Error(errorMessage(result))
            }
        }
    }

    /**
     * Loads the current page again, e.g. after an error.
     */
    fun loadNews() {
        mutableNews.value = UiState.Loading()
        // Captured so the result can be checked against the filter that is current when it
        // returns.
        val requestedCategory = category
        viewModelScope.launch {
            val result = newsSearchUseCase.execute(requestedCategory, page)
            // A page of a category left in the meantime is dropped.
            if (requestedCategory != category) return@launch
            when (result) {
                is Result.Success -> {
                    meta = result.data.meta
                    items.addAll(result.data.items)
                    // Example: two pages of 10 make items hold 20, and news emits all 20.
                    mutableNews.value = UiState.Success(ArrayList(items))
                }
                is Result.Error -> mutableNews.value = UiState.Error(errorMessage(result))
            }
        }
    }

    /**
     * Does nothing while a page is loading or when there is no next page.
     */
    fun loadNextPage() {
        // The Loading check stops repeated calls made while a request is out from advancing the
        // page more than once.
        if (hasNextPage() && mutableNews.value !is UiState.Loading) {
            page++
            loadNews()
        }
    }

    fun hasNextPage(): Boolean = meta?.hasNextPage() == true

    fun isFirstPage(): Boolean = page == 0L

    fun resetPagination() {
        page = 0L
        meta = null
        items.clear()
    }

    fun filterByCategory(category: CategoryType) {
        // The id is sent to the search as a string; clearCategoryFilter uses a blank one for no
        // filter.
        this.category = category.id.toString()
        loadNews()
    }

    fun clearCategoryFilter() {
        category = ""
        loadNews()
    }

    private fun errorMessage(error: Result.Error): String =
        if (error.type == Result.Error.Type.NETWORK) {
            getApplication<Application>().getString(R.string.error_internet_unavailable)
        } else {
            error.errorMessage ?: getApplication<Application>().getString(R.string.error_internet_generic)
        }
}
