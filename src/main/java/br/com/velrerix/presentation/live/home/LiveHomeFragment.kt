/*
 * The live home screen, driven entirely by LiveHomeViewModel's LiveData. onViewCreated finds the
 * included progress, error, empty and content views, fills their fixed texts, and sets up a
 * horizontal channel row and a vertical schedule. observe() then subscribes everything with
 * viewLifecycleOwner: state only switches between progress, error and content, while header,
 * channels and transmissions fill the content independently.
 */
package br.com.velrerix.presentation.live.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.databinding.LiveHomeChannelItemBinding
import br.com.velrerix.domain.model.share.ShareContent
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.live.LiveChannelUI
import br.com.velrerix.presentation.live.detail.LiveDetailActivity
import br.com.velrerix.presentation.model.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The live home: the channel on air (or an empty message), every channel, and the schedule, which
 * loads its next page when scrolled to the end. A channel opens the live detail.
 */
class LiveHomeFragment : Fragment() {

    private val viewModel: LiveHomeViewModel by viewModel()

    private lateinit var headerBinding: LiveHomeChannelItemBinding
    private lateinit var progressView: View
    private lateinit var errorView: View
    private lateinit var emptyView: View
    private lateinit var contentView: View
    private lateinit var transmissionsLabel: TextView

    /**
     * The adapters live as long as the fragment, across view recreations, and are attached to the
     * new RecyclerViews in each onViewCreated.
     */
    private val channelAdapter = LiveHomeChannelAdapter(::openChannel)
    private val transmissionAdapter = LiveHomeTransmissionAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.live_home_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressView = view.findViewById(R.id.included_progress)
        errorView = view.findViewById(R.id.included_error)
        emptyView = view.findViewById(R.id.included_image_text)
        contentView = view.findViewById(R.id.viewContent)
        transmissionsLabel = view.findViewById(R.id.txtNextTransmissionsLabel)
        // The included header uses the channel card layout, bound here so the header observer can
        // set its channel.
        headerBinding = DataBindingUtil.bind(view.findViewById(R.id.included_channel))!!

        view.findViewById<TextView>(R.id.txt_empty).setText(R.string.live_home_no_live_now)
        errorView.findViewById<TextView>(R.id.txt_error).setText(R.string.error_internet_generic)
        errorView.findViewById<Button>(R.id.btn_error_action).apply {
            setText(R.string.label_try_again)
            // Retry reruns the full load, so header, channels and schedule start again from the
            // first page.
            setOnClickListener { viewModel.load() }
        }
        transmissionsLabel.setText(R.string.live_home_next_transmissions)

        view.findViewById<RecyclerView>(R.id.rcvChannels).apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = channelAdapter
        }
        view.findViewById<RecyclerView>(R.id.rcvTransmissions).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = transmissionAdapter
        }
        // The schedule sits in a scroll view, so its end is reached when the scroll view is.
        (contentView as androidx.core.widget.NestedScrollView).setOnScrollChangeListener(
            androidx.core.widget.NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                if (!v.canScrollVertically(1) && scrollY > 0) viewModel.loadMoreTransmissions()
            }
        )

        observe()
    }

    private fun observe() {
        viewModel.state.observe(viewLifecycleOwner) {
            // Only visibility follows the status. EMPTY_RESPONSE still shows the content, where
            // the header observer shows the empty message when no channel is on air.
            progressView.visibility = if (it.status == Status.LOADING) View.VISIBLE else View.GONE
            errorView.visibility = if (it.status == Status.ERROR) View.VISIBLE else View.GONE
            contentView.visibility = if (it.status == Status.SUCCESS || it.status == Status.EMPTY_RESPONSE) View.VISIBLE else View.GONE
        }
        viewModel.header.observe(viewLifecycleOwner) { channel ->
            headerBinding.setChannel(channel)
            headerBinding.executePendingBindings()
            // Exactly one of header and empty message is visible: the card when a channel is on
            // air, the no-live-now text otherwise.
            headerBinding.root.visibility = if (channel != null) View.VISIBLE else View.GONE
            emptyView.visibility = if (channel == null) View.VISIBLE else View.GONE
            // The listeners are reset on every emission so they capture the current channel; with
            // a null channel a click does nothing.
            headerBinding.root.setOnClickListener { channel?.let(::openChannel) }
            // Returns true to consume the long press; sharing is requested only for channels whose
            // canShare is set.
            headerBinding.root.setOnLongClickListener { channel?.takeIf { it.canShare }?.let(viewModel::share); true }
        }
        viewModel.channels.observe(viewLifecycleOwner) { channelAdapter.setItems(it) }
        viewModel.transmissions.observe(viewLifecycleOwner) {
            // The next-transmissions heading hides with an empty schedule, so no heading sits over
            // an empty list.
            transmissionsLabel.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            transmissionAdapter.setItems(it)
        }
        viewModel.shareResult.observe(viewLifecycleOwner) {
            // Loading and error Resources carry no data, so only a success carrying ShareContent
            // gets past these checks. For example, the loading emission has null data and returns
            // at the first check.
            val content = it.data as? ShareContent ?: return@observe
            if (it.status != Status.SUCCESS) return@observe
            // Builds the share text from the content's name and link, with blanks where either is
            // missing.
            val text = getString(R.string.share_live_content, content.contentName.orEmpty(), content.shareUrl.orEmpty())
            startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text),
                    getString(R.string.share_live_title)
                )
            )
        }
    }

    private fun openChannel(channel: LiveChannelUI) {
        LiveDetailActivity.start(requireActivity(), channel)
    }

    companion object {
        const val TAG = "LiveHomeFragment"
    }
}
