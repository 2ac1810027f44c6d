package br.com.velrerix.presentation.cell.management.report.cancel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.model.Status
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Calls a meeting off: pick the reason (and, for "other", write it) and confirm. The cancelled
 * meeting goes back to the caller.
 */
class ReportCellMeetingCancelActivity : BaseActivity() {

    private val viewModel: ReportCellMeetingCancelViewModel by viewModel {
        parametersOf(intent.getParcelableExtra<ReportCellMeetingUI>(EXTRA_MEETING_REPORT)!!)
    }

    private var selectedReason: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.report_cell_meeting_cancel_activity)
        setupToolbar(findViewById<Toolbar>(R.id.toolbar))
        setTitle(R.string.report_cell_meeting_cancel_toolbar_title)

        val reasonKeys = resources.getStringArray(R.array.report_cell_meeting_cancel_reason_keys)
        val reasonLabels = resources.getStringArray(R.array.report_cell_meeting_cancel_reasons)
        val reasonLayout = findViewById<TextInputLayout>(R.id.reason_layout)
        val otherReasonLayout = findViewById<TextInputLayout>(R.id.other_reason_layout)
        val reasonInput = findViewById<TextInputEditText>(R.id.reason_input)
        val loading = findViewById<TextView>(R.id.loading_view)
        val error = findViewById<TextView>(R.id.error_view)
        val confirm = findViewById<Button>(R.id.confirm_button)

        findViewById<TextView>(R.id.title_text).text =
            getString(R.string.report_cell_meeting_cancel_title, viewModel.meeting.title)
        reasonLayout.setHint(R.string.report_cell_meeting_cancel_reason_hint)
        otherReasonLayout.setHint(R.string.report_cell_meeting_cancel_other_reason_hint)
        otherReasonLayout.visibility = View.GONE
        loading.setText(R.string.label_loading)
        confirm.setText(R.string.report_cell_meeting_cancel_confirm)

        findViewById<AutoCompleteTextView>(R.id.reason_dropdown).apply {
            setAdapter(ArrayAdapter(this@ReportCellMeetingCancelActivity, android.R.layout.simple_list_item_1, reasonLabels))
            setOnItemClickListener { _, _, position, _ ->
                selectedReason = position
                otherReasonLayout.visibility =
                    if (reasonKeys[position] == ReportCellMeetingCancelViewModel.OTHER_REASON) View.VISIBLE else View.GONE
            }
        }
        confirm.setOnClickListener {
            viewModel.cancelMeeting(
                reasonKeys.getOrNull(selectedReason),
                reasonLabels.getOrElse(selectedReason) { "" },
                reasonInput.text?.toString()
            )
        }

        viewModel.state.observe(this) {
            loading.visibility = if (it.status == Status.LOADING) View.VISIBLE else View.GONE
            confirm.isEnabled = it.status != Status.LOADING
            error.visibility = if (it.status == Status.ERROR) View.VISIBLE else View.GONE
            if (it.status == Status.ERROR) {
                error.text = when (it.error?.message) {
                    ReportCellMeetingCancelViewModel.REASON_REQUIRED -> getString(R.string.report_cell_meeting_cancel_reason_required)
                    ReportCellMeetingCancelViewModel.REASON_TEXT_REQUIRED -> getString(R.string.report_cell_meeting_cancel_other_reason_required)
                    else -> it.error?.message?.ifBlank { null } ?: getString(R.string.error_internet_generic)
                }
            }
            val cancelled = it.data as? ReportCellMeetingUI
            if (it.status == Status.SUCCESS && cancelled != null) {
                setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_MEETING_REPORT, cancelled as Parcelable))
                finish()
            }
        }
    }

    companion object {
        private const val EXTRA_MEETING_REPORT = "br.com.velrerix.meeting_report"

        @JvmStatic
        fun start(activity: Activity, requestCode: Int, meeting: ReportCellMeetingUI) {
            activity.startActivityForResult(
                Intent(activity, ReportCellMeetingCancelActivity::class.java)
                    .putExtra(EXTRA_MEETING_REPORT, meeting as Parcelable),
                requestCode
            )
        }
    }
}
