/*
 * Lists the meeting's participant members and lets the user accept or remove each one, through the
 * view model shared by all register steps. The adapter sends row clicks to this fragment's member
 * listener callbacks. Removal first asks for confirmation in a dialog, then hands the member and
 * its list position to the view model. The view model's participantUpdates stream then drives a
 * blocking loading dialog and the success or error message. onViewCreated must build the loading
 * dialog before it starts observing, because the observer uses that lateinit dialog.
 */
package br.com.velrerix.presentation.cell.management.report.register.participants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.databinding.ReportCellMeetingRegisterParticipantsFragmentBinding
import br.com.velrerix.ui.dialog.VelrerixDialog
import br.com.velrerix.ui.dialog.LoadingDialog as VelreRixLoadingDialog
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

class ReportCellMeetingRegisterParticipantsFragment(
    val onNextClick: (ReportCellMeetingRegisterFragmentNavigationOption) -> Unit
) : Fragment(), ReportCellMeetingRegisterMemberListener {

    private val viewModel: ReportCellMeetingRegisterViewModel by sharedViewModel()

    private lateinit var binding: ReportCellMeetingRegisterParticipantsFragmentBinding

    /**
     * Assigned only in setupLoadingDialog, so reading it earlier throws an uninitialized property
     * exception.
     */
    private lateinit var loadingDialog: VelreRixLoadingDialog

    private fun observeState() {
        viewModel.participantUpdates.observe(viewLifecycleOwner) {
            // If data is null the status is null, which falls into else and leaves the screen
            // unchanged, as do any other statuses.
            when (it.data?.status) {
                Status.LOADING -> {
                    loadingDialog.show()
                }
                Status.ERROR -> {
                    // Close the loading dialog before the error toast so the user is not left
                    // blocked.
                    loadingDialog.cancel()

                    ToastUtils.showError(
                        requireActivity(),
                        getString(R.string.report_cell_meeting_register_participants_remove_error)
                    )
                }
                Status.SUCCESS -> {
                    loadingDialog.cancel()

                    SnackbarUtils.show(
                        requireContext(),
                        binding.root,
                        R.string.report_cell_meeting_register_participants_remove_success
                    )
                }
                else -> Unit
            }
        }
    }

    private fun setupLoadingDialog() {
        // Not cancelable, so the user cannot dismiss it while the removal request runs; only the
        // ERROR or SUCCESS branch of the observer closes it.
        loadingDialog = VelreRixLoadingDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitleAndMessageRes(R.string.report_cell_meeting_register_participants_remove_title_request,
                R.string.report_cell_meeting_register_participants_remove_subtitle_request)
            .build()
    }

    private fun setupRecyclerView() {
        // The fragment is the adapter's listener, and PARTICIPANT status tells the adapter which
        // kind of member rows it renders.
        val adapter = ReportCellMeetingRegisterMembersAdapter(
            this,
            ReportCellMeetingRegisterMemberStatus.PARTICIPANT
        )

        // The list's empty/error view gets the no-members text from this inflater.
        binding.participantsList.setOnErrorInflate(EmptyViewInflater)
        binding.participantsList.recyclerView.adapter = adapter
        binding.participantsList.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun showRemoveDialog(member: ReportCellMeetingRegisterCellMemberUI, position: Int) {
        VelrerixDialog.Builder(context)
            .setCancelable(false)
            .setTitleAndMessageRes(R.string.report_cell_meeting_register_participants_remove_title_dialog, R.string.report_cell_meeting_register_participants_remove_subtitle_dialog)
            .setPositiveButton(getString(R.string.report_cell_meeting_register_participants_remove_positive_button_dialog)) { dialog, _ ->
                dialog.dismiss()

                // Runs only after the user confirms; progress and outcome come back through
                // participantUpdates.
                viewModel.removeCellMembership(member, position)
            }
            .setNegativeButton(getString(R.string.report_cell_meeting_register_participants_remove_negative_button_dialog), DismissListener)
            .build()
            .show()
    }

    /**
     * Removal never happens straight from the row click; it waits for the confirmation dialog.
     */
    override fun onRemoveClick(member: ReportCellMeetingRegisterCellMemberUI, position: Int) {
        showRemoveDialog(member, position)
    }

    /**
     * Accepting needs no confirmation and goes straight to the view model.
     */
    override fun onAcceptClick(member: ReportCellMeetingRegisterCellMemberUI, position: Int) {
        viewModel.acceptMember(member, position)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReportCellMeetingRegisterParticipantsFragmentBinding.inflate(inflater)

        binding.executePendingBindings()
        // Lets LiveData bound in the layout refresh the views while this fragment is alive.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar click reports PARTICIPANTS through the host's next-step callback.
        binding.toolbar.setOnClickListener {
            onNextClick(ReportCellMeetingRegisterFragmentNavigationOption.PARTICIPANTS)
        }

        setupRecyclerView()
        // The dialog has to exist before observeState, since the first LOADING update calls show
        // on it.
        setupLoadingDialog()
        observeState()
    }
}
