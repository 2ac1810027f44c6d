/*
 * Holds preach home state: an overall status in mutableResult, changed by refresh, showError and
 * onAttemptFailed, and a category status loaded from GetPreachCategoriesUseCase. Construction
 * starts the category fetch in viewModelScope. categories exposes the paged list only while
 * categoryResult is a success. refresh passes the retry itself to the injected ErrorListener.
 */
package br.com.velrerix.presentation.preach.pages.preach_home

import android.app.Application
import androidx.arch.core.util.Function
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import br.com.velrerix.presentation.binding.Refreshable
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.domain.model.preach.PreachCategory
import br.com.velrerix.domain.usecase.receipt.GetPreachCategoriesUseCase
import br.com.velrerix.presentation.model.Resource
import br.com.velrerix.presentation.model.Status
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PreachHomeViewModel(
    private val onErrorView: ErrorListener,
    private val listPreachCategoriesUseCase: GetPreachCategoriesUseCase,
    application: Application
) : AndroidViewModel(application), Refreshable {
    private val maxAttempts: Int = 6
    /**
     * Counts calls to onAttemptFailed and is never reset, not even by refresh.
     */
    private var attemptCount = 0

    // Once the attempt limit is reached, the result is set to success with an empty payload.
    fun onAttemptFailed() {
        // Pre-increment means the sixth call reaches 6 and switches the status; every later call
        // sets it again.
        if (++attemptCount >= maxAttempts)
            mutableResult.value = Resource.success("")
    }

    val mutableResult = MutableLiveData<Resource>(Resource.loading())

    override fun refresh() {
        // Loading is set before onRetry so the listener's work starts from a loading state.
        mutableResult.value = Resource.loading()
        onErrorView.onRetry()
    }

    fun showError() {
        mutableResult.value = Resource.error(Throwable(""))
    }

    private val mutableCategoryResult = MutableLiveData<Resource>()
    val categoryResult: LiveData<Resource> = mutableCategoryResult

    val tabIndex = MutableLiveData(0)

    private object CategoriesMapper :
        Function<Resource, PagedList<PreachCategory>?> {
        override fun apply(input: Resource): PagedList<PreachCategory>? {
            // Loading, error and any other non-success status map to null.
            return if (input.status == Status.SUCCESS) input.data as PagedList<PreachCategory> else null
        }
    }

    val categories: LiveData<PagedList<PreachCategory>?> =
        Transformations.map(categoryResult, CategoriesMapper)

    fun fetchCategories() {
        viewModelScope.launch {
            // onStart publishes loading before collection, each emission replaces it with success,
            // and an upstream exception becomes error and ends the flow.
            listPreachCategoriesUseCase.observePreaches(0, 0, false, false)
                .onStart {
                    mutableCategoryResult.value = Resource.loading()
                }.catch {
                    mutableCategoryResult.value = Resource.error(it)
                }.collect {
                    mutableCategoryResult.value = Resource.success(it)
                }
        }
    }

    /**
     * Placed after all property declarations so mutableCategoryResult exists when the fetch writes
     * to it.
     */
    init {
        fetchCategories()
    }
}
