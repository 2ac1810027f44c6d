/*
 * Builds HomeProDiaryFragment with showHomeAsUp set, which the default no-arg path cannot do. The
 * factory must be set on the fragment manager before fragments are restored, or restored instances
 * miss the flag.
 */
package br.com.velrerix.presentation.event.fragments.event_calendar

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import br.com.velrerix.presentation.home.pro.HomeProDiaryFragment

/**
 * Builds the agenda for its own screen, where the toolbar goes back; any other fragment is built
 * the default way.
 */
class EventCalendarFragmentCallbacks : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (className) {
            HomeProDiaryFragment::class.java.name -> HomeProDiaryFragment(showHomeAsUp = true)
            else -> super.instantiate(classLoader, className)
        }
    }
}
