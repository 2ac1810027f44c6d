/*
 * Shows the observations step of the cell meeting report form, bound by data binding to a view
 * model shared with the activity so every register step reads the same state. onCreateView
 * inflates and binds the layout, then onViewCreated wires the toolbar to pass the OBSERVATION
 * option to the host's back callback.
 */
package br.com.velrerix.presentation.cell.management.report.register.observations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.velrerix.databinding.ReportCellMeetingRegisterObservationFragmentBinding
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterFragmentNavigationOption
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ReportCellMeetingRegisterObservationsFragment(
    private val onNextClick: (ReportCellMeetingRegisterFragmentNavigationOption) -> Unit,
    val onBackClick: (ReportCellMeetingRegisterFragmentNavigationOption) -> Unit
) : Fragment() {

    private val viewModel: ReportCellMeetingRegisterViewModel by sharedViewModel()

    private lateinit var binding: ReportCellMeetingRegisterObservationFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReportCellMeetingRegisterObservationFragmentBinding.inflate(inflater)

        binding.executePendingBindings()
        // With the fragment as lifecycle owner, LiveData used in the layout expressions keeps the
        // views updated.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping the toolbar acts as going back from this step.
        binding.toolbar.setOnClickListener {
            onBackClick(ReportCellMeetingRegisterFragmentNavigationOption.OBSERVATION)
        }
    }
}
