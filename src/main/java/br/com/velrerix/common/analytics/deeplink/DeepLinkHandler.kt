/*
 * Forwards a received link and a click listener to a PaymentDialogLauncher built on the held
 * activity.
 */
package br.com.velrerix.common.analytics.deeplink

import android.app.Activity
import android.net.Uri
import android.view.View
import br.com.velrerix.payment.link.PaymentDialogLauncher

/**
 * Acts on a link the home receives while open: a payment link (payment_for) shows the Pix received
 * dialog; other links are left alone.
 */
class DeepLinkHandler(private val activity: Activity) {
    fun handle(uri: Uri?, listener: View.OnClickListener?) {
        // A new launcher is built on every call, so nothing is kept between links; uri and
        // listener are passed on even when null.
        PaymentDialogLauncher(activity).showPaymentDialog(uri, listener)
    }
}
