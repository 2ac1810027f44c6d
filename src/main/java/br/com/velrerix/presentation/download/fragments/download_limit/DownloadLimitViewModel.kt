/*
 * Holds the state for a screen that counts a download against a chosen subscription. loadDownload
 * must run first: it stores the download, resets state to empty and flags whether more than one
 * subscription exists. selectSubscription records an id and publishes the matching plan.
 * countDownload streams the use case's results into state as loading, then success per emission or
 * error.
 */
package br.com.velrerix.presentation.download.fragments.download_limit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.subscription.plan.SubscriptionPlan
import br.com.velrerix.domain.usecase.member.DownloadUseCase
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.presentation.model.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DownloadLimitViewModel(private val countDownloadFlowUseCase: DownloadUseCase) : ViewModel() {

    /**
     * Stays 0 until selectSubscription runs, so countDownload then passes 0.
     */
    private var selectedSubscriptionId: Int = 0
    /**
     * Reading this before loadDownload throws UninitializedPropertyAccessException.
     */
    private lateinit var download: Download

    private val mutableState = MutableLiveData<Resource>()
    val state: LiveData<Resource> = mutableState

    private val mutableHasMultipleSubscriptions = MutableLiveData<Boolean>()
    val hasMultipleSubscriptions: LiveData<Boolean>
        get() = mutableHasMultipleSubscriptions

    private val mutableSelectedSubscription = MutableLiveData<SubscriptionPlan>()
    val selectedSubscription: LiveData<SubscriptionPlan>
        get() = mutableSelectedSubscription

    fun countDownload() {
        viewModelScope.launch {
            countDownloadFlowUseCase.observeDownloads(download.id!!, false, selectedSubscriptionId)
                .onStart { mutableState.postValue(Resource.loading()) }.catch { e ->
                    mutableState.postValue(Resource.error(e))
                }.collect { result ->
                    mutableState.postValue(Resource.success(result))
                }
        }
    }

    fun loadDownload(download: Download) {
        // Sets values directly, so this must be called on the main thread.
        mutableState.value = Resource.empty()
        this.download = download
        mutableHasMultipleSubscriptions.value = download.subscriptionsList!!.size > 1
    }

    fun selectSubscription(id: Int) {
        selectedSubscriptionId = id
        // first throws NoSuchElementException when no plan id, converted to Int, equals id.
        mutableSelectedSubscription.postValue(download.subscriptionsList!!.first { subscription -> subscription.id?.toInt() == id })
    }
}
