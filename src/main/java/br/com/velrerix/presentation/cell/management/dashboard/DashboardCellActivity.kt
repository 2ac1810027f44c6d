package br.com.velrerix.presentation.cell.management.dashboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.cell.management.material.detail.MaterialCellDetailActivity
import br.com.velrerix.presentation.cell.management.material.list.MaterialCellActivity
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingActivity
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingCategoryUI
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterActivity
import br.com.velrerix.presentation.model.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The cell leader's dashboard: the cells they lead, with the way into each one's meetings,
 * reports and study materials. Reports sent from here reload the cells.
 */
class DashboardCellActivity : BaseActivity(), DashboardCellAdapter.Listener {

    private val viewModel: DashboardCellViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dashboard_cell_activity)
        setupToolbar(findViewById<Toolbar>(R.id.toolbar))
        setTitle(R.string.nav_cells)

        val adapter = DashboardCellAdapter(this)
        findViewById<RecyclerView>(R.id.dashboard_rcv_content).apply {
            layoutManager = LinearLayoutManager(this@DashboardCellActivity)
            this.adapter = adapter
        }
        val content = findViewById<View>(R.id.dashboard_nsv_content)
        val loading = findViewById<View>(R.id.view_load)
        val error = findViewById<View>(R.id.view_error)
        val empty = findViewById<View>(R.id.view_empty)
        error.findViewById<TextView>(R.id.txt_error).setText(R.string.error_internet_generic)
        error.findViewById<Button>(R.id.btn_error_action).apply {
            setText(R.string.label_try_again)
            setOnClickListener { viewModel.load() }
        }
        empty.findViewById<TextView>(R.id.txt_empty).setText(R.string.dashboard_cell_empty)

        viewModel.state.observe(this) {
            loading.visibility = if (it.status == Status.LOADING) View.VISIBLE else View.GONE
            error.visibility = if (it.status == Status.ERROR) View.VISIBLE else View.GONE
            empty.visibility = if (it.status == Status.EMPTY_RESPONSE) View.VISIBLE else View.GONE
            content.visibility = if (it.status == Status.SUCCESS) View.VISIBLE else View.GONE
            @Suppress("UNCHECKED_CAST")
            (it.data as? List<DashboardCellUI>)?.let(adapter::setItems)
        }
    }

    override fun onMeetingsClick(cell: DashboardCellUI, category: ReportCellMeetingCategoryUI) {
        ReportCellMeetingActivity.start(this, REQUEST_MEETINGS, cell.id, cell.name, category)
    }

    override fun onReportMeetingClick(cell: DashboardCellUI, meetingId: Int) {
        ReportCellMeetingRegisterActivity.startWithReportId(this, REQUEST_MEETINGS, meetingId)
    }

    override fun onMaterialsClick(cell: DashboardCellUI) {
        MaterialCellActivity.start(this, cell.id, cell.name)
    }

    override fun onCurrentMaterialClick(cell: DashboardCellUI, resourceUri: String) {
        MaterialCellDetailActivity.launchWithUri(this, resourceUri, cell.name)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reports sent or meetings cancelled change the pending counts.
        if (requestCode == REQUEST_MEETINGS) viewModel.load()
    }

    companion object {
        private const val REQUEST_MEETINGS = 310

        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, DashboardCellActivity::class.java))
        }
    }
}
