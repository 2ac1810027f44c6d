package br.com.velrerix.presentation.cell.management.report.register.searchmember

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.cell.SearchMemberCellMembership
import br.com.velrerix.domain.usecase.cell.CellMeetingSearchUseCase
import br.com.velrerix.domain.usecase.cell.CellUseCase
import br.com.velrerix.event.model.Meta2
import br.com.velrerix.event.model.nextOffset
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.models.CellReportModel
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import br.com.velrerix.presentation.model.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Searches the church's people by name or e-mail, page by page, and adds the one picked to the
 * meeting's cell with the given status.
 */
class ReportCellMeetingRegisterSearchMemberViewModel(
    private val status: ReportCellMeetingRegisterMemberStatus,
    private val ui: ReportCellMeetingUI,
    private val cellMeetingSearchUseCase: CellMeetingSearchUseCase,
    private val cellUseCase: CellUseCase
) : ViewModel() {

    private val result = MutableLiveData<Resource>()
    private val navigation = MutableLiveData<ReportCellMeetingRegisterSearchMemberNavigationOption?>()

    private var query = ""
    private var page = Meta2(PAGE_SIZE, null, 0, 0)
    private val members = mutableListOf<CellReportModel>()
    private var selectedMember: ReportCellMeetingRegisterCellMemberUI? = null

    private val searchJob = Job()

    init {
        search("")
    }

    fun searchResult(): LiveData<Resource> = result

    fun navigation(): LiveData<ReportCellMeetingRegisterSearchMemberNavigationOption?> = navigation

    fun paging(): Meta2 = page

    fun searchText(): String = query

    fun selectedMember(): ReportCellMeetingRegisterCellMemberUI? = selectedMember

    fun memberStatus(): String = status.realName

    /**
     * Starts a new search; the previous one, if still running, is dropped.
     */
    fun search(text: String?) {
        query = text.orEmpty()
        members.clear()
        searchJob.cancelChildren()
        load(0)
    }

    fun loadNextPage() {
        load(page.nextOffset())
    }

    fun addNewMember() {
        navigation.value = ReportCellMeetingRegisterSearchMemberNavigationOption.ADD_MEMBER
    }

    private fun load(offset: Long) {
        if (offset == 0L) result.value = Resource.loading()
        viewModelScope.launch(Dispatchers.Main + searchJob) {
            when (val response = cellMeetingSearchUseCase.execute(query.ifBlank { null }, PAGE_SIZE, offset)) {
                is Result.Success -> {
                    page = response.data.meta
                    members.addAll(response.data.items.map { CellReportModel(it) { addMember(it) } })
                    result.value = if (members.isEmpty()) Resource.empty() else Resource.success(members.toList())
                }
                is Result.Error -> result.value = Resource.error(Throwable(response.errorMessage.orEmpty()))
            }
        }
    }

    private fun addMember(member: SearchMemberCellMembership) {
        navigation.value = ReportCellMeetingRegisterSearchMemberNavigationOption.REQUEST_PROCESSING
        viewModelScope.launch(Dispatchers.Main) {
            when (val response = cellUseCase.execute(ui.cellId, status.realName, member.resourceUri)) {
                is Result.Success -> {
                    selectedMember = ReportCellMeetingRegisterCellMemberUI(response.data, true, status)
                    navigation.value = ReportCellMeetingRegisterSearchMemberNavigationOption.REQUEST_PROCESSED
                }
                is Result.Error -> navigation.value = ReportCellMeetingRegisterSearchMemberNavigationOption.REQUEST_ERROR
            }
        }
    }

    private companion object {
        const val PAGE_SIZE = 20L
    }
}
