/*
 * Shows member search results from a list set through BindableAdapter, plus an optional loading
 * row after the last result. showLoading appends that row, and the next setItems replaces the
 * whole list and drops the row. Each result row binds the name, a contact and the photo, and a tap
 * runs the model's own onClick.
 */
package br.com.velrerix.presentation.cell.management.report.register.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.module.ImageLoader
import br.com.velrerix.presentation.binding.BindableAdapter
import br.com.velrerix.presentation.cell.management.report.register.models.CellReportModel

/**
 * Results of the member search, with a loading row at the end while the next page comes; a tap
 * picks the person.
 */
class ReportCellMeetingRegisterMemberAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), BindableAdapter<List<CellReportModel>> {

    private var members: List<CellReportModel> = emptyList()
    /**
     * True while the loading row is shown; it adds one to the item count.
     */
    private var isLoading = false

    override fun setItems(data: List<CellReportModel>) {
        members = data
        isLoading = false
        notifyDataSetChanged()
    }

    fun showLoading() {
        // A second call while loading adds no second row.
        if (isLoading) return
        isLoading = true
        // The row sits at index members.size, right after the last result. Example: 20 results put
        // it at position 20.
        notifyItemInserted(members.size)
    }

    override fun getItemCount() = members.size + if (isLoading) 1 else 0

    /**
     * Any position past the results can only be the loading row.
     */
    override fun getItemViewType(position: Int) = if (position < members.size) MEMBER else LOADING

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == MEMBER) {
            MemberViewHolder(inflater.inflate(R.layout.report_cell_meeting_register_search_member_item, parent, false))
        } else {
            // The loading row binds nothing, so a plain anonymous holder is enough.
            object : RecyclerView.ViewHolder(inflater.inflate(R.layout.view_load, parent, false)) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Returns early for the loading row.
        if (holder !is MemberViewHolder) return
        val model = members[position]
        holder.name.text = model.member.name
        // Shows the email, else the cellphone, else an empty text.
        holder.role.text = model.member.email ?: model.member.cellphone.orEmpty()
        ImageLoader.with(holder.itemView.context)
            .load(model.member.photo)
            .placeholder(R.drawable.img_placeholder_profile)
            .error(R.drawable.img_placeholder_profile)
            .into(holder.avatar)
        // What picking the person does is left to the model's onClick.
        holder.itemView.setOnClickListener { model.onClick() }
    }

    private class MemberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: ImageView = view.findViewById(R.id.img_avatar)
        val name: TextView = view.findViewById(R.id.txt_name)
        val role: TextView = view.findViewById(R.id.txt_role)
    }

    private companion object {
        const val MEMBER = 0
        const val LOADING = 1
    }
}
