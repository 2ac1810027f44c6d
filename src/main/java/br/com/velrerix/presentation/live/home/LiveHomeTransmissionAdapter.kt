/*
 * A plain view-holder adapter for schedule rows. setItems replaces the list and redraws, and each
 * bind copies the already formatted strings of a LiveTransmissionUI into four text views.
 */
package br.com.velrerix.presentation.live.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.binding.BindableAdapter
import br.com.velrerix.presentation.live.LiveTransmissionUI

/**
 * Rows of the transmission schedule: title, date, time and the on-air label.
 */
class LiveHomeTransmissionAdapter :
    RecyclerView.Adapter<LiveHomeTransmissionAdapter.ViewHolder>(), BindableAdapter<List<LiveTransmissionUI>> {

    private var transmissions: List<LiveTransmissionUI> = emptyList()

    override fun setItems(data: List<LiveTransmissionUI>) {
        transmissions = data
        // There is no diffing: each call rebinds every row, which happens after every new page
        // because the caller passes the whole accumulated list.
        notifyDataSetChanged()
    }

    override fun getItemCount() = transmissions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.live_home_transmission_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val transmission = transmissions[position]
        holder.title.text = transmission.title
        holder.date.text = transmission.date
        holder.time.text = transmission.time
        holder.status.text = transmission.status
        // The status text is always set but shown only for a transmission on air; other rows use
        // GONE, so it takes no space.
        holder.status.visibility = if (transmission.isLive) View.VISIBLE else View.GONE
    }

    /**
     * The views are looked up once when the holder is created, so binding is only field reads and
     * text sets.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title_view)
        val date: TextView = view.findViewById(R.id.date_view)
        val time: TextView = view.findViewById(R.id.time_view)
        val status: TextView = view.findViewById(R.id.status_view)
    }
}
