/*
 * Shows the visitors step of a cell meeting report, listing visitors through a shared view model
 * and letting the user accept or remove each one. The adapter reports row actions back to this
 * fragment, which acts as its listener. Accept goes straight to the view model, while remove first
 * asks for confirmation. The view model's visitor updates then drive a blocking loading dialog, a
 * success snackbar or an error toast. The add button and title hand navigation back to the host
 * through the constructor callbacks, each tagged with the visitors option.
 */
package br.com.velrerix.presentation.cell.management.report.register.visitors

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.ui.dialog.LoadingDialog
import br.com.velrerix.ui.dialog.VelrerixDialog as MessageDialog
import br.com.velrerix.databinding.ReportCellMeetingRegisterVisitorsFragmentBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterFragmentNavigationOption
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel
import br.com.velrerix.presentation.cell.management.report.register.adapter.ReportCellMeetingRegisterMembersAdapter
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberListener
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.utils.SnackbarUtils
import br.com.velrerix.presentation.utils.ToastUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ReportCellMeetingRegisterVisitorsFragment(
    val onNextClick: (navOption: ReportCellMeetingRegisterFragmentNavigationOption) -> Unit,
    val onBackClick: (navOption: ReportCellMeetingRegisterFragmentNavigationOption) -> Unit
) : Fragment(), ReportCellMeetingRegisterMemberListener {

    /**
     * Scoped by Koin to the host activity, so the other report steps read and change the same
     * visitor and member state.
     */
    private val viewModel: ReportCellMeetingRegisterViewModel by sharedViewModel()
    /**
     * Assigned in onCreateView, so it must not be touched before the view exists.
     */
    private lateinit var binding: ReportCellMeetingRegisterVisitorsFragmentBinding
    private lateinit var mLoadingDialog: LoadingDialog

    private fun observeVisitorUpdates() {
        // Observing with the view lifecycle stops updates once the view is destroyed, which keeps
        // binding and the dialogs from being used after teardown.
        viewModel.visitorUpdates.observe(viewLifecycleOwner) {
            // A null data or status falls to the else branch, so such emissions change nothing on
            // screen.
            when (it.data?.status) {
                // The dialog is not cancelable, so only a later SUCCESS or ERROR emission closes
                // it.
                Status.LOADING -> mLoadingDialog.show()
                Status.SUCCESS -> {
                    mLoadingDialog.cancel()
                    SnackbarUtils.SnackbarHelper.showResourceWithAction(
                        requireContext(),
                        binding.root,
                        R.string.report_cell_meeting_register_visitors_remove_success
                    )
                }
                Status.ERROR -> {
                    mLoadingDialog.cancel()
                    ToastUtils.show(
                        requireActivity(),
                        getString(R.string.report_cell_meeting_register_visitors_remove_error)
                    )
                }
                else -> Unit
            }
        }
    }

    private fun createLoadingDialog() {
        val loadingDialogBuilder = LoadingDialog.Builder(requireContext())
        // Must be built before observeVisitorUpdates runs, because the observer uses this lateinit
        // field on the first value it receives.
        mLoadingDialog = loadingDialogBuilder
            .setCancelable(false)
            .setTitleAndMessageRes(
                R.string.report_cell_meeting_register_visitors_remove_title_request,
                R.string.report_cell_meeting_register_visitors_remove_subtitle_request
            )
            .build()
    }

    private fun setupRecyclerView() {
        // VISITOR tells the shared adapter to render these rows as visitors, and this fragment
        // receives their accept and remove clicks.
        val visitorsRecyclerViewAdapter = ReportCellMeetingRegisterMembersAdapter(
            this,
            ReportCellMeetingRegisterMemberStatus.VISITOR
        )

        // When the list has nothing to show, its error or empty view is filled with the
        // no-visitors text.
        binding.visitorsRecyclerView.setOnErrorInflate(VisitorsEmptyInflater)

        binding.visitorsRecyclerView
            .recyclerView
            .adapter = visitorsRecyclerViewAdapter

        binding.visitorsRecyclerView
            .recyclerView
            .layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * The position travels with the member so the view model can update the matching row after
     * removal.
     */
    private fun showRemoveConfirmation(member: ReportCellMeetingRegisterCellMemberUI, position: Int) {
        val dialogBuilder = MessageDialog.Builder(context)
            .setCancelable(false)
            .setTitleAndMessageRes(
                R.string.report_cell_meeting_register_visitors_remove_title_dialog,
                R.string.report_cell_meeting_register_visitors_remove_subtitle_dialog
            )
            .setPositiveButton(
                getString(R.string.report_cell_meeting_register_visitors_remove_positive_button_dialog),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    // The dialog is dismissed before the request starts, so the loading dialog
                    // shown on LOADING is not stacked under it.
                    viewModel.removeCellMembership(member, position)
                }
            )
            .setNegativeButton(
                getString(R.string.report_cell_meeting_register_visitors_remove_negative_button_dialog),
                DismissClickListener
            )
            .build()

        dialogBuilder.show()
    }

    /**
     * Removal is confirmed first, whereas accepting takes effect at once.
     */
    override fun onRemoveClick(member: ReportCellMeetingRegisterCellMemberUI, position: Int) = showRemoveConfirmation(member, position)

    override fun onAcceptClick(member: ReportCellMeetingRegisterCellMemberUI, position: Int) {
        viewModel.acceptMember(member, position)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReportCellMeetingRegisterVisitorsFragmentBinding.inflate(inflater)
        binding.run {
            executePendingBindings()
            // With a lifecycle owner set, LiveData used in the layout's binding expressions
            // refreshes the views automatically.
            lifecycleOwner = this@ReportCellMeetingRegisterVisitorsFragment
            viewModel = this@ReportCellMeetingRegisterVisitorsFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup order matters: the list and loading dialog must exist before observing starts,
        // since LiveData may deliver its current value immediately.
        setupRecyclerView()
        createLoadingDialog()
        observeVisitorUpdates()

        binding.run {
            addButton.setOnClickListener {
                // Navigation is left to the host, which decides what the visitors option leads to.
                onNextClick.invoke(ReportCellMeetingRegisterFragmentNavigationOption.VISITORS)
            }

            titleText.setOnClickListener {
                onBackClick.invoke(ReportCellMeetingRegisterFragmentNavigationOption.VISITORS)
            }
        }
    }

    // Shows the "no visitors" message in the list's empty view.
    private object VisitorsEmptyInflater : br.com.flima.powerfulrecyclerview.OnInflateListener {
        /**
         * Expects the inflated view to contain a TextView with id txt_empty.
         */
        override fun onInflate(view: View) {
            view.findViewById<TextView>(R.id.txt_empty).setText(R.string.report_cell_meeting_register_visitors_no_members)
        }
    }

    /**
     * Used for the negative button, which only closes the dialog and leaves the visitor untouched.
     */
    private object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
    }
}
