/*
 * Lists a cell's meetings page by page, with tabs that filter them. The view model keeps the page
 * state per tab and publishes pages, which the adapter appends. Scrolling loads another page only
 * while the current page says more exist. Tapping a card remembers its position and opens the
 * register, detail or cancel screen for a result. A RESULT_OK carrying the meeting updates the
 * view model and the card at that position, and marks this screen's own result as OK.
 */
package br.com.velrerix.presentation.cell.management.report.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView
import br.com.velrerix.event.model.hasNextPage
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.base.adapters.EndlessScrollListener
import br.com.velrerix.presentation.base.components.CategoryButtonView
import br.com.velrerix.presentation.base.components.CategoryType
import br.com.velrerix.presentation.cell.management.report.cancel.ReportCellMeetingCancelActivity
import br.com.velrerix.presentation.cell.management.report.detail.ReportCellMeetingDetailActivity
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The meetings of a cell, in three tabs (all, pending, filled). A meeting not yet reported opens
 * the report form, a filled one its report; the cards that come back changed are updated in place.
 */
class ReportCellMeetingActivity : BaseActivity(), ReportCellMeetingAdapter.Listener {

    /**
     * A missing cell id becomes 0, and a missing category becomes ordinal 0, which is the first
     * tab, ALL.
     */
    private val viewModel: ReportCellMeetingViewModel by viewModel {
        parametersOf(
            intent.getLongExtra(EXTRA_CELL_ID, 0L),
            intent.getStringExtra(EXTRA_CELL_NAME).orEmpty(),
            intent.getIntExtra(EXTRA_CATEGORY, 0)
        )
    }

    private val adapter = ReportCellMeetingAdapter(this)
    private lateinit var list: PowerfulRecyclerView
    private lateinit var emptyText: View
    private lateinit var scrollListener: EndlessScrollListener
    /**
     * Position of the card whose screen is open, read back in onActivityResult. It stays -1 until
     * a card is tapped, and the adapter's update and remove ignore -1.
     */
    private var editedPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.report_cell_meeting_activity)
        setupToolbar(findViewById<Toolbar>(R.id.toolbar))
        title = getString(R.string.report_cell_meeting_toolbar_title, viewModel.getCellName())

        list = findViewById(R.id.rcvMeetings)
        emptyText = findViewById(R.id.empty_text_view)
        val layoutManager = LinearLayoutManager(this)
        list.setLayoutManager(layoutManager)
        list.setAdapter(adapter)
        scrollListener = object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // page and totalItemsCount go unused; the view model's current page alone decides
                // whether more can be loaded.
                if (viewModel.getCurrentPage()?.hasNextPage() == true) viewModel.loadCellMeetings()
            }
        }
        list.recyclerView.addOnScrollListener(scrollListener)

        val categories = findViewById<CategoryButtonView>(R.id.cbvFilter)
        // The chips and the selected chip arrive as a pair, destructured here.
        viewModel.getCategoryChipsLiveData().observe(this) { (chips, selected) ->
            categories.setCategories(chips, selected)
        }
        categories.setOnClickListener { category: CategoryType -> showCategory(category.id) }

        // Each published page is appended rather than replacing the list, which is why switching
        // tabs clears the adapter first.
        viewModel.getMeetingsLiveData().observe(this) { page ->
            adapter.addAll(page.items)
            // The empty text shows only when no meeting at all is listed, not when one appended
            // page is empty.
            emptyText.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
        }
        // Loading and error arrive as events, so each one shows or hides the list's loader only
        // once.
        viewModel.getLoadingLiveData().observe(this) { event ->
            event.getContentIfNotHandled()?.let { loading -> if (loading) list.showLoading() else list.hideLoading() }
        }
        viewModel.getErrorLiveData().observe(this) { event ->
            event.getContentIfNotHandled()?.let { list.hideLoading() }
        }

        // The starting tab's first page is requested as soon as the screen is created.
        viewModel.showLoading()
        viewModel.loadCellMeetings()
    }

    /**
     * A tab already loaded shows what it holds; one never loaded asks for its first page.
     */
    private fun showCategory(id: Long) {
        viewModel.selectCategory(id)
        // Clearing the adapter and resetting the scroll listener make the new tab start at its
        // first card, with endless scrolling counting pages from the start.
        adapter.clear()
        scrollListener.resetState()
        // An offset of 0 means the tab has no page yet, so its first page is loaded. A tab that
        // already has pages republishes them, and a null page also takes the else branch.
        if (viewModel.getCurrentPage()?.offset == 0L) {
            viewModel.showLoading()
            viewModel.loadCellMeetings()
        } else {
            viewModel.publishSelectedMeetings()
        }
    }

    override fun onMeetingClick(meeting: ReportCellMeetingUI, position: Int) {
        // Saved before the next screen starts, because the result brings back only the meeting.
        editedPosition = position
        if (meeting.isFilled) {
            ReportCellMeetingDetailActivity.start(this, REQUEST_REPORT, meeting)
        } else {
            ReportCellMeetingRegisterActivity.startWithReport(this, REQUEST_REPORT, meeting)
        }
    }

    override fun onCancelClick(meeting: ReportCellMeetingUI, position: Int) {
        editedPosition = position
        ReportCellMeetingCancelActivity.start(this, REQUEST_REPORT, meeting)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_REPORT || resultCode != Activity.RESULT_OK) return
        val meeting = data?.getParcelableExtra<ReportCellMeetingUI>(EXTRA_MEETING_REPORT) ?: return
        // Tells this screen's caller that a meeting changed; no data is attached.
        setResult(Activity.RESULT_OK)
        // Read before updateMeeting, so the choice below uses the tab that was on screen when the
        // result arrived.
        val category = viewModel.getSelectedCategory()
        viewModel.updateMeeting(meeting, editedPosition)
        // A meeting reported or cancelled from the pending tab no longer belongs there, so its
        // card is removed. The other tabs keep the card and show the new data.
        if (category == ReportCellMeetingCategoryUI.PENDING) adapter.remove(editedPosition) else adapter.update(editedPosition, meeting)
    }

    companion object {
        private const val EXTRA_CELL_ID = "br.com.velrerix.cell_id"
        private const val EXTRA_CELL_NAME = "br.com.velrerix.cell_name"
        private const val EXTRA_CATEGORY = "br.com.velrerix.meeting_category"
        private const val EXTRA_MEETING_REPORT = "br.com.velrerix.meeting_report"
        /**
         * Shared by the register, detail and cancel screens; results with any other code are
         * ignored.
         */
        private const val REQUEST_REPORT = 320

        @JvmStatic
        fun start(
            activity: Activity,
            requestCode: Int,
            cellId: Long,
            cellName: String,
            category: ReportCellMeetingCategoryUI
        ) {
            // The category travels as its ordinal and is read back as an int, so this depends on
            // the enum's order.
            activity.startActivityForResult(
                Intent(activity, ReportCellMeetingActivity::class.java)
                    .putExtra(EXTRA_CELL_ID, cellId)
                    .putExtra(EXTRA_CELL_NAME, cellName)
                    .putExtra(EXTRA_CATEGORY, category.ordinal),
                requestCode
            )
        }
    }
}
