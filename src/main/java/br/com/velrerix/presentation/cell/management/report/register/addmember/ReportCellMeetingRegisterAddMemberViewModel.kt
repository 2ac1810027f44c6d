/*
 * Drives the add member screen. It validates the form model, then calls the use case on an IO
 * coroutine to create the member in the report's cell. The screen learns the outcome through
 * navigationEvents, each event being an option paired with an optional error message. On success,
 * the created member is kept so cellMemberUI can wrap it for the caller. The remaining request
 * methods only post an event for the view to act on.
 */
package br.com.velrerix.presentation.cell.management.report.register.addmember

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.cell.CellMember
import br.com.velrerix.domain.usecase.cell.AddNewMemberToCellUseCase
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReportCellMeetingRegisterAddMemberViewModel(
    private val status: ReportCellMeetingRegisterMemberStatus,
    private val reportCellMeetingUI: ReportCellMeetingUI,
    private val addNewMemberToCellUseCase: AddNewMemberToCellUseCase
) : ViewModel() {
    /**
     * Stays null until the use case returns a member.
     */
    private var member: CellMember? = null

    val model =
        ReportCellMeetingRegisterAddMemberModel(status)

    /**
     * Starts as IDLE with no message, so observers get a neutral first value.
     */
    val navigationEvents = MutableLiveData<Pair<ReportCellMeetingRegisterAddMemberNavigationOption, String?>>(
        Pair(ReportCellMeetingRegisterAddMemberNavigationOption.IDLE, null)
    )

    /**
     * Null until a member has been added; otherwise it wraps the member with a true flag and the
     * screen's status.
     */
    val cellMemberUI : ReportCellMeetingRegisterCellMemberUI?
        get() = member?.let {
            ReportCellMeetingRegisterCellMemberUI(
                it,
                true,
                status
            )
        }

    val realName: String
        get() = status.realName

    fun addMember() {
        // An invalid form posts only field errors through the model and no navigation event.
        if (!model.validate()) return

        navigationEvents.postValue(
            Pair(ReportCellMeetingRegisterAddMemberNavigationOption.ADD_REQUEST_PROCESSING, null))

        // Results are sent with postValue because this block runs off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            // A cellphone that did not pass validation is sent as an empty string, and null fields
            // become empty strings.
            when(val result = addNewMemberToCellUseCase.execute(
                reportCellMeetingUI.cellId,
                model.getStatus().realName,
                model.name.get() ?: "",
                model.email.get() ?: "",
                if(model.isValidCellNumber()) (model.cellphone.get() ?: "") else "",
                model.whatsappEnabled,
                model.getPhoto()
                )) {
                is Result.Success -> {
                    // Set before the processed event is posted, so an observer reading
                    // cellMemberUI on that event sees the new member.
                    member = result.data
                    navigationEvents.postValue(
                        Pair(ReportCellMeetingRegisterAddMemberNavigationOption.ADD_REQUEST_PROCESSED, null))
                }
                is Result.Error -> {
                    // A missing error message is replaced with "Error"; any other result kind
                    // posts nothing.
                    navigationEvents.postValue(
                        Pair(ReportCellMeetingRegisterAddMemberNavigationOption.ADD_REQUEST_ERROR, result.errorMessage ?: "Error"))
                }
                else -> Unit
            }
        }
    }

    /**
     * Only posts the event; the view is expected to handle the binding itself.
     */
    fun requestBindFields() {
        navigationEvents.postValue(
            Pair(ReportCellMeetingRegisterAddMemberNavigationOption.ADD_MEMBER_BIND_FIELDS, null))
    }

    fun requestAddPhoto() {
        navigationEvents.postValue(
            Pair(ReportCellMeetingRegisterAddMemberNavigationOption.ADD_PHOTO, null))
    }

    fun requestSearchMember() {
        navigationEvents.postValue(
            Pair(ReportCellMeetingRegisterAddMemberNavigationOption.SEARCH_MEMBER, null))
    }
}
