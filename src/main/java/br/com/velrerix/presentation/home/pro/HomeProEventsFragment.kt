package br.com.velrerix.presentation.home.pro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedFragment
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragment

/**
 * Events tab of the pro home, also shown by EventHomeActivity: the highlighted events above the
 * event list, under the events toolbar. The two lists load themselves.
 */
class HomeProEventsFragment(
    private val showHomeAsUp: Boolean = false,
) : Fragment(), HomeProActivity.HomeNavigationFragment {

    private lateinit var toolbar: Toolbar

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

        // On recreation the child fragment manager restores both lists.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.event_home_event_highlighted_fragment, EventHighlightedFragment())
                .add(R.id.event_home_event_list_fragment, EventListFragment())
                .commit()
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

    override fun refresh() {}

    override fun handleBackPressed(): Boolean = false

    companion object {
        @JvmStatic
        fun newInstance(): Fragment = HomeProEventsFragment().apply { arguments = Bundle() }
    }
}
