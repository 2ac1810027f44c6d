/*
 * Reads string resources through the application held by an AndroidViewModel, so a view model
 * builds text without a Context of its own; the extension only forwards to the object.
 */
package br.com.velrerix.common.ui.util

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel

/**
 * Strings for view models, read from the application they hold. With format arguments the string
 * is formatted with them.
 */
object ResourceStrings {
    @JvmStatic
    fun getString(viewModel: AndroidViewModel, @StringRes resId: Int, vararg formatArgs: Any?): String {
        val application = viewModel.getApplication<Application>()
        // Without arguments the string is returned as written, so a lone percent sign in it is
        // never read as a format specifier.
        return if (formatArgs.isEmpty()) application.getString(resId) else application.getString(resId, *formatArgs)
    }
}

fun AndroidViewModel.getString(@StringRes resId: Int, vararg formatArgs: Any?): String =
    ResourceStrings.getString(this, resId, *formatArgs)
