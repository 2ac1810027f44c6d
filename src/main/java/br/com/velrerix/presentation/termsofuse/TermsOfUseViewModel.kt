/*
 * Sends the ids of accepted terms to a use case and publishes the outcome as Resource states
 * through LiveData. The work runs on the IO dispatcher inside viewModelScope, so it is cancelled
 * when the view model is cleared. postValue is used because the flow is collected off the main
 * thread.
 */
package br.com.velrerix.presentation.termsofuse

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.termsofuse.usecase.ReportGenerateUseCase
import br.com.velrerix.domain.model.termsofuse.TermsOfUse
import br.com.velrerix.presentation.model.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class TermsOfUseViewModel(application: Application, val termsOfUseFlowUseCase: ReportGenerateUseCase) : AndroidViewModel(application) {

    private val resultState = MutableLiveData<Resource>()

    val resultStateLiveData: LiveData<Resource> get() = resultState

    fun setTermsAccepted(termsOfUseArray: Array<TermsOfUse>) {
        val listOfId = termsOfUseArray.map { it.id }

        viewModelScope.launch(Dispatchers.IO) {
            termsOfUseFlowUseCase.acceptTerms(listOfId)
                    .onStart { resultState.postValue(Resource.loading()) }
                    .catch { resultState.postValue(Resource.error(it)) }
                    .collect {
                        resultState.postValue(Resource.success(it))
                    }
        }
    }
}
