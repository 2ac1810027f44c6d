/*
 * Shows the event's time schedule as a bottom sheet dialog. Its layout is data-bound to the shared
 * EventDetailViewModel. The code never passes items in; it only sets the view model on the binding
 * and attaches an empty TimeScheduleAdapter to scheduleList. When the dialog is shown,
 * SheetShowListener opens the sheet fully expanded.
 */
package br.com.velrerix.presentation.event.fragments.event_detail

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.ui.base.fragment.BaseDialogFragment
import br.com.velrerix.ui.decoration.FlatSpacingItemDecoration
import br.com.velrerix.databinding.EventTimeScheduleFragmentBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.event.adapters.TimeScheduleAdapter
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EventTimeScheduleInfoFragment : BaseDialogFragment() {
    companion object Factory {
        /**
         * Declared as returning BottomSheetDialogFragment, which compiles only because
         * BaseDialogFragment is one.
         */
        fun create(): BottomSheetDialogFragment {
            return EventTimeScheduleInfoFragment()
        }
    }

    /**
     * Public and activity-shared, so the binding and sibling fragments see the same instance.
     */
    val viewModel by sharedViewModel<EventDetailViewModel>()
    private lateinit var binding: EventTimeScheduleFragmentBinding

    private fun setupList() {
        binding.scheduleList.let {
            it.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
            it.adapter = TimeScheduleAdapter()
            val spacing = it.resources.getDimension(R.dimen.padding_or_margin_normal).toInt()
            it.addItemDecoration(FlatSpacingItemDecoration(spacing, false))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme passes this fragment's dialog theme; the onBackPressed override only calls super,
        // so back behaves as the default.
        val dialog = object : BottomSheetDialog(requireContext(), theme) {
            override fun onBackPressed() {
                super.onBackPressed()
            }
        }
        dialog.setOnShowListener(SheetShowListener)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EventTimeScheduleFragmentBinding.inflate(inflater).apply {
            viewModel = this@EventTimeScheduleInfoFragment.viewModel
            // The binding observes with the fragment's own lifecycle, not viewLifecycleOwner.
            lifecycleOwner = this@EventTimeScheduleInfoFragment
        }
        // Called only after inflation, because setupList reads binding.scheduleList.
        setupList()

        return binding.root
    }
}
