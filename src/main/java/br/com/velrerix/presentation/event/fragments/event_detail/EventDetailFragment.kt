/*
 * Renders the main event detail page from the shared view model's state and sends the page's
 * actions back to it. Once the view is created, a successful EventModel is bound to the layout and
 * drives the cover banner. Three tappable layouts forward to view model calls, and the share menu
 * item triggers share(). Share results come back through a separate shareResult stream, which
 * either starts sharing with the event name or shows an error snackbar.
 */
package br.com.velrerix.presentation.event.fragments.event_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import br.com.velrerix.common.ui.extensions.ViewVisibility
import br.com.velrerix.databinding.EventDetailFragmentBinding
import br.com.velrerix.domain.model.share.ContentSharer
import br.com.velrerix.domain.model.share.ShareContent
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.event.model.EventModel
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.utils.SnackbarUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EventDetailFragment : Fragment() {
    private lateinit var binding: EventDetailFragmentBinding
    private val viewModel: EventDetailViewModel by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment, so the share action would not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_event_detail, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EventDetailFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_share) {
            // No outcome is returned here; it arrives later through shareResult, which
            // observeShareContent watches.
            viewModel.share()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.state.observe(viewLifecycleOwner, Observer { event ->
            if (event.status == Status.SUCCESS) {
                (event.data as? EventModel)?.let {
                    binding.model = it

                    // A null banner list hides the banner view; otherwise the banner background
                    // takes the event colour, falling back to 0, which as an ARGB int is fully
                    // transparent.
                    it.bannerItems?.let { highlights ->
                        binding.eventDetailCoverBannerView.setBackgroundColor(it.color?.color ?: 0)
                        binding.eventDetailCoverBannerView.setBanners(highlights)
                    } ?: ViewVisibility.hide(binding.eventDetailCoverBannerView)
                }
            }
        })

        binding.layoutRight.setOnClickListener { viewModel.openMap() }
        binding.layoutLeft.setOnClickListener { viewModel.openCalendar() }
        binding.layoutFooter.setOnClickListener { viewModel.openEventSite() }

        observeShareContent()
    }

    private fun observeShareContent() {
        viewModel.shareResult.observe(viewLifecycleOwner, Observer { result ->
            if (result.status == Status.SUCCESS) {
                val shareContent = result.data as ShareContent

                // The name is read from the current state value rather than from the share result,
                // so it becomes an empty string if no EventModel has loaded yet.
                ContentSharer(requireContext(), shareContent).shareEvent(
                    (viewModel.state.value?.data as? EventModel)?.name ?: ""
                )
            } else if (result.status == Status.ERROR) {
                // Any status other than SUCCESS or ERROR falls through both branches and shows
                // nothing.
                SnackbarUtils.showResourceWithAction(
                    context = requireContext(),
                    view = binding.root,
                    textRes = R.string.share_error
                )
            }
        })
    }
}
