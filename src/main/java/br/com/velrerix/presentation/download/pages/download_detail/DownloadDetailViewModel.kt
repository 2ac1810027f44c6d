/*
 * Backs a download detail screen. Construction and each refresh collect a flow for the download
 * with this id into downloadStatus, and downloadDetail turns each successful value into a display
 * model. countDownload feeds a separate flow into count. share sends content tagged with the
 * download section and the current title, then reports the outcome through share.
 */
package br.com.velrerix.presentation.download.pages.download_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.share.ShareContent
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.domain.usecase.member.DownloadByIdUseCase
import br.com.velrerix.domain.usecase.member.DownloadUseCase
import br.com.velrerix.share.usecase.ShareUseCase
import br.com.velrerix.presentation.binding.Refreshable
import br.com.velrerix.presentation.model.Resource
import br.com.velrerix.presentation.model.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DownloadDetailViewModel(
    private val downloadId: Int,
    private val downloadDetailModelListener: DownloadActionListener,
    private val viewDownloadFlowUseCase: DownloadByIdUseCase,
    private val countDownloadFlowUseCase: DownloadUseCase,
    private val shareUseCase: ShareUseCase
) : ViewModel(), Refreshable {

    /**
     * Each mutable field is written only inside this class and exposed through a read-only
     * LiveData.
     */
    private val mutableDownloadStatus = MutableLiveData<Resource>()
    val downloadStatus: LiveData<Resource> = mutableDownloadStatus
    private val mutableCount = MutableLiveData<Resource>()
    val count: LiveData<Resource> = mutableCount
    val downloadDetail: LiveData<DownloadDetailModel?> =
        Transformations.map(downloadStatus) {
            // Loading and error states map to null, so the screen drops the old detail while a
            // reload runs. A success must carry a Download, or the cast throws.
            if (it.status == Status.SUCCESS) DownloadDetailModel(it.data as Download, downloadDetailModelListener) else null
        }
    private val mutableShare = MutableLiveData<Resource>()
    val share: LiveData<Resource> = mutableShare
    private val shareSection: ShareSection = ShareSection.DOWNLOAD

    init {
        fetchData()
    }

    fun share() {
        mutableShare.postValue(Resource.loading())
        // Runs on the IO dispatcher, so results must be posted rather than set.
        viewModelScope.launch(Dispatchers.IO) {
            val content = ShareContent(
                downloadId,
                null,
                shareSection.value,
                null,
                downloadDetail.value?.title
            )
            when (val response = shareUseCase.execute(content)) {
                is Result.Success -> mutableShare.postValue(Resource.success(response.data))
                is Result.Error -> mutableShare.postValue(Resource.error(Throwable("")))
            }
        }
    }

    override fun refresh() {
        fetchData()
    }

    /**
     * Not started by init, and each call launches a new collection on count.
     */
    fun countDownload() {
        viewModelScope.launch {
            countDownloadFlowUseCase.observeDownloads(downloadId, true)
                .onStart { mutableCount.postValue(Resource.loading()) }
                .catch { mutableCount.postValue(Resource.error(it)) }
                .collect { mutableCount.postValue(Resource.success(it)) }
        }
    }

    fun fetchData() {
        viewModelScope.launch {
            // onStart posts loading before the first item. catch turns a failure into an error
            // state and ends the flow. Each item the flow emits becomes a success state.
            viewDownloadFlowUseCase.observeDownloadById(downloadId)
                .onStart { mutableDownloadStatus.postValue(Resource.loading()) }
                .catch { mutableDownloadStatus.postValue(Resource.error(it)) }
                .collect { mutableDownloadStatus.postValue(Resource.success(it)) }
        }
    }
}
