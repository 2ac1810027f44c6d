/*
 * Keeps the meeting cards in its own mutable list and binds each one to the item layout. The list
 * screen grows that list page by page with addAll and empties it on a tab change with clear. After
 * a result it patches one card with update or remove. Clicks pass the meeting and its current
 * adapter position to the Listener, which decides what to open.
 */
package br.com.velrerix.presentation.cell.management.report.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.ministerionovosrumos.R

/**
 * Meeting cards: date, time and place, whether it was reported or called off, the action that
 * fits (report it or see its report) and, for a meeting not yet reported, calling it off.
 */
class ReportCellMeetingAdapter(
    private val listener: Listener
) : RecyclerView.Adapter<ReportCellMeetingAdapter.ViewHolder>() {

    interface Listener {
        fun onMeetingClick(meeting: ReportCellMeetingUI, position: Int)

        fun onCancelClick(meeting: ReportCellMeetingUI, position: Int)
    }

    /**
     * The only data source; every change to it is followed by the matching notify call.
     */
    private val meetings = mutableListOf<ReportCellMeetingUI>()

    fun clear() {
        meetings.clear()
        notifyDataSetChanged()
    }

    fun addAll(items: List<ReportCellMeetingUI>) {
        val start = meetings.size
        meetings.addAll(items)
        // Only the new range is announced, so cards already shown keep their state. Example: 10
        // cards plus a page of 5 notifies positions 10 to 14.
        notifyItemRangeInserted(start, items.size)
    }

    fun update(position: Int, meeting: ReportCellMeetingUI) {
        // Positions outside the list, such as -1, are ignored.
        if (position !in meetings.indices) return
        meetings[position] = meeting
        notifyItemChanged(position)
    }

    fun remove(position: Int) {
        if (position !in meetings.indices) return
        meetings.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getItemCount() = meetings.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.report_cell_meeting_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val meeting = meetings[position]
        val context = holder.itemView.context
        holder.title.text = meeting.title
        holder.date.text = meeting.date
        holder.time.text = meeting.time
        holder.location.text = meeting.location
        // The address row is never shown on these cards.
        holder.address.visibility = View.GONE
        holder.detail.setText(
            when {
                meeting.isCancelled -> R.string.report_cell_meeting_item_cancelled
                meeting.isHeld -> R.string.report_cell_meeting_item_reported
                else -> R.string.report_cell_meeting_item_pending
            }
        )
        // The color comes from the meeting's own color resource, whatever its status text says.
        holder.detail.setTextColor(ContextCompat.getColor(context, meeting.confirmColor))
        holder.action.setText(
            if (meeting.isFilled) R.string.report_cell_meeting_item_see_report else R.string.report_cell_meeting_item_report
        )
        // adapterPosition is read at click time, so the position stays correct after earlier cards
        // were removed.
        holder.action.setOnClickListener { listener.onMeetingClick(meeting, holder.adapterPosition) }
        holder.itemView.setOnClickListener { listener.onMeetingClick(meeting, holder.adapterPosition) }
        // A filled meeting can no longer be called off, so its cancel button is hidden.
        holder.cancel.visibility = if (meeting.isFilled) View.GONE else View.VISIBLE
        holder.cancel.setOnClickListener { listener.onCancelClick(meeting, holder.adapterPosition) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)
        val date: TextView = view.findViewById(R.id.date_text)
        val time: TextView = view.findViewById(R.id.time_text)
        val location: TextView = view.findViewById(R.id.location_text)
        val address: TextView = view.findViewById(R.id.address_text)
        val detail: TextView = view.findViewById(R.id.detail_text)
        val action: TextView = view.findViewById(R.id.action_button)
        val cancel: View = view.findViewById(R.id.close_button)
    }
}
