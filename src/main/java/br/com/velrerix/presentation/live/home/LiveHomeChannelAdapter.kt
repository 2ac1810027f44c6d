/*
 * A RecyclerView adapter for channel cards built on the data-bound item layout. setItems swaps the
 * whole list and redraws. Each bind hands the card its channel and wires the tap to the callback
 * given at construction.
 */
package br.com.velrerix.presentation.live.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.databinding.LiveHomeChannelItemBinding
import br.com.velrerix.presentation.binding.BindableAdapter
import br.com.velrerix.presentation.live.LiveChannelUI

/**
 * Channel cards; a tap opens the channel.
 */
class LiveHomeChannelAdapter(
    private val onChannelClick: (LiveChannelUI) -> Unit
) : RecyclerView.Adapter<LiveHomeChannelAdapter.ViewHolder>(), BindableAdapter<List<LiveChannelUI>> {

    private var channels: List<LiveChannelUI> = emptyList()

    override fun setItems(data: List<LiveChannelUI>) {
        channels = data
        // The list is replaced wholesale and every row rebound; no diffing is done.
        notifyDataSetChanged()
    }

    override fun getItemCount() = channels.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LiveHomeChannelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val channel = channels[position]
        holder.binding.setChannel(channel)
        // Applies the binding now rather than on the next frame, so a recycled card isn't drawn
        // with the previous channel.
        holder.binding.executePendingBindings()
        // The listener captures this position's channel and is set again on each bind.
        holder.binding.root.setOnClickListener { onChannelClick(channel) }
    }

    class ViewHolder(val binding: LiveHomeChannelItemBinding) : RecyclerView.ViewHolder(binding.root)
}
