/*
 * Shared singleton dialog button listener that just closes the dialog it was pressed on.
 */
package br.com.velrerix.presentation.cell.management.report.register.participants

import android.content.DialogInterface

internal object DismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
