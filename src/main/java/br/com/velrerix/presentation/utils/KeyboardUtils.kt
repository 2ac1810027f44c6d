/*
 * Hides the soft keyboard by asking the input method manager to close it for a view's window. hide
 * is the shortcut with no view.
 */
package br.com.velrerix.presentation.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {
    /**
     * Hides the soft keyboard from the given view, or from the focused view of the activity (its
     * window when nothing has focus).
     */
    @JvmStatic
    @JvmOverloads
    fun hideKeyboard(activity: Activity, view: View? = null) {
        // Any view of the window works here, since hiding goes by the window token.
        val target = view ?: activity.currentFocus ?: activity.window.decorView
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 hides the keyboard even when the user opened it explicitly.
        inputMethodManager.hideSoftInputFromWindow(target.windowToken, 0)
    }

    @JvmStatic
    fun hide(activity: Activity) = hideKeyboard(activity)
}
