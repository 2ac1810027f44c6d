/*
 * Hosts the event list page: it installs a fragment factory, adds the list fragment, loads more
 * events when scrolled to the bottom and opens detail or filter screens from the navigation events
 * of the fragment view model. The view model and the fragment factory must both be set before
 * super.onCreate. On first creation it opens the filter screen with request code 100. That result,
 * like every activity result, is forwarded to all attached fragments.
 */
package br.com.velrerix.presentation.event.pages.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import br.com.velrerix.core.ui.binding.viewBinding
import br.com.velrerix.databinding.ContentScrollBinding
import br.com.velrerix.event.ticket.Event
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseColoredStatusBarActivity
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragment
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentNavigationOptions
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentViewModel
import br.com.velrerix.presentation.event.fragments.event_list.EventListType
import br.com.velrerix.presentation.event.fragments.event_list.EventFragmentFactory
import br.com.velrerix.presentation.event.pages.calendar.EventCalendarActivity
import br.com.velrerix.presentation.event.pages.detail.EventDetailActivity
import br.com.velrerix.presentation.event.pages.filter.EventListFilterActivity
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EventListActivity : BaseColoredStatusBarActivity() {
    companion object {
        /**
         * Takes no extras, because the list type is fixed by the view model parameter below.
         */
        fun start(act: Activity) {
            val intent = Intent(act, EventListActivity::class.java)
            act.startActivity(intent)
        }
    }

    /**
     * Inflated from event_list_activity but typed as ContentScrollBinding; the toolbar include and
     * contentScrollView used below come from it.
     */
    val binding: ContentScrollBinding by viewBinding(R.layout.event_list_activity)

    private val listViewModel by viewModel<EventListViewModel2>()

    /**
     * Koin builds this view model with EventListType.ALL_EVENTS. It supplies both the navigation
     * events and the current filters handed to the filter screen.
     */
    private val eventListViewModel: EventListFragmentViewModel by viewModel { parametersOf(EventListType.ALL_EVENTS) }

    private fun setupToolbar() {
        with(binding.toolbarInclude.appBarInclude) {
            setupToolbar(this)
            this@EventListActivity.title = getString(R.string.event_home_toolbar_title)
        }
    }

    private fun observeNavigation() {
        eventListViewModel.navigation.observe(
            this,
            Observer {
                // A null result, from an already handled or null event, falls to else and does
                // nothing.
                when (it?.getContentIfNotHandled()) {
                    EventListFragmentNavigationOptions.EVENT_DETAIL -> {
                        // The cast is safe, so a payload that is not an Event skips navigation
                        // silently.
                        val event = it?.payload as? Event
                        if (event != null) {
                            EventDetailActivity.start(this@EventListActivity, event.id, event.name)
                        }
                    }
                    EventListFragmentNavigationOptions.EVENT_FILTER -> {
                        // Uses the same request code 100 as the first-launch call; the result
                        // returns through onActivityResult below.
                        EventListFilterActivity.launch(this, 100, eventListViewModel.filters)
                    }
                    else -> {}
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every attached fragment receives every request code, so the list fragment can read the
        // filter result and has to ignore codes it does not own.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Initializes the view model before super.onCreate
        eventListViewModel

        // Set before super.onCreate so restored fragments are created by this factory
        supportFragmentManager.fragmentFactory = EventFragmentFactory()

        super.onCreate(savedInstanceState)

        setupToolbar()

        // On recreation the FragmentManager restores the fragment through the factory; adding it
        // again would duplicate it.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.event_list_fragment, EventListFragment::class.java, Bundle())
                .commit()
        }

        with(binding.contentScrollView) {
            // Loads more events when the scroll reaches the bottom
            viewTreeObserver.addOnScrollChangedListener {
                // Distance from the viewport bottom to the last child's bottom. For example, a
                // child bottom of 2000, a height of 800 and a scrollY of 1200 give 0, which loads
                // more. A scrollY of 1199 gives 1, which does not.
                val diff = (getChildAt(childCount - 1).bottom - (height + scrollY))
                if (diff == 0) {
                    supportFragmentManager.fragments.forEach { fragment ->
                        if (fragment is EventListFragment) {
                            fragment.loadMore()
                        }
                    }
                }
            }
        }
        observeNavigation()
        // Only the first onCreate opens the filter screen, whose result loads the list; after
        // recreation the list and its filters are kept.
        if (savedInstanceState == null) {
            EventListFilterActivity.launch(this, 100, eventListViewModel.filters)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.event_main_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.event_main_menu_ticket_item -> EventTransactionListActivity.start(this)
            R.id.event_main_menu_calendar_item -> EventCalendarActivity.start(this)
        }
        // The result of super is returned even for handled items, so selections are not reported
        // as consumed here.
        return super.onOptionsItemSelected(item)
    }
}
