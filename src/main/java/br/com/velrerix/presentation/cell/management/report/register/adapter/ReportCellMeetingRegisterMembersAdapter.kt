/*
 * Shows one kind of member row, either participants or visitors, chosen by the status the adapter
 * is built with. setItems keeps only the members with that status, so two adapters can share one
 * list. The checkbox writes presence straight into the member model. The row menu sends accept or
 * remove to the listener along with the row's current position.
 */
package br.com.velrerix.presentation.cell.management.report.register.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.databinding.ReportCellMeetingParticipantItemBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.binding.BindableAdapter
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberListener
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus

/**
 * Rows of the participant or visitor step: the presence check, and a menu that marks that the
 * person accepted Jesus or removes them from the cell.
 */
class ReportCellMeetingRegisterMembersAdapter(
    private val listener: ReportCellMeetingRegisterMemberListener,
    private val status: ReportCellMeetingRegisterMemberStatus
) : RecyclerView.Adapter<ReportCellMeetingRegisterMembersAdapter.ViewHolder>(),
    BindableAdapter<List<ReportCellMeetingRegisterCellMemberUI>> {

    private var members: List<ReportCellMeetingRegisterCellMemberUI> = emptyList()

    override fun setItems(data: List<ReportCellMeetingRegisterCellMemberUI>) {
        // Example: a list of 3 participants and 2 visitors gives 3 rows to the participant adapter
        // and 2 to the visitor adapter.
        members = data.filter { it.status == status }
        notifyDataSetChanged()
    }

    override fun getItemCount() = members.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ReportCellMeetingParticipantItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val member = members[position]
        holder.binding.setItem(member)
        // Runs the binding now, so the row shows this member before the lines below set the name
        // and the checkbox.
        holder.binding.executePendingBindings()
        holder.binding.textView.text = member.member.name
        // Removing the old listener first stops a recycled row, when isChecked is set, from
        // writing into the member it showed before.
        holder.binding.checkBox.setOnCheckedChangeListener(null)
        holder.binding.checkBox.isChecked = member.isChecked
        // The model itself changes; the listener is not told about presence.
        holder.binding.checkBox.setOnCheckedChangeListener { _, checked -> member.isChecked = checked }
        holder.binding.removeParticipantButton.setOnClickListener { view ->
            PopupMenu(view.context, view).apply {
                // Accept is listed first by its order argument 0; the ids are matched in the click
                // listener.
                menu.add(0, ACCEPTED_JESUS, 0, R.string.report_cell_meeting_register_member_accepted_jesus)
                menu.add(0, REMOVE, 1, R.string.report_cell_meeting_register_member_remove)
                // Any item other than accept, meaning REMOVE, goes to onRemoveClick.
                // adapterPosition is read at tap time, so it follows rows that moved after
                // binding.
                setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        ACCEPTED_JESUS -> listener.onAcceptClick(member, holder.adapterPosition)
                        else -> listener.onRemoveClick(member, holder.adapterPosition)
                    }
                    // Returning true marks the click as handled.
                    true
                }
            }.show()
        }
    }

    class ViewHolder(val binding: ReportCellMeetingParticipantItemBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val ACCEPTED_JESUS = 1
        const val REMOVE = 2
    }
}
