/*
 * Shows Snackbars in the app's colours, from either a plain string or a string resource. Every
 * public helper passes its work to one of two private builders. Each builder sets the secondary
 * background and on_secondary text colours, adds an action button if one is given, and shows the
 * Snackbar. Which helper the caller picks decides between the short and the long duration.
 */
package br.com.velrerix.presentation.utils

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import br.com.velrerix.ministerionovosrumos.R
import com.google.android.material.snackbar.Snackbar

class SnackbarUtils {
    /**
     * Describes an action button: textRes is its label and callback runs when the button is
     * tapped.
     */
    class SnackbarAction(val callback: () -> Unit, val textRes: Int)

    /**
     * The companion is named, so callers write SnackbarUtils.showLongText(...) and need no
     * instance.
     */
    companion object SnackbarHelper {
        fun showShortText(context: Context, view: View, text: String) {
            showShortTextWithAction(context, view, text, Snackbar.LENGTH_SHORT, null)
        }

        fun showLongText(context: Context, view: View, text: String) {
            showShortTextWithAction(context, view, text, Snackbar.LENGTH_LONG, null)
        }

        /**
         * Takes the duration as a parameter, so both the short-text and long-text helpers use it.
         * A null action leaves the Snackbar with no button.
         */
        private fun showShortTextWithAction(
            context: Context,
            view: View,
            text: String,
            length: Int,
            action: SnackbarAction? = null
        ) {
            val snackbar = Snackbar.make(view, text, length)
            snackbar.setBackgroundTint(ContextCompat.getColor(context, R.color.secondary))
            snackbar.setTextColor(ContextCompat.getColor(context, R.color.on_secondary))
            action?.let {
                snackbar.setAction(action.textRes, SnackbarActionClickListenerAlt(action))
            }
            snackbar.show()
        }

        /**
         * This is the only public helper that can attach an action, and it always uses the short
         * duration.
         */
        fun showResourceWithAction(
            context: Context,
            view: View,
            textRes: Int,
            action: SnackbarAction? = null
        ) {
            showShortResourceWithAction(context, view, textRes, Snackbar.LENGTH_SHORT, action)
        }

        fun show(context: Context, view: View, textRes: Int) {
            showShortResourceWithAction(context, view, textRes, Snackbar.LENGTH_SHORT, null)
        }

        fun showSuccessMessage(context: Context, view: View, textRes: Int) {
            showShortResourceWithAction(context, view, textRes, Snackbar.LENGTH_SHORT, null)
        }

        /**
         * Errors stay longer on screen so their text can be read.
         */
        fun showErrorMessage(context: Context, view: View, text: String) {
            showShortTextWithAction(context, view, text, Snackbar.LENGTH_LONG, null)
        }

        fun showLongResource(context: Context, view: View, textRes: Int) {
            showShortResourceWithAction(context, view, textRes, Snackbar.LENGTH_LONG, null)
        }

        /**
         * Works like showShortTextWithAction but takes a resource id, which Snackbar.make resolves
         * to the text.
         */
        private fun showShortResourceWithAction(
            context: Context,
            view: View,
            textRes: Int,
            length: Int,
            action: SnackbarAction? = null
        ) {
            val snackbar = Snackbar.make(view, textRes, length)
            snackbar.setBackgroundTint(ContextCompat.getColor(context, R.color.secondary))
            snackbar.setTextColor(ContextCompat.getColor(context, R.color.on_secondary))
            action?.let {
                snackbar.setAction(action.textRes, SnackbarActionClickListener(action))
            }
            snackbar.show()
        }

        /**
         * Turns a SnackbarAction into a click listener and ignores the view that was clicked.
         */
        private class SnackbarActionClickListener(private val action: SnackbarAction) :
            View.OnClickListener {
            override fun onClick(view: View?) {
                action.callback()
            }
        }

        /**
         * Behaves the same as SnackbarActionClickListener and is used by the string-based builder.
         */
        private class SnackbarActionClickListenerAlt(private val action: SnackbarAction) :
            View.OnClickListener {
            override fun onClick(view: View?) {
                action.callback()
            }
        }
    }
}
