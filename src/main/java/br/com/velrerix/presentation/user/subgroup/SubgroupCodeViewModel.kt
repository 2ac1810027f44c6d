/*
 * Runs the subgroup lookup by code in viewModelScope and publishes its progress as a Resource
 * LiveData. It sends loading right away, then success with the returned data, or error with an
 * Exception built from the error message. Observers read resultStateLiveData, and lastError keeps
 * the whole Result.Error.
 */
package br.com.velrerix.presentation.user.subgroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.usecase.subgroup.GetSubgroupByCodeUseCase
import br.com.velrerix.presentation.model.Resource
import kotlinx.coroutines.launch

/**
 * Looks the church up by the app code the person typed; the use case saves its app id, which goes
 * in the AppId header of the next requests. Success carries the church, failure the Result.Error.
 */
class SubgroupCodeViewModel(private val getSubgroupByCodeUseCase: GetSubgroupByCodeUseCase) : ViewModel() {

    private val resultState = MutableLiveData<Resource>()
    val resultStateLiveData: LiveData<Resource> = resultState

    /**
     * Not cleared by a later success, so after one it still holds the previous failure.
     */
    var lastError: Result.Error? = null
        private set

    fun findSubgroup(code: String) {
        // Set before the launch, so observers always see loading before any result.
        resultState.value = Resource.loading()
        viewModelScope.launch {
            when (val result = getSubgroupByCodeUseCase.getSubgroupByCode(code)) {
                is Result.Success -> resultState.value = Resource.success(result.data)
                is Result.Error -> {
                    lastError = result
                    resultState.value = Resource.error(Exception(result.errorMessage))
                }
            }
        }
    }
}
