/*
 * Holds the state of one preach detail screen. On creation and on each refresh, it collects the
 * preach flow for preachId and posts loading, error or success Resources to preachResource, which
 * preachDetail maps into a display model. share reads the loaded Preach from preachResource and
 * reports progress through shareResult. updatePlayTime passes playback progress to a background
 * worker, and addToMyList emits an action event that carries the preach text as plain text.
 */
package br.com.velrerix.presentation.preach.pages.preach_detail

import android.app.Application
import android.text.Spannable
import androidx.core.text.HtmlCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.domain.model.preach.PreachPlayMedia
import br.com.velrerix.domain.model.share.ShareContent
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.domain.usecase.receipt.GetPreachByIdUseCase
import br.com.velrerix.domain.usecase.receipt.UpdatePreachUseCase
import br.com.velrerix.share.usecase.ShareUseCase
import br.com.velrerix.presentation.binding.Refreshable
import br.com.velrerix.presentation.model.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PreachDetailViewModel @Suppress("LongParameterList") constructor(
    private val preachId: Int,
    private val viewPreachUseCase: GetPreachByIdUseCase,
    updatePreachPlayUseCase: UpdatePreachUseCase,
    private val shareUseCase: ShareUseCase,
    application: Application
) : AndroidViewModel(application), Refreshable {

    /**
     * This is the internal preach resource, which can be modified
     */
    private val _viewModel = MutableLiveData<Resource>()

    /**
     * This is the exposed preach resource, which cannot be modified
     */
    val preachResource: LiveData<Resource> get() = _viewModel

    private val _playRequest = MutableLiveData<WorkRequest>()

    val preachDetail: LiveData<PreachDetailModel?> = Transformations.map(preachResource, PreachDetailModelMapper)

    private val _displayHomeAsUp = MutableLiveData<Resource>()
    val shareResult: LiveData<Resource> get() = _displayHomeAsUp

    private val shareSection = ShareSection.PREACH

    /**
     * Starts as IDLE with no payload, so observers get a defined first value.
     */
    private val _actionEvent =
        MutableLiveData(PreachDetailActionEvent(PreachDetailAction.IDLE, null))
    val actions: LiveData<PreachDetailActionEvent> get() = _actionEvent

    init {
        fetchData()
    }

    private fun fetchData() {
        // onStart posts loading before the first item, catch turns a flow failure into an error
        // Resource and ends collection, and each emitted Preach is posted as a success.
        viewModelScope.launch {
            viewPreachUseCase.observePreachById(preachId)
                .onStart {
                    _viewModel.postValue(Resource.loading())
                }
                .catch {
                    _viewModel.postValue(Resource.error(it))
                }
                .collect {
                    _viewModel.postValue(Resource.success(it))
                }
        }
    }

    /**
     * Newlines become <br /> tags so that HTML parsing does not fold them into spaces: "a\nb"
     * becomes "a<br />b" and comes back with a line break, and toString drops the other markup.
     * Returns null while preachDetail has no value, which with Transformations.map includes any
     * time nothing observes it.
     */
    private fun htmlText() = preachDetail.value?.textContent?.replace("\n", "<br />")
        ?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) as Spannable }?.toString()

    fun share() {
        // Loading is posted before the background work starts, so observers see it at once.
        _displayHomeAsUp.postValue(Resource.loading())

        viewModelScope.launch(Dispatchers.IO) {
            // If the preach has not loaded yet, the content name is null.
            val preach = preachResource.value?.data as? Preach

            val shareContent = ShareContent(
                preachId,
                shareUrl = null,
                section = shareSection.value,
                subgroup = null,
                contentName = preach?.title
            )

            // A failed share becomes an error with a new Throwable, so the details of Result.Error
            // are not passed on.
            when (val result = shareUseCase.execute(shareContent)) {
                is Result.Success -> _displayHomeAsUp.postValue(Resource.success(result.data))
                is Result.Error -> _displayHomeAsUp.postValue(Resource.error(Throwable("")))
            }
        }
    }

    fun updatePlayTime(totalTime: Int, currentTime: Int, media: PreachPlayMedia) {
        viewModelScope.launch {
            val inputData = PreachSendPlayWorker.createInputData(preachId, totalTime, currentTime, media.name)
            // This is set on viewModelScope's main dispatcher with setValue, so the value read for
            // enqueue just after it is this request.
            _playRequest.value = OneTimeWorkRequestBuilder<PreachSendPlayWorker>()
                .setInputData(inputData)
                .build()

            val workManager = WorkManager.getInstance(getApplication<Application>())
            workManager.enqueue(_playRequest.value!!)
        }
    }

    /**
     * Starts another collection of the preach flow, which posts loading again first.
     */
    override fun refresh() {
        fetchData()
    }

    fun addToMyList() {
        _actionEvent.postValue(
            PreachDetailActionEvent(
                PreachDetailAction.ADD_TO_MY_LIST,
                htmlText()
            )
        )
    }
}
