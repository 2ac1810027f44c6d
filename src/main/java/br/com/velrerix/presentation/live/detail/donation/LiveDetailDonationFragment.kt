/*
 * Inflates the donation tab's layout and puts the shared donation options list into its payment
 * container as a child fragment. The companion holds this tab's tag and a factory for creating it.
 */
package br.com.velrerix.presentation.live.detail.donation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.donation.options.DonationsFragment

/**
 * The donation tab of a live: the donation types in the payment container; tapping one opens the
 * same donation sheet as the donations screen.
 */
class LiveDetailDonationFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.live_detail_donation_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores the list, so it is added only once.
        if (savedInstanceState == null) {
            // The child fragment manager ties the list to this fragment, so it is kept and
            // restored with it rather than with the activity. replace also empties the container
            // of anything put there earlier.
            childFragmentManager.beginTransaction()
                .replace(R.id.live_detail_donation_payment, DonationsFragment.newInstance())
                .commit()
        }
    }

    companion object {
        const val TAG = "LiveDetailDonationFragment"

        fun create() = LiveDetailDonationFragment()
    }
}
