/*
 * Shows the donation types in two lists and reacts to the view model's LiveData. On view creation
 * it wires the lists and buttons, starts observing, and asks for the types only if none are held
 * yet. Each types update fills both adapters with mapped UI options, keeps the raw types for
 * lookup, and shows or hides each section. Each screen state shows exactly one of four panels. A
 * tapped option is matched back to its DonationType by id and passed in a bundle to a
 * DonationInfoFragment sheet.
 */
package br.com.velrerix.presentation.donation.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.databinding.DetailContentBinding
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.payment.mapping.PaymentOptionsMapper
import br.com.velrerix.presentation.binding.isVisible
import br.com.velrerix.presentation.donation.DonationPaymentOptionUI
import br.com.velrerix.presentation.donation.bankaccount.BankAccountActivity
import br.com.velrerix.presentation.donation.options.info.DonationInfoFragment
import br.com.velrerix.presentation.live.detail.donation.DonationOptionsAdapter
import br.com.velrerix.ui.mapper.payment.PaymentMapper
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lists the donation types, highlighted ones first, and the button to the bank accounts for a
 * transfer; tapping a type opens the donation sheet for it.
 */
class DonationsFragment : Fragment() {
    /**
     * Resolved through Koin and kept in the fragment's ViewModelStore, so the loaded types survive
     * the view being recreated.
     */
    private val viewModel: DonationOptionsViewModel by viewModel()
    private lateinit var binding: DetailContentBinding

    private val paymentMapper = PaymentMapper(PaymentOptionsMapper())

    /**
     * Both lists share one click handler. The highlighted adapter fills gridView, which is given a
     * vertical list layout manager like the other list.
     */
    private val highlightedAdapter = DonationOptionsAdapter { openDonation(it) }
    private val othersAdapter = DonationOptionsAdapter { openDonation(it) }

    // The types as they came, so a tapped option is handed on with its whole payment options.
    private var donationTypes: List<DonationType> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_donations, container, false)
        // Lets LiveData bound in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLists()
        setupListeners()
        observeViewModel()

        // A recreated view keeps the types the view model already holds.
        if (viewModel.donationTypesLiveData.value == null) {
            viewModel.retrieveDonationTypes()
        }
    }

    private fun setupLists() {
        binding.gridView.layoutManager = LinearLayoutManager(requireContext())
        binding.gridView.adapter = highlightedAdapter

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = othersAdapter
    }

    private fun setupListeners() {
        binding.actionButton.setOnClickListener {
            BankAccountActivity.start(requireActivity(), viewModel.buildBankAccountKeys())
        }
        // The retry button of the error panel asks the view model for the types again.
        binding.errorState.actionButton.setOnClickListener { viewModel.retrieveDonationTypes() }
    }

    private fun observeViewModel() {
        // A null value is skipped, leaving the lists and sections as they were.
        viewModel.donationTypesLiveData.observe(viewLifecycleOwner) { options ->
            options ?: return@observe
            // Highlighted types come first, so if an id appears in both groups, openDonation picks
            // the highlighted one.
            donationTypes = options.highlighted + options.others

            highlightedAdapter.submitList(options.highlighted.map(paymentMapper::map))
            othersAdapter.submitList(options.others.map(paymentMapper::map))

            showSection(binding.gridView, R.id.donation_txt_highlight_label, options.highlighted.isNotEmpty())
            showSection(binding.recyclerView, R.id.donation_txt_projects_label, options.others.isNotEmpty())
            // The bank account button and its label show only when hasBankAccount is true.
            showSection(binding.actionButton, R.id.donation_bank_account_label, options.hasBankAccount)
        }

        viewModel.screenStateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                ScreenState.LOADING -> showOnly(binding.loadState.root)
                ScreenState.LOADED -> showOnly(binding.nestedScrollView)
                ScreenState.EMPTY -> showOnly(binding.emptyState.root)
                // Both error kinds get the same message and retry text.
                ScreenState.HTTP_ERROR, ScreenState.NETWORK_ERROR -> {
                    showOnly(binding.errorState.root)
                    binding.errorState.label.setText(R.string.error_internet_generic)
                    binding.errorState.actionButton.setText(R.string.label_try_again)
                }
            }
        }
    }

    /**
     * A section is its list or button and the label above it.
     */
    private fun showSection(content: View, labelId: Int, visible: Boolean) {
        listOf(content, binding.root.findViewById<View>(labelId)).forEach {
            it.isVisible(visible)
        }
    }

    private fun showOnly(view: View) {
        // Exactly one of the four panels ends up visible; a view not in this list would hide all
        // four.
        listOf(binding.loadState.root, binding.emptyState.root, binding.errorState.root, binding.nestedScrollView).forEach {
            it.isVisible(it == view)
        }
    }

    private fun openDonation(option: DonationPaymentOptionUI) {
        // When no kept type has the tapped id, the tap opens nothing.
        val donationType = donationTypes.firstOrNull { it.id == option.id } ?: return

        DonationInfoFragment().apply {
            // bundleOf stores the type under this key and throws IllegalArgumentException if
            // DonationType is not a type a Bundle can hold.
            arguments = bundleOf("DONATION_TYPE_ARGUMENT" to donationType)
        }.show(childFragmentManager, DonationInfoFragment::class.java.simpleName)
    }

    companion object {
        fun newInstance() = DonationsFragment()
    }
}
