/*
 * Reads the payment_for query parameter of a link and shows a Pix-received dialog: the event
 * variant when the parameter equals "event", otherwise the donation variant with the given click
 * listener.
 */
package br.com.velrerix.payment.link

import android.app.Activity
import android.net.Uri
import android.view.View
import br.com.velrerix.ui.dialog.BaseDialog
import br.com.velrerix.ui.dialog.PixReceivedDialog

class PaymentDialogLauncher(private val activity: Activity) {
    fun showPaymentDialog(uri: Uri?, listener: View.OnClickListener?) {
        // A null link or a missing parameter shows nothing.
        if (uri != null) {
            val paymentFor = uri.getQueryParameter("payment_for")
            if (paymentFor != null) {
                val dialog: BaseDialog
                if (paymentFor == "event") {
                    val builder = PixReceivedDialog.Builder(activity)
                    builder.forEvent(activity)
                    dialog = builder.build()
                } else {
                    val builder = PixReceivedDialog.Builder(activity)
                    builder.forDonation(activity, listener)
                    dialog = builder.build()
                }
                dialog.show()
            }
        }
    }
}
