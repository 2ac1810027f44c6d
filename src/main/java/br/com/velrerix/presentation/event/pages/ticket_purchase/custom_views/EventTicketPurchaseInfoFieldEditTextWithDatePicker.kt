/*
 * Shows a date field as a text input that opens a date picker dialog instead of taking typed text.
 * bindView blocks the keyboard, adds the model's mask watcher when there is one, and opens the
 * picker on click. showDatePicker starts the dialog at the model's stored dd/MM/yyyy text, or at
 * today when that text is empty, and writes the chosen date back to textValue in the same form. A
 * BooleanRef shared by the cancel button listener and the date set listener stops a cancelled
 * dialog from writing a date.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import br.com.velrerix.presentation.base.textwatcher.MaskedTextWatcher
import br.com.velrerix.databinding.EventTicketPurchaseInfoBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.event.model.DateFieldModel
import java.util.Calendar
import kotlin.jvm.internal.Ref

@SuppressLint("ViewConstructor")
class EventTicketPurchaseInfoFieldEditTextWithDatePicker constructor(
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private var model: DateFieldModel? = null

    var binding: EventTicketPurchaseInfoBinding

    init {
        val inflater = LayoutInflater.from(context)

        binding = EventTicketPurchaseInfoBinding.inflate(inflater, this, true)
        binding.lifecycleOwner = viewLifecycleOwner
    }

    // Cancelling clears the flag so the date set callback leaves the value untouched
    private class DatePickerCancelListener(private val shouldSetDate: Ref.BooleanRef): DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            shouldSetDate.element = false
            di.cancel()
        }
    }

    private fun showDatePicker() {
        val today = Calendar.getInstance()
        var year = today.get(Calendar.YEAR)
        var month = today.get(Calendar.MONTH)
        var dayOfMonth = today.get(Calendar.DAY_OF_MONTH)

        // The flag is kept in a Ref so the cancel listener object and the date set lambda read and
        // write the same value.
        val shouldSetDate = Ref.BooleanRef()
        shouldSetDate.element = true

        // The stored value has the form dd/MM/yyyy
        model?.textValue?.get()?.let {
            if (it.isNotEmpty()) {
                // For example, "05/03/2024" gives day 5, month "03" minus 1 = 2, and year 2024.
                // The minus 1 is needed because Calendar and DatePickerDialog count months from 0.
                dayOfMonth = it.substringBefore("/").toInt()
                month = it.substringBeforeLast("/").substringAfterLast("/").toInt() - 1
                year = it.substringAfterLast("/").toInt()
            }
        }

        val dateSetListener = DatePickerDialog.OnDateSetListener { _, dpYear, dpMonth, dpDay ->
            if (shouldSetDate.element) {
                // Day and month are padded to two digits so the written text matches the
                // dd/MM/yyyy form parsed above. For example, day 5 with picker month 2 becomes
                // "05/03".
                val day = if (dpDay >= 10) "$dpDay" else "0$dpDay"
                val monthOfYear = dpMonth + 1
                val month = if (monthOfYear >= 10) "$monthOfYear" else "0$monthOfYear"
                model?.textValue?.set("$day/$month/$dpYear")
            }
        }

        // Both branches open the dialog at the same seeded year, month and day; only the theme
        // differs.
        val dialog = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            DatePickerDialog(context, R.style.SpinnerDialogAlertTheme, dateSetListener, year, month, dayOfMonth)
        }
        else {
            DatePickerDialog(
                context,
                dateSetListener,
                year,
                month,
                dayOfMonth
            )
        }

        // Replaces the negative button so that a cancel tap clears shouldSetDate before the dialog
        // is cancelled.
        dialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            context.getString(R.string.label_cancel),
            DatePickerCancelListener(shouldSetDate)
        )

        // show() must come first because an AlertDialog builds its buttons during show, so the
        // getButton calls below would return null before it.
        dialog.show()

        dialog.window?.setBackgroundDrawableResource(R.color.surface)

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(onSurfaceColor)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).also {
            it.setTextColor(onSurfaceColor)
            // Also relabels the positive button with the app's own OK string.
            it.setText(R.string.label_ok)
        }
    }

    private val onSurfaceColor: Int
        get() = ContextCompat.getColor(context, R.color.on_surface)

    fun bindView() {
        binding.textInput.let {
            // TYPE_NULL keeps the soft keyboard from opening, so the date can only be changed
            // through the picker.
            it.inputType = InputType.TYPE_NULL

            model?.getMask()?.let { maskFormat ->
                val maskedWatcher = MaskedTextWatcher(maskFormat, it)
                it.addTextChangedListener(maskedWatcher)
            }

            it.isEnabled = true
            // With focus in touch mode turned off, the first tap reaches the click listener
            // instead of only focusing the field.
            it.isFocusableInTouchMode = false

            it.setOnClickListener { showDatePicker() }
        }

        binding.textInputLayout.let {
            it.hint = model?.getTitle() ?: ""
            // The hint shows the field title and the tag holds the field key. Both fall back to an
            // empty string when the model or the value is missing.
            it.tag = model?.getKey() ?: ""
        }
    }

    fun setEventTicketInfoFieldModel(value: DateFieldModel) {
        model = value

        binding.model = value

        // bindView adds a new mask watcher each time it runs, so repeated calls leave the earlier
        // watchers attached.
        bindView()
    }
}
