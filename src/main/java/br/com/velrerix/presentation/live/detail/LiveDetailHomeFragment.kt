/*
 * Shows the name and status text of the transmission on air, or of the channel, and a share bar
 * when the channel allows sharing. It observes the view model the activity created, so it updates
 * when the view model reports a new transmission.
 */
package br.com.velrerix.presentation.live.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.velrerix.ministerionovosrumos.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The transmission on air with its description; the share bar shares the live.
 */
class LiveDetailHomeFragment : Fragment() {

    /**
     * The activity creates this view model with the channel in onCreate, before the fragment is
     * added. This fragment receives that same instance from the activity.
     */
    private val viewModel: LiveDetailViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.live_detail_home_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = view.findViewById<TextView>(R.id.title_text)
        val subtitle = view.findViewById<TextView>(R.id.subtitle_text)
        val shareView = view.findViewById<View>(R.id.share_view)

        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed,
        // even if the fragment stays.
        viewModel.channel.observe(viewLifecycleOwner) { channel ->
            title.text = channel.transmissionName ?: channel.name
            subtitle.text = channel.statusText
            // GONE collapses the bar, so no space is left where it would be.
            shareView.visibility = if (channel.canShare) View.VISIBLE else View.GONE
        }
        // The activity observes the share result and opens the chooser.
        shareView.setOnClickListener { viewModel.share() }
    }

    companion object {
        const val TAG = "LiveDetailHomeFragment"
    }
}
