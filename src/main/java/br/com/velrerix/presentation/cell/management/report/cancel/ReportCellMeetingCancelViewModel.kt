/*
 * Validates a cancel request, then runs the delete use case for the meeting and publishes loading,
 * error or the meeting marked cancelled through state. A missing reason, or "other" with a blank
 * text, fails at once with an IllegalArgumentException whose message is one of the companion keys.
 * In those cases the use case is never called.
 */
package br.com.velrerix.presentation.cell.management.report.cancel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.usecase.cell.DeleteCellMeetingUseCase
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.model.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Calls a meeting off with one of the reasons the church accepts; "other" needs the reason in the
 * leader's words. On success the state carries the meeting as cancelled.
 */
class ReportCellMeetingCancelViewModel(
    private val cellReportUseCase: DeleteCellMeetingUseCase,
    private val cellReportMeeting: ReportCellMeetingUI
) : ViewModel() {

    /**
     * Written only by cancelMeeting; the screen reads it through state.
     */
    private val mutableState = MutableLiveData<Resource>()
    val state: LiveData<Resource> = mutableState

    val meeting: ReportCellMeetingUI
        get() = cellReportMeeting

    /**
     * reason is the key sent to the server (e.g. "weather"); label is how it reads.
     */
    fun cancelMeeting(reason: String?, label: String, reasonText: String?) {
        if (reason == null) {
            mutableState.value = Resource.error(IllegalArgumentException(REASON_REQUIRED))
            return
        }
        // Example: reason "other" with reasonText "  " stops here with message "reason_text",
        // while any other reason passes whatever the text holds.
        if (reason == OTHER_REASON && reasonText.isNullOrBlank()) {
            mutableState.value = Resource.error(IllegalArgumentException(REASON_TEXT_REQUIRED))
            return
        }
        mutableState.value = Resource.loading()
        viewModelScope.launch(Dispatchers.Main) {
            // The free text is sent only for "other". For "weather" the text is null, so the
            // success copy below falls back to label as its description.
            val text = reasonText.takeIf { reason == OTHER_REASON }
            // A Result.Error becomes a plain Throwable carrying the use case's message, or an
            // empty message when it has none.
            mutableState.value = when (val result = cellReportUseCase.execute(cellReportMeeting.id, reason, text)) {
                is Result.Success -> Resource.success(
                    cellReportMeeting.copy(isCancelled = true, description = text ?: label)
                )
                is Result.Error -> Resource.error(Throwable(result.errorMessage.orEmpty()))
            }
        }
    }

    companion object {
        const val OTHER_REASON = "other"
        const val REASON_REQUIRED = "reason"
        const val REASON_TEXT_REQUIRED = "reason_text"
    }
}
