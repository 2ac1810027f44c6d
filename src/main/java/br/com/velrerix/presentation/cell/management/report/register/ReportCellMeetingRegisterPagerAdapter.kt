/*
 * Supplies the three pages of the meeting report register flow: participants, visitors and
 * observations, in that order. Each page fragment is built once when the adapter is constructed
 * and receives the caller's navigation callbacks, so page changes are driven by the owner rather
 * than by the adapter. Only the visible page is resumed.
 */
package br.com.velrerix.presentation.cell.management.report.register

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import br.com.velrerix.presentation.cell.management.report.register.observations.ReportCellMeetingRegisterObservationsFragment
import br.com.velrerix.presentation.cell.management.report.register.participants.ReportCellMeetingRegisterParticipantsFragment
import br.com.velrerix.presentation.cell.management.report.register.visitors.ReportCellMeetingRegisterVisitorsFragment

class ReportCellMeetingRegisterPagerAdapter(
    fm: FragmentManager,
    onNextClick: (ReportCellMeetingRegisterFragmentNavigationOption) -> Unit,
    onBackClick: (ReportCellMeetingRegisterFragmentNavigationOption) -> Unit
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The first page gets only the next callback, since there is no page before it.
     */
    private val participantsFragment = ReportCellMeetingRegisterParticipantsFragment(onNextClick)
    private val visitorsFragment = ReportCellMeetingRegisterVisitorsFragment(onNextClick, onBackClick)
    private val observationsFragment = ReportCellMeetingRegisterObservationsFragment(onNextClick, onBackClick)

    /**
     * Any position outside 0..2 falls back to the participants page instead of failing.
     */
    override fun getItem(position: Int): Fragment = when(position) {
        0 -> participantsFragment
        1 -> visitorsFragment
        2 -> observationsFragment
        else -> participantsFragment
    }

    /**
     * Must stay equal to the number of pages handled in getItem.
     */
    override fun getCount(): Int = 3
}
