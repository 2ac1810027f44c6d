/*
 * Shared, stateless dialog button listener that closes the dialog that invoked it, whichever
 * button was pressed.
 */
package br.com.velrerix.presentation.home.starter

import android.content.DialogInterface

internal object DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
