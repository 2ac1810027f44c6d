/*
 * Sends a prayer request through the use case and exposes two streams. One says whether a prayer
 * was already sent: it starts from the constructor flag and flips on success. The other is the
 * request's Resource, which goes to loading and then to success or error.
 */
package br.com.velrerix.presentation.live.detail.askforprayer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.usecase.requestprayer.RequestPrayerUseCase
import br.com.velrerix.presentation.model.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The prayer request form: a description and a category (its index in the category list). The
 * rules (a description, a category, a signed-in user) are the use case's; their messages reach the
 * screen as the error of the state.
 */
class LiveDetailAskForPrayerViewModel(
    isPrayerSent: Boolean,
    private val requestPrayerUseCase: RequestPrayerUseCase
) : ViewModel() {

    /**
     * Starts at the value passed in, so a screen opened after a send can show the sent state at
     * once. Only a successful request writes it, and always with true.
     */
    private val mutablePrayerSent = MutableLiveData(isPrayerSent)
    val prayerSent: LiveData<Boolean> = mutablePrayerSent

    private val mutableState = MutableLiveData<Resource>()
    val state: LiveData<Resource> = mutableState

    /**
     * A null category means none was picked.
     */
    fun sendPrayer(description: String, category: Int?) {
        // Set before the launch, so the screen sees loading even before the coroutine runs.
        mutableState.value = Resource.loading()
        viewModelScope.launch(Dispatchers.Main) {
            // On error, the use case's message becomes the Throwable of the error state, with an
            // empty string when it has none.
            when (val result = requestPrayerUseCase.requestPrayer(description, category)) {
                is Result.Success -> {
                    mutablePrayerSent.value = true
                    // The sent flag is set first, so an observer of state that reacts to success
                    // already finds prayerSent true.
                    mutableState.value = Resource.success(result.data)
                }
                is Result.Error -> mutableState.value = Resource.error(Throwable(result.errorMessage.orEmpty()))
            }
        }
    }
}
