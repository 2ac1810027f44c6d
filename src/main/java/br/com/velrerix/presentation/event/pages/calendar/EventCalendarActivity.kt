/*
 * Shows the event calendar screen. onCreate resolves the Koin view model, installs the fragment
 * factory, binds the layout to this activity's lifecycle and adds the diary fragment on a fresh
 * start.
 */
package br.com.velrerix.presentation.event.pages.calendar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import br.com.velrerix.core.ui.binding.ViewBindingFactory
import br.com.velrerix.databinding.EventCalendarBindingBase
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseColoredStatusBarActivity
import br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarFragmentCallbacks
import br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarViewModel
import br.com.velrerix.presentation.home.pro.HomeProDiaryFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class EventCalendarActivity : BaseColoredStatusBarActivity() {
    val viewModel by viewModel<EventCalendarViewModel>()
    val binding by ViewBindingFactory.create<EventCalendarBindingBase>(R.layout.event_calendar_activity)

    private fun showDiaryFragment() {
        supportFragmentManager.beginTransaction().apply {
            // Adds HomeProDiaryFragment by class, with an empty argument bundle, into the
            // event_calendar_fragment container, so the manager's fragment factory creates it.
            add(R.id.event_calendar_fragment, HomeProDiaryFragment::class.java, Bundle())
        }.commit()
    }

    companion object {
        fun start(activity: Activity) {
            // Uses a plain explicit intent with no extras.
            activity.startActivity(Intent(activity, EventCalendarActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Creates the view model before the fragments are restored
        viewModel
        // This must be set before super.onCreate, because fragments restored during that call are
        // created through this factory.
        supportFragmentManager.fragmentFactory = EventCalendarFragmentCallbacks()
        super.onCreate(savedInstanceState)
        // Lets LiveData bound in the layout observe with this activity's lifecycle.
        binding.lifecycleOwner = this@EventCalendarActivity
        // Runs only on the first onCreate; after recreation the restored diary fragment is kept.
        if (savedInstanceState == null) {
            showDiaryFragment()
        }
    }
}
