/*
 * Hosts the event home screen. It creates the home, event list and highlighted view models through
 * Koin, binds the home view model to the layout, and adds HomeProEventsFragment on first creation.
 * The event list view model receives a map from keys to filter type names. onCreate creates two
 * view models and installs EventFragmentFactory before calling super.onCreate. onActivityResult
 * passes results to every attached fragment.
 */
package br.com.velrerix.presentation.event.pages.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import br.com.velrerix.core.ui.binding.viewBinding
import br.com.velrerix.databinding.EventHomeFragmentBinding3
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseColoredStatusBarActivity
import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedViewModel
import br.com.velrerix.presentation.event.fragments.event_list.EventFragmentFactory
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentViewModel
import br.com.velrerix.presentation.home.pro.HomeProEventsFragment
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

open class EventHomeActivity : BaseColoredStatusBarActivity() {

    val binding by viewBinding<EventHomeFragmentBinding3>(R.layout.event_home_activity)

    /**
     * NONE skips locking, which relies on these properties being read only on the main thread.
     */
    private val homeViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<EventHomeViewModel>() }
    private val eventListViewModel: EventListFragmentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel {
            parametersOf(
                mapOf(
                    Pair("today", "TODAY"),
                    Pair("nextWeek", "THIS_WEEK")
                )
            )
        }
    }
    private val highlightedViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<EventHighlightedViewModel>() }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Each fragment in the manager receives the result directly, in addition to the super
        // call.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reading these lazy properties creates both view models now, before super.onCreate and
        // before the fragment is added.
        eventListViewModel
        highlightedViewModel

        // The factory must be set before super.onCreate, because the fragment manager recreates
        // saved fragments during that call.
        supportFragmentManager.fragmentFactory = EventFragmentFactory()

        super.onCreate(savedInstanceState)

        binding.apply {
            viewModel = homeViewModel
            lifecycleOwner = this@EventHomeActivity
        }

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would create a duplicate.
        if (savedInstanceState == null) showHomeFragment()
    }

    private fun showHomeFragment() {
        supportFragmentManager.beginTransaction().apply {
            val fragment = HomeProEventsFragment::class.java
            val args = Bundle()
            add(R.id.event_home_fragment, fragment, args)
            commit()
        }
    }

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, EventHomeActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
