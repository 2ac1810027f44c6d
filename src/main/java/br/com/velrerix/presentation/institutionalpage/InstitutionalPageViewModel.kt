/*
 * Loads the institutional page menus through the use case and publishes them as a UiState. Each
 * call to loadPages first publishes Loading, then Success with the menus or Error with a message.
 * The fragment that observes pages calls loadPages once its view exists.
 */
package br.com.velrerix.presentation.institutionalpage

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.core.usecase.institutionalpage.InstitutionalPageUseCase
import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.model.UiState
import kotlinx.coroutines.launch

/**
 * The church's institutional page menus, loaded on request.
 */
class InstitutionalPageViewModel(
    private val institutionalPageUseCase: InstitutionalPageUseCase,
    application: Application
) : AndroidViewModel(application) {

    private val mutablePages = MutableLiveData<UiState<List<InstitutionalPageGroupMenu>>>()
    val pages: LiveData<UiState<List<InstitutionalPageGroupMenu>>> = mutablePages

    fun loadPages() {
        // Loading is set at once on the calling thread, so an observer sees it before the request
        // ends.
        mutablePages.value = UiState.Loading()
        viewModelScope.launch {
            // The launch runs in viewModelScope, so a request still pending when the view model is
            // cleared is cancelled and publishes nothing.
            when (val result = institutionalPageUseCase.execute()) {
                is Result.Success -> mutablePages.value = UiState.Success(result.data)
                is Result.Error -> mutablePages.value = UiState.Error(
                    result.errorMessage ?: getApplication<Application>().getString(R.string.error_internet_generic)
                )
            }
        }
    }
}
