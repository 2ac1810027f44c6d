/*
 * Shows a list of terms of use with a checkbox and an accept button, and acts on the accept result
 * from a shared TermsOfUseViewModel. The terms arrive as a serialized array in the arguments and
 * fill TermsOfUseAdapter. The binding receives the fragment itself, so the layout can call
 * acceptTerms and openSubscriptionPage. Accepting passes the array to the view model, whose
 * Resource status then drives the screen: loading disables the button, an error re-enables it and
 * shows a toast, and success finishes the host activity.
 */
package br.com.velrerix.presentation.termsofuse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.util.PreferencesWrapper
import br.com.velrerix.databinding.FragmentTermsOfUseBinding
import br.com.velrerix.domain.model.termsofuse.TermsOfUse
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.models.SubGroup
import br.com.velrerix.presentation.home.pro.HomeProActivity
import br.com.velrerix.presentation.model.Resource
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.utils.BrowserUtils
import br.com.velrerix.presentation.utils.ToastUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * All parameters have defaults, so a no-argument constructor exists; when the activity adds this
 * fragment by class, homeAsUpEnabled is false.
 */
class TermsOfUseFragment(
    private val homeAsUpEnabled: Boolean = false,
) : Fragment(), HomeProActivity.HomeNavigationFragment {

    private lateinit var binding: FragmentTermsOfUseBinding

    private lateinit var mAdapter: TermsOfUseAdapter

    /**
     * The view model is scoped to the host activity, so its state outlives this fragment's view.
     */
    private val viewModel by sharedViewModel<TermsOfUseViewModel>()

    private var termsOfUses = arrayOf<TermsOfUse>()

    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).run {
            setSupportActionBar(getToolbar())
            supportActionBar?.setDisplayHomeAsUpEnabled(homeAsUpEnabled)
        }
        requireActivity().title = getTitle()
    }

    private fun setupRecyclerView() {
        binding.termsList.apply {
            mAdapter = TermsOfUseAdapter()
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
    }

    private fun setupCheckbox() {
        // The accept button follows the checkbox, so unticking it disables the button again.
        binding.acceptCheckBox.setOnCheckedChangeListener { _, isChecked ->
            binding.acceptButton.isEnabled = isChecked
        }
    }

    private fun observeViewModel() {
        viewModel.resultStateLiveData.observe(
            viewLifecycleOwner,
            object : Observer<Resource> {
                // Only SUCCESS, LOADING and ERROR are handled; any other status leaves the screen
                // unchanged.
                override fun onChanged(t: Resource) {
                    when (t.status) {
                        Status.SUCCESS -> {
                            requireActivity().finish()
                        }
                        Status.LOADING -> {
                            binding.acceptButton.isEnabled = false
                        }
                        Status.ERROR -> {
                            binding.acceptButton.isEnabled = true
                            ToastUtils.showError(
                                requireActivity(),
                                t.error?.message,
                            )
                        }
                        else -> {}
                    }
                }
            },
        )
    }

    /**
     * Accepts the current terms of use and disables the continue button.
     */
    @Suppress("UNUSED")
    fun acceptTerms() {
        viewModel.setTermsAccepted(termsOfUses)
        // The button is disabled at once, before the LOADING status arrives, so a second tap
        // cannot send a second request.
        binding.acceptButton.isEnabled = false
    }

    /**
     * Opens the subscription page of the sub group's website.
     */
    @Suppress("UNUSED")
    fun openSubscriptionPage() {
        val subGroup: SubGroup = PreferencesWrapper.getInstance().subGroup

        // With a site value S, the page opened is S followed by "/assinaturas"; a null or empty
        // value shows an error toast instead.
        if (subGroup.websiteUrl.isNullOrEmpty().not()) {
            val url = subGroup.websiteUrl + "/assinaturas"
            BrowserUtils.open(requireActivity(), url, "")
        } else {
            ToastUtils.showError(requireActivity(), getString(R.string.error_no_subscription_url_found))
        }
    }

    override fun getTitle(): String =
        "   " + getString(R.string.accept_terms_toolbar_title)

    override fun getToolbar(): Toolbar = binding.loadingView.appBarInclude

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        FragmentTermsOfUseBinding.inflate(inflater)
            .also { binding = it }
            .apply {
                setViewModel(this@TermsOfUseFragment)
                setLifecycleOwner(viewLifecycleOwner)
                // This must run before the arguments block below, which uses the lateinit adapter.
                setupRecyclerView()
                observeViewModel()

                arguments?.run {
                    // A null arguments bundle skips this block, leaving the list empty and
                    // termsOfUses as an empty array.
                    termsOfUses = getSerializable("TERMS_OF_USE_LIST") as Array<TermsOfUse>
                    mAdapter.addTerms(termsOfUses.asList())
                }
            }.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Run here rather than in onCreateView because the views are already inflated by then.
        setupToolbar()
        setupCheckbox()
    }

    override fun refresh() { }

    override fun handleBackPressed() = false
}
