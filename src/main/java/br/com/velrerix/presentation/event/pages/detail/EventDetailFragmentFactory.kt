/*
 * Builds the event detail screen's fragments by class name so the fragment manager can create or
 * restore them. Names that match none of the screen's fragments fall back to the default
 * FragmentFactory creation.
 */
package br.com.velrerix.presentation.event.pages.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import br.com.velrerix.presentation.event.fragments.event_detail.EventContactFragment
import br.com.velrerix.presentation.event.fragments.event_detail.EventDetailFragment
import br.com.velrerix.presentation.event.fragments.event_detail.EventSpeakerInfoFragment
import br.com.velrerix.presentation.event.fragments.event_detail.EventSpeakersFragment
import br.com.velrerix.presentation.event.fragments.event_detail.EventTimeScheduleFragment

class EventDetailFragmentFactory : FragmentFactory() {

    /**
     * Compares the fully qualified class name with each known detail fragment and calls its
     * no-argument constructor; any other name, such as a fragment from another screen, goes to the
     * superclass.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (className) {
            EventDetailFragment::class.java.name -> EventDetailFragment()
            EventSpeakersFragment::class.java.name -> EventSpeakersFragment()
            EventTimeScheduleFragment::class.java.name -> EventTimeScheduleFragment()
            EventContactFragment::class.java.name -> EventContactFragment()
            EventSpeakerInfoFragment::class.java.name -> EventSpeakerInfoFragment()

            else -> super.instantiate(classLoader, className)
        }
    }
}
