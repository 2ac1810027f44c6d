/*
 * Shows a text field of the ticket form as an input layout bound to a TextFieldModel.
 * setEventTicketInfoFieldModel stores the model and passes it to the data binding as viewModel.
 * bindFields then applies the model's input type, attaches a MaskedTextWatcher when the model
 * supplies a mask, and sets the hint from the title and the tag from the key.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import br.com.velrerix.presentation.base.textwatcher.MaskedTextWatcher
import br.com.velrerix.databinding.EventTicketPurchaseInfoFieldsBinding
import br.com.velrerix.presentation.event.model.TextFieldModel

@SuppressLint("ViewConstructor")
class EventTicketPurchaseInfoFieldEditText constructor(
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private var model: TextFieldModel? = null

    var binding: EventTicketPurchaseInfoFieldsBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = EventTicketPurchaseInfoFieldsBinding.inflate(inflater, this, true)

        binding.lifecycleOwner = viewLifecycleOwner
    }

    fun bindFields() {
        binding.editText.let {
            // When the model gives no input type, the edit text keeps the one it already has.
            model?.getTextInputType()?.let { inputType ->
                it.inputType = inputType
            }

            model?.getMask()?.let { maskFormat ->
                val maskedWatcher = MaskedTextWatcher(maskFormat, it)
                // Each bindFields call adds another watcher, and earlier ones stay attached.
                it.addTextChangedListener(maskedWatcher)
            }
        }

        binding.inputLayout.let {
            it.hint = model?.getTitle() ?: ""
            // A missing model, title or key becomes an empty string rather than null.
            it.tag = model?.getKey() ?: ""
        }
    }

    fun setEventTicketInfoFieldModel(value: TextFieldModel) {
        model = value
        binding.viewModel = value

        bindFields()
    }
}
