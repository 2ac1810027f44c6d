package br.com.velrerix.presentation.cell.management.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.module.ImageLoader
import br.com.velrerix.presentation.binding.BindableAdapter
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingCategoryUI

/**
 * A card per cell: its leaders and pending reports, and the ways into its meetings, the report of
 * its last meeting and its materials.
 */
class DashboardCellAdapter(
    private val listener: Listener
) : RecyclerView.Adapter<DashboardCellAdapter.ViewHolder>(), BindableAdapter<List<DashboardCellUI>> {

    interface Listener {
        fun onMeetingsClick(cell: DashboardCellUI, category: ReportCellMeetingCategoryUI)

        fun onReportMeetingClick(cell: DashboardCellUI, meetingId: Int)

        fun onMaterialsClick(cell: DashboardCellUI)

        fun onCurrentMaterialClick(cell: DashboardCellUI, resourceUri: String)
    }

    private var cells: List<DashboardCellUI> = emptyList()

    override fun setItems(data: List<DashboardCellUI>) {
        cells = data
        notifyDataSetChanged()
    }

    override fun getItemCount() = cells.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.dashboard_cell_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cell = cells[position]
        val resources = holder.itemView.resources
        ImageLoader.with(holder.itemView.context)
            .load(cell.image)
            .placeholder(R.drawable.ic_cells)
            .error(R.drawable.ic_cells)
            .into(holder.icon)
        holder.title.text = cell.name
        holder.subtitle.text = cell.leaders
        holder.label.setText(R.string.dashboard_cell_pending_reports)
        holder.value.text = cell.pendingReports.toString()
        holder.detail.text = resources.getString(R.string.dashboard_cell_members, cell.participants, cell.visitors)

        holder.meetings.setText(R.string.dashboard_cell_meetings)
        holder.meetings.setOnClickListener {
            listener.onMeetingsClick(
                cell,
                if (cell.pendingReports > 0) ReportCellMeetingCategoryUI.PENDING else ReportCellMeetingCategoryUI.ALL
            )
        }
        holder.report.setText(R.string.dashboard_cell_report_meeting)
        holder.report.visibility = if (cell.currentMeetingId != null) View.VISIBLE else View.GONE
        holder.report.setOnClickListener { cell.currentMeetingId?.let { listener.onReportMeetingClick(cell, it) } }
        holder.materials.setText(R.string.dashboard_cell_materials)
        holder.materials.setOnClickListener { listener.onMaterialsClick(cell) }
        holder.currentMaterial.setText(R.string.dashboard_cell_current_material)
        holder.currentMaterial.visibility = if (cell.currentMaterialResourceUri != null) View.VISIBLE else View.GONE
        holder.currentMaterial.setOnClickListener {
            cell.currentMaterialResourceUri?.let { listener.onCurrentMaterialClick(cell, it) }
        }
        holder.footer.visibility = View.GONE
        holder.footerDescription.visibility = View.GONE
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.icon_view)
        val title: TextView = view.findViewById(R.id.title_text)
        val subtitle: TextView = view.findViewById(R.id.subtitle_text)
        val label: TextView = view.findViewById(R.id.label_text)
        val value: TextView = view.findViewById(R.id.value_text)
        val detail: TextView = view.findViewById(R.id.detail_text)
        val meetings: TextView = view.findViewById(R.id.first_button)
        val report: TextView = view.findViewById(R.id.second_button)
        val materials: TextView = view.findViewById(R.id.third_button)
        val currentMaterial: TextView = view.findViewById(R.id.fourth_button)
        val footer: TextView = view.findViewById(R.id.footer_text)
        val footerDescription: TextView = view.findViewById(R.id.footer_text_description)
    }
}
