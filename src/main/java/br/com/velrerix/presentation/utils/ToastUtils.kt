/*
 * Shows toasts at two lengths: show uses the short length and showError the long one. Every other
 * method forwards to one of these two, warnings to showError and messages and showToast to show.
 * The overloads that take a string resource resolve it with the given context first.
 */
package br.com.velrerix.presentation.utils

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Messages are shown briefly; errors and warnings stay longer. A null text shows an empty toast.
 */
object ToastUtils {
    @JvmStatic
    fun show(context: Context, @StringRes textRes: Int) = show(context, context.getString(textRes))

    @JvmStatic
    fun show(context: Context, text: String?) {
        // The empty string keeps a null text from reaching makeText.
        Toast.makeText(context, text ?: "", Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showError(context: Context, @StringRes textRes: Int) = showError(context, context.getString(textRes))

    @JvmStatic
    fun showError(context: Context, text: String?) {
        Toast.makeText(context, text ?: "", Toast.LENGTH_LONG).show()
    }

    @JvmStatic
    fun showWarning(context: Context, @StringRes textRes: Int) = showError(context, textRes)

    @JvmStatic
    fun showWarning(context: Context, text: String?) = showError(context, text)

    @JvmStatic
    fun showMessage(context: Context, @StringRes textRes: Int) = show(context, textRes)

    @JvmStatic
    fun showMessage(context: Context, text: String?) = show(context, text)

    @JvmStatic
    fun showToast(context: Context, @StringRes textRes: Int) = show(context, textRes)

    @JvmStatic
    fun showErrorMessage(context: Context, @StringRes textRes: Int) = showError(context, textRes)

    @JvmStatic
    fun showWarningMessage(context: Context, @StringRes textRes: Int) = showWarning(context, textRes)
}
