/*
 * Supplies the three ticket-purchase steps to a pager in fixed order: select tickets, ticket info,
 * then payment. Only the current page is resumed. Each step fragment is created once per adapter
 * and handed back on every request.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import br.com.velrerix.presentation.event.fragments.ticket_purchase.EventTicketPurchasePaymentFragment
import br.com.velrerix.presentation.event.fragments.ticket_purchase.EventTicketPurchaseSelectTicketsFragment
import br.com.velrerix.presentation.event.fragments.ticket_purchase.EventTicketPurchaseTicketInfoFragment

class EventTicketPurchasePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val selectTicketsFragment = EventTicketPurchaseSelectTicketsFragment()
    private val ticketInfoFragment = EventTicketPurchaseTicketInfoFragment()
    private val paymentFragment = EventTicketPurchasePaymentFragment()

    override fun getItem(position: Int): Fragment {
        // Any position outside 0..2 falls back to the select-tickets step.
        return when (position) {
            0 -> selectTicketsFragment
            1 -> ticketInfoFragment
            2 -> paymentFragment
            else -> selectTicketsFragment
        }
    }

    /**
     * Must match the number of explicit branches in getItem.
     */
    override fun getCount() = 3
}
