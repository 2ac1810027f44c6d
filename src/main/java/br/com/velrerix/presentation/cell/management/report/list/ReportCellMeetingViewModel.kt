/*
 * Keeps three cached, paged lists of one cell's meetings, one per category (all, pending and
 * filled), indexed by the category enum's ordinal. loadCellMeetings reads the selected category's
 * stored limit and offset, calls the matching use case on an IO coroutine, appends the mapped page
 * to that category's list and moves its offset forward. It then posts only the new page to
 * meetingsResult, while publishSelectedMeetings posts the whole cached list without a request.
 * updateMeeting edits the cached lists in place after a meeting changes, and loading and error
 * states go out through their own LiveData.
 */
package br.com.velrerix.presentation.cell.management.report.list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.cell.CellMeeting
import br.com.velrerix.domain.usecase.cell.ViewCellMeetingAllListUseCase
import br.com.velrerix.domain.usecase.cell.ViewCellMeetingFilledListUseCase
import br.com.velrerix.domain.usecase.cell.ViewCellMeetingPendingListUseCase
import br.com.velrerix.event.model.Meta2
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.common.ui.util.ResourceStrings
import br.com.velrerix.core.ui.livedata.Event
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.components.CategoryType
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class ReportCellMeetingViewModel(
    application: Application,
    private val cellId: Long,
    private val mCellName: String,
    selectedCategory: Int,
    private val viewCellMeetingAllListUseCase: ViewCellMeetingAllListUseCase,
    private val viewCellMeetingPendingListUseCase: ViewCellMeetingPendingListUseCase,
    private val viewCellMeetingFilledListUseCase: ViewCellMeetingFilledListUseCase
) : AndroidViewModel(application) {

    /**
     * Receives either a single new page from loadCellMeetings or a whole cached category from
     * publishSelectedMeetings.
     */
    private val meetingsResult = MutableLiveData<PagedList<ReportCellMeetingUI>>()

    /**
     * Each entry starts with a page size of 10, offset 0 and no items, in the same argument order
     * that loadCellMeetings uses to build newMeta.
     */
    private val categoryPages = listOf(
        PagedListUI<ReportCellMeetingUI>(Meta2(10L, "", 0, 0L), mutableListOf()), //ALL
        PagedListUI<ReportCellMeetingUI>(Meta2(10L, "", 0, 0L), mutableListOf()), //PENDING
        PagedListUI<ReportCellMeetingUI>(Meta2(10L, "", 0, 0L), mutableListOf()) //FILLED
    )

    /**
     * The constructor's selectedCategory is an index into the enum values, so 1 selects the second
     * category and an index past the end throws.
     */
    private val _selectedCategory = MutableLiveData(ReportCellMeetingCategoryUI.values()[selectedCategory])

    private val categoryChips: MutableLiveData<Pair<List<CategoryType>, Int>> = MutableLiveData()

    /**
     * Parent of every load coroutine, so cancelChildren can stop earlier loads while the Job
     * itself stays usable for later launches.
     */
    private val job = Job()
    private val loading = MutableLiveData<Event<Boolean>>()
    private val hasError = MutableLiveData<Event<Boolean>>()

    init {
        // The chip list comes with the initial index so the view can preselect that chip.
        categoryChips.value = Pair(buildCategoryChips(), selectedCategory)
    }

    /**
     * Re-emits everything already cached for the selected category, for example after a tab
     * switch, without calling a use case. If no category is selected, it falls back to index 0.
     */
    fun publishSelectedMeetings() {
        val selectedCategory = categoryPages[_selectedCategory.value?.ordinal ?: 0]
        meetingsResult.postValue(PagedList(selectedCategory.meta, selectedCategory.items))
    }

    /**
     * The tab id is the chip id, and buildCategoryChips sets that to the enum index, so the two
     * line up. Selecting a category neither loads nor publishes anything.
     */
    fun selectCategory(selectedTab: Long) {
        _selectedCategory.value = ReportCellMeetingCategoryUI.values()[selectedTab.toInt()]
    }

    fun getSelectedCategory() = _selectedCategory.value

    fun getSelectedCategoryLiveData(): LiveData<ReportCellMeetingCategoryUI>? = _selectedCategory

    fun getCellId() = cellId
    fun getCellName() = mCellName

    fun getMeetingsLiveData() = meetingsResult

    fun getCategoryChipsLiveData(): LiveData<Pair<List<CategoryType>, Int>> {
        return categoryChips
    }

    fun getCurrentPage(): Meta2? = categoryPages[_selectedCategory.value?.ordinal ?: 0].meta

    private fun buildCategoryChips(): List<CategoryType> {
        return ReportCellMeetingCategoryUI.values().mapIndexed { index, category ->
            CategoryType(id = index.toLong(), titleRes = category.stringRes)
        }
    }

    /**
     * The lambda reads _selectedCategory only when it is invoked, inside the load coroutine. With
     * a null category it asks the all-meetings use case for limit 0 and offset 0.
     */
    private fun getSelectedCategoryUseCase(): suspend () -> Result<PagedList<CellMeeting>> = {
        when (_selectedCategory.value) {
            ReportCellMeetingCategoryUI.ALL -> {
                val page = categoryPages[ReportCellMeetingCategoryUI.ALL.ordinal]
                viewCellMeetingAllListUseCase.execute(cellId, page.meta.limit.toInt(), page.meta.offset.toInt())
            }
            ReportCellMeetingCategoryUI.PENDING -> {
                val page = categoryPages[ReportCellMeetingCategoryUI.PENDING.ordinal]
                viewCellMeetingPendingListUseCase.execute(cellId, page.meta.limit.toInt(), page.meta.offset.toInt())
            }
            ReportCellMeetingCategoryUI.FILLED -> {
                val page = categoryPages[ReportCellMeetingCategoryUI.FILLED.ordinal]
                viewCellMeetingFilledListUseCase.execute(cellId, page.meta.limit.toInt(), page.meta.offset.toInt())
            }
            else -> viewCellMeetingAllListUseCase.execute(cellId, 0, 0)
        }
    }

    fun loadCellMeetings() {
        // Cancelling earlier loads keeps an older request from appending after a newer one, but
        // items already appended stay in place.
        job.cancelChildren()
        // Runs on the IO dispatcher, which is why every LiveData write inside uses postValue.
        viewModelScope.launch(Dispatchers.IO + job) {
            // The category is captured before the request, so the result goes to the list it was
            // requested for even if the user switches tabs meanwhile.
            val normalizedSelectedCategory = _selectedCategory.value?.ordinal ?: 0
            val result = getSelectedCategoryUseCase().invoke()
            // Loading is cleared before the result is checked, so it ends on both success and
            // error.
            loading.postValue(Event(false))
            when (result) {
                is Result.Success -> {
                    val cellMeetings = toMeetingUis(result.data.items)
                    // The next offset is the returned limit plus the returned offset. For example,
                    // limit 10 and offset 20 give 30 for the following request.
                    val newMeta = Meta2(
                        result.data.meta.limit,
                        result.data.meta.next,
                        result.data.meta.limit + result.data.meta.offset,
                        0L
                    )

                    // Items are appended, never replaced, so a category's list grows by one page
                    // per successful load.
                    categoryPages[normalizedSelectedCategory].items.addAll(cellMeetings)
                    categoryPages[normalizedSelectedCategory].meta = newMeta

                    // Only publish when the user is still on the category that was loaded
                    if (normalizedSelectedCategory == _selectedCategory.value?.ordinal) {
                        this@ReportCellMeetingViewModel.meetingsResult.postValue(PagedList(newMeta, cellMeetings))
                    }
                }
                is Result.Error -> {
                    // Items and meta stay unchanged on error, so a retry asks for the same offset
                    // again.
                    hasError.postValue(Event(true))
                }
            }
        }
    }

    /**
     * Builds one UI row per meeting, deriving several display strings from the same meeting date.
     */
    private fun toMeetingUis(list: List<CellMeeting>): List<ReportCellMeetingUI> {
        return list.map {
            // Drops the "-feira" suffix of Portuguese weekday names
            val dayWeekHour = (it.date.dayName + ", " + it.date.hour + "h").replace("-feira", "")
            // For example, a day name of "quarta-feira" and hour 19 give the time text "quarta,
            // 19h".
            ReportCellMeetingUI(
                id = it.id.toInt(),
                title = ResourceStrings.getString(this, R.string.report_cell_meeting_hint_meeting_day_hour, it.date.toString(), dayWeekHour),
                calendarDate = Calendar.getInstance().apply {
                    // The Calendar uses the device's default time zone and locale, set from the
                    // meeting's epoch milliseconds.
                    time = Date(it.date.toEpochMillis())
                },
                minute = it.date.format("mm"),
                dayWeek = it.date.dayName,
                fullDate = it.date.format("yyyy-MM-dd"),
                date = it.date.toString(),
                isCancelled = it.isCancelled,
                isHeld = it.isHeld,
                confirmColor = if (it.isHeld) R.color.on_surface_variant else R.color.secondary,
                location = it.location,
                time = dayWeekHour,
                participants = it.participants.map { member -> ReportCellMeetingMemberUI(member.id, member.name, member.photo ?: "") },
                visitors = it.visitors.map { member -> ReportCellMeetingMemberUI(member.id, member.name, member.photo ?: "") },
                material = it.material?.let { m -> ReportCellMeetingMaterialUI(m.resourceUri, m.name, m.url, m.theme) },
                cellName = getCellName(),
                cellLeader = "",
                observation = it.observation ?: "",
                offering = it.offering?.toString() ?: "",
                ratio = try {
                    // Takes the text before the first "/". For example, "3/4" gives 3. Any
                    // parse failure gives 0 instead of failing the whole list.
                    it.ratio.substringBefore("/").toInt()
                } catch (e: Throwable) {
                    0
                },
                ratioString = it.ratio,
                description = it.cancelReasonDisplay,
                cellId = cellId
            )
        }
    }

    fun getLoadingLiveData(): LiveData<Event<Boolean>> = loading

    /**
     * A refresh does not clear items or reset the offset, so it requests the page after the last
     * one loaded.
     */
    fun refreshCellMeetings() {
        loadCellMeetings()
    }

    fun getErrorLiveData(): LiveData<Event<Boolean>> = hasError

    /**
     * loadCellMeetings only ever posts false, so callers post true here before starting a load.
     */
    fun showLoading() {
        loading.postValue(Event(true))
    }

    /**
     * Keeps the cached lists consistent after an edit without publishing anything. The index is
     * the row's position in the selected category's list, and an out-of-range index is skipped.
     */
    fun updateMeeting(updatedMeeting: ReportCellMeetingUI, index: Int) {
        // With no selected category, no list is touched, including the filled reset.
        val selectedCategory = _selectedCategory.value?.ordinal

        selectedCategory?.let { category ->
            when (category) {
                // From the all list, the row is replaced in place and any row with the same id is
                // removed from pending.
                ReportCellMeetingCategoryUI.ALL.ordinal -> {
                    if (index in 0 until categoryPages[category].items.size) {
                        categoryPages[category].items[index] = updatedMeeting
                    }

                    val pendingIndex = categoryPages[ReportCellMeetingCategoryUI.PENDING.ordinal].items.indexOfFirst { it.id == updatedMeeting.id }
                    if (pendingIndex != -1) {
                        categoryPages[ReportCellMeetingCategoryUI.PENDING.ordinal].items.removeAt(pendingIndex)
                    }
                }
                // From the pending list, the row is removed and the matching row in the all list,
                // found by id, is replaced. Other categories edit no list here.
                ReportCellMeetingCategoryUI.PENDING.ordinal -> {
                    if (index in 0 until categoryPages[category].items.size) {
                        categoryPages[category].items.removeAt(index)
                    }

                    val allIndex = categoryPages[ReportCellMeetingCategoryUI.ALL.ordinal].items.indexOfFirst { it.id == updatedMeeting.id }
                    if (allIndex != -1) {
                        categoryPages[ReportCellMeetingCategoryUI.ALL.ordinal].items[allIndex] = updatedMeeting
                    }
                }
                else -> {}
            }

            // The filled list is reset so that it is loaded again from the first page
            if (updatedMeeting.isFilled) {
                categoryPages[ReportCellMeetingCategoryUI.FILLED.ordinal].items.clear()
                categoryPages[ReportCellMeetingCategoryUI.FILLED.ordinal].meta = Meta2(10L, "", 0, 0L)
            }
        }
    }
}
