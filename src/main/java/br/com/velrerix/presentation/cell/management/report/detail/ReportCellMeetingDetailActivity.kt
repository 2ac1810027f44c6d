/*
 * Shows one meeting report through data binding and turns the view model's navigation events into
 * actions: going back, opening the register form to edit, or opening the study material. The view
 * model is built from the report extra set by start. An edit that comes back with RESULT_OK
 * replaces the report in the view model, which retitles the screen. That edit is then passed back
 * to this screen's own caller as its result.
 */
package br.com.velrerix.presentation.cell.management.report.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import br.com.velrerix.databinding.ReportCellMeetingDetailBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.cell.management.material.detail.MaterialCellDetailActivity
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The report of a filled meeting: who was there, the notes and the offering, or why it was called
 * off. The report can be edited; the edited report goes back to the caller.
 */
class ReportCellMeetingDetailActivity : BaseActivity() {

    /**
     * Built lazily on first access; the !! makes the activity fail when it is started without the
     * report extra.
     */
    private val viewModel: ReportCellMeetingDetailViewModel by viewModel {
        parametersOf(intent.getParcelableExtra<ReportCellMeetingUI>(EXTRA_MEETING_REPORT)!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ReportCellMeetingDetailBinding>(
            this,
            R.layout.report_cell_meeting_detail_activity
        )
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        setupToolbar(findViewById<Toolbar>(R.id.toolbar))

        // Runs again after updateReport, so an edited date also changes the title.
        viewModel.getReportLiveData().observe(this) {
            title = getString(R.string.report_cell_meeting_register_toolbar_tile, it.name)
        }
        // The current report is read on each event, so EDIT_REPORT and VIEW_MATERIAL act on the
        // latest edit rather than the report the screen opened with.
        viewModel.navigation.observe(this) { event ->
            val report = viewModel.getReportLiveData().value ?: return@observe
            when (event.getContentIfNotHandled()) {
                ReportCellMeetingDetailNavigationOption.BACK -> onBackPressed()
                ReportCellMeetingDetailNavigationOption.EDIT_REPORT ->
                    ReportCellMeetingRegisterActivity.startWithReport(this, REQUEST_EDIT, report)
                // Does nothing when the meeting has no material.
                ReportCellMeetingDetailNavigationOption.VIEW_MATERIAL -> report.material?.let {
                    MaterialCellDetailActivity.launchWithUri(this, it.id, report.cellName)
                }
                null -> Unit
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed edit started from this screen counts; a backed-out edit leaves the
        // report as it was.
        if (requestCode != REQUEST_EDIT || resultCode != Activity.RESULT_OK) return
        val updated = data?.getParcelableExtra<ReportCellMeetingUI>(EXTRA_MEETING_REPORT) ?: return
        viewModel.updateReport(updated)
        // The cast picks the Parcelable putExtra overload. The list screen reads the same extra
        // key to update its card.
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_MEETING_REPORT, updated as Parcelable))
    }

    companion object {
        private const val EXTRA_MEETING_REPORT = "br.com.velrerix.meeting_report"
        /**
         * Request code of the edit form, checked in onActivityResult.
         */
        private const val REQUEST_EDIT = 330

        @JvmStatic
        fun start(activity: Activity, requestCode: Int, report: ReportCellMeetingUI) {
            activity.startActivityForResult(
                Intent(activity, ReportCellMeetingDetailActivity::class.java)
                    .putExtra(EXTRA_MEETING_REPORT, report as Parcelable),
                requestCode
            )
        }
    }
}
