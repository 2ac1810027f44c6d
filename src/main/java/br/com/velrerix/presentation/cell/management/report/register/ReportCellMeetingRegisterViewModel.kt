/*
 * Backs the screen that records a cell meeting report: it loads the meeting header into
 * cellMeeting, then the cell's members and visitors into viewState, and sends the filled report
 * through reportCellMeetingUseCase. A meeting passed in is shown at once and only the cell is
 * fetched; without one, the meeting is fetched by meetingId and the cell detail follows. The
 * loaded ReportCellMeetingRegisterCellUI keeps participants and visitors in separate
 * MutableLiveData lists, and the accept, add, update and remove methods edit those lists in place.
 * Those methods do nothing to the lists until viewState holds that type as its data.
 */
package br.com.velrerix.presentation.cell.management.report.register

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.core.ui.livedata.Event
import br.com.velrerix.core.ui.livedata.live
import br.com.velrerix.core.ui.livedata.liveInserted
import br.com.velrerix.presentation.binding.Refreshable
import br.com.velrerix.common.ui.util.getString
import br.com.velrerix.domain.usecase.cell.RemoveCellMembershipUseCase
import br.com.velrerix.domain.usecase.cell.ReportCellMeetingUseCase
import br.com.velrerix.domain.usecase.cell.ViewCellMeetingUseCase
import br.com.velrerix.domain.usecase.cell.ViewCellUseCase
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingMaterialUI
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingMemberUI
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import br.com.velrerix.presentation.model.Resource
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * cellMeetingUI picks the loading path in init; meetingId is read only when cellMeetingUI is null,
 * and again by refresh when no meeting has loaded yet.
 */
class ReportCellMeetingRegisterViewModel(
    cellMeetingUI: ReportCellMeetingUI?,
    private val meetingId: Int,
    private val viewCellUseCase: ViewCellUseCase,
    private val reportCellMeetingUseCase: ReportCellMeetingUseCase,
    private val viewCellMeetingUseCase: ViewCellMeetingUseCase,
    private val removeCellMembershipUseCase: RemoveCellMembershipUseCase,
    application: Application,
) : AndroidViewModel(application), Refreshable {

    /**
     * Meeting header that fetchCellDetail reads for the cell id, cell name, leader and the ids
     * already marked present; it is written only with setValue, so every write happens on the main
     * thread.
     */
    private val _cellMeeting = MutableLiveData<ReportCellMeetingUI?>()
    val cellMeeting: LiveData<ReportCellMeetingUI?>
        get() = _cellMeeting

    /**
     * Starts empty; on success its data is the ReportCellMeetingRegisterCellUI that every member
     * method casts to.
     */
    private val _viewState = MutableLiveData(Resource.empty())
    val viewState: LiveData<Resource>
        get() = _viewState

    /**
     * Starts at IDLE, wrapped in an Event like every later value.
     */
    private val _navigation = MutableLiveData(
        Event(
            ReportCellMeetingRegisterNavigationOption.IDLE
        )
    )
    val navigation: LiveData<Event<ReportCellMeetingRegisterNavigationOption>>
        get() = _navigation

    private val _registerMeetingResponse = MutableLiveData<Resource>()
    val registerMeetingResponse: LiveData<Resource>
        get() = _registerMeetingResponse

    /**
     * Carries the loading, success or error of a removal from the participants list; visitor
     * removals use visitorUpdates instead.
     */
    private val _participantUpdates = MutableLiveData<Event<Resource>>()
    val participantUpdates: LiveData<Event<Resource>>
        get() = _participantUpdates

    private val _visitorUpdates = MutableLiveData<Event<Resource>>()
    val visitorUpdates: LiveData<Event<Resource>>
        get() = _visitorUpdates

    /**
     * loadCellMeeting may call setValue directly, so the ViewModel has to be built on the main
     * thread.
     */
    init {
        loadCellMeeting(cellMeetingUI)
    }

    /**
     * Returns the same LiveData instance as cellMeeting.
     */
    fun getReport(): LiveData<ReportCellMeetingUI?> = cellMeeting

    /**
     * Takes the person off the list of who accepted Jesus at this meeting.
     */
    fun removeFromAcceptedJesus(member: ReportCellMeetingRegisterCellMemberUI) {
        // The member's status isn't checked, so both lists get live() after the flag on the shared
        // member object is cleared.
        val cellUI = _viewState.value?.data as? ReportCellMeetingRegisterCellUI
        member.isUpdated = false
        cellUI?.participants?.live()
        cellUI?.visitors?.live()
    }

    /**
     * Each call wraps the option in a new Event, even when it repeats the last one.
     */
    fun navigate(status: ReportCellMeetingRegisterNavigationOption) {
        _navigation.value = Event(status)
    }

    fun registerMeeting() {
        // This local id comes from the loaded meeting and shadows the constructor's meetingId; if
        // no meeting has loaded yet, the method posts nothing at all.
        val meetingId = cellMeeting.value?.id
        val cellUI = viewState.value?.data as? ReportCellMeetingRegisterCellUI ?: return

        meetingId?.let {
            val cellMembers = cellUI.checkedMembers
            val acceptedCellMembers = cellUI.acceptedJesusMembers
            // Loading is posted before the coroutine starts, so observers see it even if the use
            // case returns at once.
            _registerMeetingResponse.postValue(Resource.loading())
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    // Normalize the formatted amount ("1.234,56") to a decimal
                    val offeringDouble = if (cellUI.offering.isNotEmpty()) {
                        cellUI.offering
                            .replace(".", "")
                            .replace(",", ".")
                            .toDouble()
                    } else {
                        // An empty offering field is reported as 0.0.
                        0.0
                    }

                    // The present and accepted lists are read from cellUI before the call, so
                    // edits made while it runs are not sent.
                    val result = reportCellMeetingUseCase.execute(
                        cellMeetingId = it.toInt(),
                        presentCellMembers = cellMembers.map { it.member },
                        acceptedNewMembers = acceptedCellMembers.map { it.member },
                        observation = cellUI.note,
                        offering = offeringDouble
                    )

                    if (result is Result.Success) {
                        val reportedCellMeeting = result.data
                        // cellMeeting.value was non-null at the meetingId check; the copy keeps
                        // the title, dates and material and takes status, attendees, observation
                        // and offering from the server's reply, the offering as that value's
                        // toString.
                        val newMeeting = cellMeeting.value!!.copy(
                            isCancelled = reportedCellMeeting.isCancelled,
                            isHeld = reportedCellMeeting.isHeld,
                            participants = reportedCellMeeting.participants.map { participant ->
                                ReportCellMeetingMemberUI(
                                    id = participant.id,
                                    name = participant.name,
                                    photo = participant.photo ?: ""
                                )
                            },
                            visitors = reportedCellMeeting.visitors.map { visitor ->
                                ReportCellMeetingMemberUI(
                                    id = visitor.id,
                                    name = visitor.name,
                                    photo = visitor.photo ?: ""
                                )
                            },
                            observation = reportedCellMeeting.observation.orEmpty(),
                            offering = reportedCellMeeting.offering.toString(),
                        )
                        // Only registerMeetingResponse gets the new meeting; _cellMeeting keeps
                        // its earlier value.
                        _registerMeetingResponse.postValue(Resource.success(newMeeting))
                    } else if (result is Result.Error) {
                        // The server's errorMessage becomes the message of the posted Throwable.
                        _registerMeetingResponse.postValue(Resource.error(Throwable(result.errorMessage)))
                    }
                }
            }
        }
    }

    /**
     * The member's status picks the stream that gets progress and the list that loses the entry at
     * position.
     */
    fun removeCellMembership(member: ReportCellMeetingRegisterCellMemberUI, position: Int) {
        val response =
            if (member.status == ReportCellMeetingRegisterMemberStatus.PARTICIPANT) {
                _participantUpdates
            } else {
                _visitorUpdates
            }

        response.postValue(Event(Resource.loading()))

        // This coroutine runs on its own IO scope, not viewModelScope, so it is not cancelled when
        // the ViewModel is cleared.
        CoroutineScope(Dispatchers.IO).launch {
            val result = removeCellMembershipUseCase.execute(member.member.membershipId.toInt())

            if (result is Result.Success) {
                // Success is posted before the list is changed; position must still point at the
                // same member in that list, or removeAt throws IndexOutOfBoundsException.
                response.postValue(Event(Resource.success(result)))
                val cellUI = viewState.value?.data as? ReportCellMeetingRegisterCellUI
                if (member.status == ReportCellMeetingRegisterMemberStatus.PARTICIPANT) {
                    cellUI?.participants?.value?.removeAt(position)
                    cellUI?.participants?.live()
                } else {
                    cellUI?.visitors?.value?.removeAt(position)
                    cellUI?.visitors?.live()
                }
            } else if (result is Result.Error) {
                // The error carries an empty message; the result's details are not passed on.
                response.postValue(Event(Resource.error(Throwable(""))))
            }
        }
    }

    /**
     * Searches only the visitors list, matching by equals, and writes the member back at the index
     * found.
     */
    fun updateMember(member: ReportCellMeetingRegisterCellMemberUI) {
        val cellUI = _viewState.value?.data as? ReportCellMeetingRegisterCellUI
        cellUI?.visitors?.value?.indexOf(member)?.let {
            member.isUpdated
            cellUI.visitors.value?.set(it, member)
            cellUI.visitors.live()
        }
    }

    /**
     * With no meeting loaded, loadCellMeeting gets null and fetches by meetingId again; otherwise
     * it re-fetches only the cell detail for the current meeting.
     */
    override fun refresh() {
        loadCellMeeting(cellMeeting.value)
    }

    /**
     * Marks the member as accepted and puts it back at position in the list named by its status;
     * position must be in range for that list.
     */
    fun acceptMember(member: ReportCellMeetingRegisterCellMemberUI, position: Int) {
        val cellUI = _viewState.value?.data as? ReportCellMeetingRegisterCellUI
        member.isUpdated = true
        if (member.status == ReportCellMeetingRegisterMemberStatus.PARTICIPANT) {
            cellUI?.participants?.value?.set(position, member)
            cellUI?.participants?.live()
        } else {
            cellUI?.visitors?.value?.set(position, member)
            cellUI?.visitors?.live()
        }
    }

    /**
     * Duplicates are found by document across both lists, whichever list they are in. Example: a
     * new participant whose document matches an existing visitor is dropped without any change.
     */
    fun addMember(member: ReportCellMeetingRegisterCellMemberUI, status: String) {
        val cellUI = _viewState.value?.data as? ReportCellMeetingRegisterCellUI

        var existingMember = cellUI?.participants?.value?.firstOrNull {
            it.member.document == member.member.document
        } ?: cellUI?.visitors?.value?.firstOrNull {
            it.member.document == member.member.document
        }

        if (existingMember != null) {
            return
        }

        // status is compared with PARTICIPANT's realName as text; any other string sends the
        // member to visitors. New entries go to index 0, the top of the list.
        if (status == ReportCellMeetingRegisterMemberStatus.PARTICIPANT.realName) {
            cellUI?.participants?.value?.add(0, member)
            cellUI?.participants?.liveInserted()
        } else {
            cellUI?.visitors?.value?.add(0, member)
            cellUI?.visitors?.liveInserted()
        }
    }

    /**
     * With a meeting passed in, the header shows at once and only the cell is fetched; otherwise
     * the meeting is fetched first and it then triggers fetchCellDetail.
     */
    private fun loadCellMeeting(cellMeetingUI: ReportCellMeetingUI?) {
        if (cellMeetingUI != null) {
            _cellMeeting.value = cellMeetingUI
            fetchCellDetail()
        } else {
            fetchMeetingDetail()
        }
    }

    private fun fetchCellDetail() {
        _viewState.postValue(Resource.loading())

        CoroutineScope(Dispatchers.IO).launch {
            // With no meeting loaded, the cell id falls back to 0.
            val result = viewCellUseCase.execute(cellMeeting.value?.cellId ?: 0)

            if (result is Result.Success) {

                // These id lists set isPresent. Example: meeting participants [3, 7] and cell
                // members [3, 5, 7] give 3 and 7 present and 5 absent.
                val currentParticipantsId = cellMeeting.value?.participants?.map { it.id }
                val currentVisitorsId = cellMeeting.value?.visitors?.map { it.id }

                val cellMembers = result.data

                // Each list gets its own MutableLiveData, so participants and visitors can be
                // updated and observed apart from each other.
                val participants = MutableLiveData(cellMembers.members.map { member ->
                    ReportCellMeetingRegisterCellMemberUI(
                        member = member,
                        status = ReportCellMeetingRegisterMemberStatus.PARTICIPANT,
                        isUpdated = false,
                        isPresent = currentParticipantsId?.contains(member.id) ?: false
                    )
                }.toMutableList())

                val visitors = MutableLiveData(cellMembers.visitors.map { visitor ->
                    ReportCellMeetingRegisterCellMemberUI(
                        member = visitor,
                        status = ReportCellMeetingRegisterMemberStatus.VISITOR,
                        isUpdated = false,
                        isPresent = currentVisitorsId?.contains(visitor.id) ?: false
                    )
                }.toMutableList())

                // The cell name and leader come from the meeting header; after fetchMeetingDetail
                // they are empty strings.
                val myCellUi = ReportCellMeetingRegisterCellUI(
                    cellMembers,
                    participants,
                    visitors,
                    cellMeeting.value?.cellName ?: "",
                    cellMeeting.value?.cellLeader ?: ""
                )

                _viewState.postValue(Resource.success(myCellUi))
            } else if (result is Result.Error) {
                // Errors carry only the name of the result's type, not a message.
                _viewState.postValue(Resource.error(Throwable(result.type.name)))
            }
        }
    }

    private fun fetchMeetingDetail() {
        _viewState.postValue(Resource.loading())

        CoroutineScope(Dispatchers.IO).launch {
            val result = viewCellMeetingUseCase.execute(meetingId)

            if (result is Result.Success) {
                val cellMeeting = result.data
                // Two-digit minute, e.g. 19:05 gives "05".
                val minute = cellMeeting.date.format("mm")
                val dayWeek = cellMeeting.date.dayName
                val date = cellMeeting.date.toString()
                // The day name plus the hour, with "-feira" removed. Example: "quarta-feira" at
                // hour 20 becomes "quarta, 20h".
                val fullDate = ("$dayWeek, ${cellMeeting.date.hour}h")
                    .replace("-feira", "")

                // The Calendar uses the device's default time zone, built from the meeting's epoch
                // millis.
                val dateCalendar = Date(cellMeeting.date.toEpochMillis())
                val calendar = Calendar.getInstance()
                calendar.time = dateCalendar

                // fullDate holds the yyyy-MM-dd form, while time holds the day-and-hour text built
                // above.
                val fullDateFormatted = cellMeeting.date.format("yyyy-MM-dd")

                // After substringBefore there is no "/" left, so substringAfter returns the whole
                // string; the result is the text before the first "/". Example: "8/12" gives 8,
                // and non-numeric text leaves 0.
                val dateForm = cellMeeting.ratio.substringBefore("/").substringAfter("/")
                var numberCast = 0
                try {
                    numberCast = dateForm.toInt()
                } catch (t: Throwable) {
                }

                val newCellMeeting = ReportCellMeetingUI(
                    id = cellMeeting.id.toInt(),
                    title = getString(
                        R.string.report_cell_meeting_hint_meeting_day_hour,
                        date,
                        fullDate
                    ),
                    calendarDate = calendar,
                    minute = minute,
                    dayWeek = dayWeek,
                    fullDate = fullDateFormatted,
                    date = date,
                    isCancelled = cellMeeting.isCancelled,
                    isHeld = cellMeeting.isHeld,
                    confirmColor = if (cellMeeting.isHeld) {
                        // A meeting already held gets the muted colour and a pending one the
                        // secondary colour.
                        R.color.on_surface_variant
                    } else {
                        R.color.secondary
                    },
                    location = cellMeeting.location,
                    time = fullDate,
                    participants = cellMeeting.participants.map { participant ->
                        ReportCellMeetingMemberUI(
                            id = participant.id,
                            name = participant.name,
                            photo = participant.photo ?: ""
                        )
                    },
                    visitors = cellMeeting.visitors.map { visitor ->
                        ReportCellMeetingMemberUI(
                            id = visitor.id,
                            name = visitor.name,
                            photo = visitor.photo ?: ""
                        )
                    },
                    material = cellMeeting.material?.let {
                        // The material's resourceUri becomes its id and its theme becomes its
                        // type.
                        ReportCellMeetingMaterialUI(
                            id = it.resourceUri,
                            name = it.name,
                            url = it.url,
                            type = it.theme
                        )
                    },
                    cellName = "",
                    cellLeader = "",
                    observation = cellMeeting.observation ?: "",
                    offering = cellMeeting.offering?.toString() ?: "",
                    ratio = numberCast,
                ratioString = cellMeeting.ratio,
                    cellMeeting.cancelReasonDisplay,
                    cellId = cellMeeting.cellId
                )

                // setValue on Main, not postValue, so cellMeeting is set before fetchCellDetail
                // reads its cellId; a pending postValue could leave it null and fetch cell 0.
                withContext(Dispatchers.Main) { _cellMeeting.value = newCellMeeting }
                fetchCellDetail()
            } else if (result is Result.Error) {
                _viewState.postValue(Resource.error(Throwable(result.type.name)))
            }
        }
    }
}
