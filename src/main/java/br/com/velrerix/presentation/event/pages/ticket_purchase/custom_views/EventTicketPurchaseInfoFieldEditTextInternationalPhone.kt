/*
 * Shows an international phone field made of a country code picker and a phone number input, tied
 * to a PhoneFieldModel. setEventTicketInfoFieldModel passes the model to the binding and gives the
 * model references to both widgets. It then registers the number input with the picker and sets
 * the layout's hint to the field title and its tag to the field key, using empty strings when
 * these are missing.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import br.com.velrerix.databinding.InternationalPhoneFieldBinding
import br.com.velrerix.presentation.event.model.PhoneFieldModel

@SuppressLint("ViewConstructor")
class EventTicketPurchaseInfoFieldEditTextInternationalPhone constructor(
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private var model: PhoneFieldModel? = null

    var binding: InternationalPhoneFieldBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = InternationalPhoneFieldBinding.inflate(inflater, this, true)
        binding.lifecycleOwner = viewLifecycleOwner
    }

    fun bindHint() {
        binding.phoneLayout.hint = model?.getTitle() ?: ""
        binding.phoneLayout.tag = model?.getKey() ?: ""
    }

    fun setEventTicketInfoFieldModel(value: PhoneFieldModel) {
        model = value
        binding.ticketInfo = value

        // The model receives both widgets before they are linked to each other below.
        model?.setCountryCodePicker(binding.countryCodePicker)
        model?.setPhoneEditText(binding.phoneEditText)

        // Registers phoneEditText with the picker as its carrier number input, so the two widgets
        // work as one phone field.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.phoneEditText)

        bindHint()
    }
}
