package br.com.velrerix.presentation.home.pro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.event.ticket.Event
import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedFragment
import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedFragmentNavigationOptions
import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedViewModel
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragment
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentNavigationOptions
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentViewModel
import br.com.velrerix.presentation.event.pages.detail.EventDetailActivity
import br.com.velrerix.presentation.event.pages.filter.EventListFilterActivity
import br.com.velrerix.presentation.event.pages.list.EventListActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Events tab of the pro home, also shown by EventHomeActivity: the highlighted events above the
 * event list, under the events toolbar. The lists only show what their shared view models hold:
 * this tab asks them for their first page, and again in refresh(), when the home shows it again.
 */
class HomeProEventsFragment(
    private val showHomeAsUp: Boolean = false,
) : Fragment(), HomeProActivity.HomeNavigationFragment {

    private lateinit var toolbar: Toolbar

    private val eventListViewModel: EventListFragmentViewModel by sharedViewModel()
    private val highlightedViewModel: EventHighlightedViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.event_home_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = view.findViewById(R.id.toolbar)

        // The error, empty and loading sections belong to the lists below, which show their own.
        view.findViewById<View>(R.id.footer_section).visibility = View.GONE
        view.findViewById<View>(R.id.header_section).visibility = View.GONE
        view.findViewById<View>(R.id.view_load).visibility = View.GONE

        setupToolbar()
        observeNavigation()

        // On recreation the child fragment manager restores both lists.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.event_home_event_highlighted_fragment, EventHighlightedFragment())
                .add(R.id.event_home_event_list_fragment, EventListFragment())
                .commit()
        }
        if (eventListViewModel.state.value == null) refresh()
    }

    /**
     * The lists only report what was tapped; this tab opens the event, the filters or the full
     * list.
     */
    private fun observeNavigation() {
        eventListViewModel.navigation.observe(viewLifecycleOwner) {
            when (it?.getContentIfNotHandled()) {
                EventListFragmentNavigationOptions.EVENT_DETAIL ->
                    (it.payload as? Event)?.let { event -> EventDetailActivity.start(requireActivity(), event.id, event.name) }
                // Started from the list, so the chosen filters come back to it.
                EventListFragmentNavigationOptions.EVENT_FILTER ->
                    childFragmentManager.findFragmentById(R.id.event_home_event_list_fragment)?.startActivityForResult(
                        EventListFilterActivity.createIntent(requireContext(), eventListViewModel.filters),
                        100
                    )
                else -> Unit
            }
        }
        highlightedViewModel.navigation.observe(viewLifecycleOwner) {
            when (it.getContentIfNotHandled()) {
                EventHighlightedFragmentNavigationOptions.EVENT_DETAIL ->
                    (it.payload as? Event)?.let { event -> EventDetailActivity.start(requireActivity(), event.id, event.name) }
                EventHighlightedFragmentNavigationOptions.EVENT_LIST -> EventListActivity.start(requireActivity())
                else -> Unit
            }
        }
    }

    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).run {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(showHomeAsUp)
        }
        requireActivity().title = getTitle()
    }

    override fun getToolbar(): Toolbar = toolbar

    override fun getTitle(): String = getString(R.string.event_home_toolbar_title)

    override fun refresh() {
        eventListViewModel.refresh()
        highlightedViewModel.refresh()
    }

    override fun handleBackPressed(): Boolean = false

    companion object {
        @JvmStatic
        fun newInstance(): Fragment = HomeProEventsFragment().apply { arguments = Bundle() }
    }
}
