package br.com.velrerix.presentation.live.detail.acceptjesus

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.prayer.usecase.RequestPrayerUseCase2
import br.com.velrerix.presentation.model.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The "I accepted Jesus" form of a live: the person's contact, sent with the transmission they
 * were watching.
 */
class LiveDetailAcceptJesusViewModel(
    private val acceptJesusUseCase: RequestPrayerUseCase2,
    application: Application
) : AndroidViewModel(application) {

    private val mutableState = MutableLiveData<Resource>()
    val state: LiveData<Resource> = mutableState

    fun send(name: String, cellphone: String, email: String, transmission: String, hasWhatsapp: Boolean) {
        // Loading is set before the request starts, so the form disables sending at once.
        mutableState.value = Resource.loading()
        // The request runs in viewModelScope, so it is cancelled if the view model is cleared.
        viewModelScope.launch(Dispatchers.Main) {
            val result = acceptJesusUseCase.requestPrayer(name, cellphone, email, transmission, hasWhatsapp)
            mutableState.value = when (result) {
                is Result.Success -> Resource.success(result.data)
                is Result.Error -> Resource.error(
                    Throwable(result.errorMessage ?: getApplication<Application>().getString(R.string.error_internet_generic))
                )
            }
        }
    }
}
