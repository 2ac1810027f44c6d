/*
 * Supplies EventCalendarViewModel through Koin's getSharedViewModel, scoped to the fragment's
 * activity with the given qualifier and parameters, so fragments there share one instance; each
 * invoke performs a fresh lookup.
 */
package br.com.velrerix.presentation.event.fragments.event_calendar

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SharedEventCalendarViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> EventCalendarViewModel {
    override fun invoke(): EventCalendarViewModel {
        return fragment.getSharedViewModel(qualifier = qualifier, clazz = EventCalendarViewModel::class, parameters = parameters)
    }
}
