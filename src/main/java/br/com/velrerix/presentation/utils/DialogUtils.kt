/*
 * Builds AlertDialogs without showing them: one button, two buttons, an item list, or a sign-in
 * prompt. createAlertDialog and createConfirmDialog only forward to the two createDialog
 * overloads. Tapping a button or an item closes the dialog whether or not a listener is given. In
 * the sign-in prompt the cancel button has no listener, so it only closes the dialog. The login
 * button passes requestCode both as the ARG_REQUEST_CODE extra and as the activity request code,
 * so onActivityResult of the given activity receives it.
 */
package br.com.velrerix.presentation.utils

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.annotation.ArrayRes
import androidx.appcompat.app.AlertDialog
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.user.login.LoginActivity

/**
 * Plain alert dialogs; the caller shows them.
 */
object DialogUtils {
    /**
     * One button, which runs the listener.
     */
    @JvmStatic
    fun createDialog(
        context: Context,
        title: String?,
        message: String?,
        listener: DialogInterface.OnClickListener?,
        buttonText: String?
    ): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(buttonText, listener)
        .create()

    /**
     * The negative button comes first, then the positive one.
     */
    @JvmStatic
    fun createDialog(
        context: Context,
        title: String?,
        message: String?,
        negativeListener: DialogInterface.OnClickListener?,
        negativeText: String?,
        positiveListener: DialogInterface.OnClickListener?,
        positiveText: String?
    ): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setNegativeButton(negativeText, negativeListener)
        .setPositiveButton(positiveText, positiveListener)
        .create()

    /**
     * Forwards unchanged to the one-button createDialog. A null listener still closes the dialog
     * on tap, and a null or empty buttonText leaves the dialog with no visible button.
     */
    @JvmStatic
    fun createAlertDialog(
        context: Context,
        title: String?,
        message: String?,
        listener: DialogInterface.OnClickListener?,
        buttonText: String?
    ): AlertDialog = createDialog(context, title, message, listener, buttonText)

    /**
     * Forwards to the two-button createDialog in the same argument order, negative listener and
     * text before the positive ones; swapping the pairs swaps which action each button runs.
     */
    @JvmStatic
    fun createConfirmDialog(
        context: Context,
        title: String?,
        message: String?,
        negativeListener: DialogInterface.OnClickListener?,
        negativeText: String?,
        positiveListener: DialogInterface.OnClickListener?,
        positiveText: String?
    ): AlertDialog = createDialog(context, title, message, negativeListener, negativeText, positiveListener, positiveText)

    /**
     * A list of items from an array resource with a single negative button; picking an item runs
     * itemListener with its index.
     */
    @JvmStatic
    fun createListDialog(
        context: Context,
        title: String?,
        negativeListener: DialogInterface.OnClickListener?,
        negativeText: String?,
        @ArrayRes items: Int,
        itemListener: DialogInterface.OnClickListener?
    ): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setItems(items, itemListener)
        .setNegativeButton(negativeText, negativeListener)
        .create()

    /**
     * Asks the user to sign in; the positive button opens the login screen for a result with
     * requestCode, so the caller can resume what needed the user.
     */
    @JvmStatic
    fun createLoginDialog(activity: Activity, requestCode: Int): AlertDialog = createDialog(
        activity,
        activity.getString(R.string.dialog_login_title),
        activity.getString(R.string.dialog_login_message),
        null,
        activity.getString(android.R.string.cancel),
        DialogInterface.OnClickListener { _, _ ->
            activity.startActivityForResult(Intent(activity, LoginActivity::class.java).putExtra("ARG_REQUEST_CODE", requestCode), requestCode)
        },
        activity.getString(R.string.dialog_login_button)
    )
}
