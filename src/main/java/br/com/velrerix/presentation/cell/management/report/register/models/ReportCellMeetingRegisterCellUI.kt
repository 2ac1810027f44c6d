package br.com.velrerix.presentation.cell.management.report.register.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.domain.model.cell.Cell

/**
 * The cell being reported: its participant and visitor lists, edited in place, and the notes and
 * offering typed on the last step.
 */
class ReportCellMeetingRegisterCellUI(
    val cell: Cell,
    val participants: MutableLiveData<MutableList<ReportCellMeetingRegisterCellMemberUI>>,
    val visitors: MutableLiveData<MutableList<ReportCellMeetingRegisterCellMemberUI>>,
    val cellName: String,
    val cellLeader: String
) {
    var note: String = ""

    /**
     * As typed, e.g. "R$ 10,00"; empty for none.
     */
    var offering: String = ""

    /**
     * The notes and the offering under the names of the report's fields.
     */
    var observation: String
        get() = note
        set(value) {
            note = value
        }

    var contribution: String
        get() = offering
        set(value) {
            offering = value
        }

    fun getMembers(): LiveData<MutableList<ReportCellMeetingRegisterCellMemberUI>> = participants

    private val everyone: List<ReportCellMeetingRegisterCellMemberUI>
        get() = participants.value.orEmpty() + visitors.value.orEmpty()

    /**
     * Everyone marked present, participants first.
     */
    val checkedMembers: List<ReportCellMeetingRegisterCellMemberUI>
        get() = everyone.filter { it.isPresent }

    val acceptedJesusMembers: List<ReportCellMeetingRegisterCellMemberUI>
        get() = everyone.filter { it.isUpdated }
}
