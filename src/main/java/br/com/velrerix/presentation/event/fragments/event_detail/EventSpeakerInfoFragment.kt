/*
 * Presents speaker information as a bottom sheet dialog bound directly to the shared event detail
 * view model. onCreateDialog builds the BottomSheetDialog and attaches a show listener that
 * adjusts the sheet's behaviour once the dialog is displayed. onCreateView inflates the layout and
 * gives it the view model, so the layout reads its data itself. Instances are made through the
 * companion create().
 */
package br.com.velrerix.presentation.event.fragments.event_detail

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.app.Dialog
import br.com.velrerix.ui.base.fragment.BaseDialogFragment
import br.com.velrerix.databinding.EventSpeakerInfoFragmentBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EventSpeakerInfoFragment : BaseDialogFragment() {
    private lateinit var binding: EventSpeakerInfoFragmentBinding
    val viewModel: EventDetailViewModel by sharedViewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireContext(), theme) {
            override fun onBackPressed() {
                super.onBackPressed()
            }
        }.apply {
            // The listener runs once the dialog is shown, when the design_bottom_sheet container
            // can be found inside it.
            setOnShowListener(BottomSheetShowListener)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EventSpeakerInfoFragmentBinding.inflate(inflater)
        binding.viewModel = viewModel

        binding.lifecycleOwner = this

        return binding.root
    }

    companion object Factory {
        fun create(): BottomSheetDialogFragment {
            return EventSpeakerInfoFragment()
        }
    }

    // Opens the bottom sheet fully expanded and not dismissable by dragging
    private object BottomSheetShowListener : DialogInterface.OnShowListener {
        override fun onShow(dialog: DialogInterface) {
            (dialog as BottomSheetDialog)
                .findViewById<View>(R.id.design_bottom_sheet)
                ?.let {
                    // If no container view is found, the behaviour is left at its defaults.
                    BottomSheetBehavior.from(it).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        // With skipCollapsed false and isHideable false, dragging down can still
                        // bring the sheet to its collapsed state but not past it.
                        skipCollapsed = false
                        isHideable = false
                    }
                }
        }
    }
}
