package br.com.velrerix.presentation.donation.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.payment.mapping.PaymentOptionsMapper
import br.com.velrerix.presentation.donation.bankaccount.BankAccountActivity
import br.com.velrerix.presentation.donation.options.info.DonationInfoFragment
import br.com.velrerix.presentation.live.detail.donation.DonationOptionsAdapter
import br.com.velrerix.ui.mapper.payment.PaymentMapper
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lists the donation types, highlighted ones first, and the bank accounts for a transfer; tapping
 * a type opens the donation sheet for it.
 */
class DonationsFragment : Fragment() {
    private val viewModel: DonationOptionsViewModel by viewModel()

    private val optionMapper = PaymentMapper(PaymentOptionsMapper())

    private var donationTypes: List<DonationType> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_donations, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val highlightedAdapter = DonationOptionsAdapter { option -> openDonation(option.id) }
        val othersAdapter = DonationOptionsAdapter { option -> openDonation(option.id) }

        view.findViewById<RecyclerView>(R.id.donation_rcv_highlight).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = highlightedAdapter
        }
        view.findViewById<RecyclerView>(R.id.donation_page_projects_rcv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = othersAdapter
        }
        view.findViewById<View>(R.id.donation_bank_account_button).setOnClickListener {
            BankAccountActivity.start(requireActivity(), viewModel.buildBankAccountKeys())
        }
        view.findViewById<View>(R.id.btn_error_action)?.setOnClickListener { viewModel.retrieveDonationTypes() }

        viewModel.donationTypesLiveData.observe(viewLifecycleOwner) { options ->
            options ?: return@observe
            donationTypes = options.highlighted + options.others
            highlightedAdapter.submitList(options.highlighted.map(optionMapper::map))
            othersAdapter.submitList(options.others.map(optionMapper::map))

            view.findViewById<View>(R.id.donation_txt_highlight_label).visibility = visibleIf(options.highlighted.isNotEmpty())
            view.findViewById<View>(R.id.donation_rcv_highlight).visibility = visibleIf(options.highlighted.isNotEmpty())
            view.findViewById<View>(R.id.donation_txt_projects_label).visibility = visibleIf(options.others.isNotEmpty())
            view.findViewById<View>(R.id.donation_page_projects_rcv).visibility = visibleIf(options.others.isNotEmpty())
            view.findViewById<View>(R.id.donation_bank_account_label).visibility = visibleIf(options.hasBankAccount)
            view.findViewById<View>(R.id.donation_bank_account_button).visibility = visibleIf(options.hasBankAccount)
        }

        viewModel.screenStateLiveData.observe(viewLifecycleOwner) { state ->
            view.findViewById<View>(R.id.load_state).visibility = visibleIf(state == ScreenState.LOADING)
            view.findViewById<View>(R.id.empty_state).visibility = visibleIf(state == ScreenState.EMPTY)
            view.findViewById<View>(R.id.error_state).visibility =
                visibleIf(state == ScreenState.HTTP_ERROR || state == ScreenState.NETWORK_ERROR)
            view.findViewById<NestedScrollView>(R.id.donation_view_container_main).visibility = visibleIf(state == ScreenState.LOADED)
        }

        if (savedInstanceState == null || viewModel.donationTypesLiveData.value == null) {
            viewModel.retrieveDonationTypes()
        }
    }

    private fun openDonation(donationTypeId: Long) {
        val donationType = donationTypes.firstOrNull { it.id == donationTypeId } ?: return

        DonationInfoFragment().apply {
            arguments = bundleOf("DONATION_TYPE_ARGUMENT" to donationType)
        }.show(childFragmentManager, DonationInfoFragment::class.java.simpleName)
    }

    private fun visibleIf(visible: Boolean) = if (visible) View.VISIBLE else View.GONE

    companion object {
        fun newInstance() = DonationsFragment()
    }
}
