/*
 * Creates fragments by class name when the FragmentManager rebuilds them, so HomeProEventsFragment
 * is built with the argument true rather than through default construction.
 */
package br.com.velrerix.presentation.event.fragments.event_list

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedFragment
import br.com.velrerix.presentation.home.pro.HomeProEventsFragment

class EventFragmentFactory : FragmentFactory() {

    override fun instantiate(
        classLoader: ClassLoader,
        className: String
    ): Fragment {
        return when (className) {
            EventListFragment::class.java.name -> EventListFragment()
            EventHighlightedFragment::class.java.name -> EventHighlightedFragment()
            HomeProEventsFragment::class.java.name -> HomeProEventsFragment(true)
            else -> {
                // Any other class name falls back to the default FragmentFactory, which builds the
                // fragment through its no-argument constructor.
                return super.instantiate(classLoader, className)
            }
        }
    }
}
