/*
 * When a bottom sheet dialog is shown, finds its sheet container, opens it fully expanded, and
 * stops it from being dragged away to hidden.
 */
package br.com.velrerix.presentation.event.fragments.event_detail

import android.content.DialogInterface
import android.view.View
import br.com.velrerix.ministerionovosrumos.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

internal object SheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        (dialog as BottomSheetDialog)
            .findViewById<View>(R.id.design_bottom_sheet)
            ?.let {
                BottomSheetBehavior.from(it).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = false
                    isHideable = false
                }
            }
    }
}
