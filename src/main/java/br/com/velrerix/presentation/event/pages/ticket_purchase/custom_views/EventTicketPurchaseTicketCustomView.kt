/*
 * Renders the entry form for one ticket. For each field of a TicketTypeModel it builds a matching
 * input view and stacks it in the binding's fieldsLayout. The constructor inflates the binding
 * into this frame and prepares one set of margins, while setEventTicketModel and
 * setOpenFileOptionsFunc only store their values. The field views are built in onAttachedToWindow,
 * so both setters must run before the view is attached, or their values take effect only at the
 * next attach. Each attach clears every field view and rebuilds them all from the stored model.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import br.com.velrerix.databinding.EventTicketPurchaseInfoFieldsCustomViewBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.event.model.ChoiceFieldModel
import br.com.velrerix.presentation.event.model.DateFieldModel
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldFileModel
import br.com.velrerix.presentation.event.model.PhoneFieldModel
import br.com.velrerix.presentation.event.model.TextFieldModel
import br.com.velrerix.presentation.event.model.TicketTypeModel

/**
 * The constructor takes a LifecycleOwner first, so the view has no (Context, AttributeSet) form
 * and can be created only in code, not inflated from XML.
 */
@SuppressLint("ViewConstructor")
class EventTicketPurchaseTicketCustomView(
    val viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    var binding: EventTicketPurchaseInfoFieldsCustomViewBinding
    private var itemLayoutParams: LinearLayout.LayoutParams? = null

    private var openFileOptionsFunc: (EventTicketInfoFieldFileModel) -> Unit = {}

    private var eventTicketModel: TicketTypeModel? = null

    init {
        // With attachToParent set to true, the inflated layout is added to this frame as its
        // child.
        binding = EventTicketPurchaseInfoFieldsCustomViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )

        // Gives the binding a lifecycle, so observable data used in its expressions can refresh
        // the views while that owner is active.
        binding.lifecycleOwner = viewLifecycleOwner

        initLayoutParams()
    }

    fun setEventTicketModel(value: TicketTypeModel) {
        eventTicketModel = value
        binding.eventTicketInfo = value
    }

    fun setOpenFileOptionsFunc(value: (EventTicketInfoFieldFileModel) -> Unit) {
        openFileOptionsFunc = value
    }

    // Adds one input view per ticket field, chosen by the field's type
    private fun addFields() {
        // A null model or a null field list adds nothing, and a field of any type not named below
        // is skipped without a view.
        eventTicketModel?.fields?.forEach {
            when (it) {
                is EventTicketInfoFieldFileModel -> addUploadField(it)
                is ChoiceFieldModel -> addChoicesField(it)
                is TextFieldModel -> addTextField(it)
                is DateFieldModel -> addDatePickerField(it)
                is PhoneFieldModel -> addPhoneField(it)
            }
        }
    }

    private fun addChoicesField(model: ChoiceFieldModel) {
        // The choices view needs the width category when it is constructed, so the category is
        // read from the model here rather than passed through the setter.
        val view = EventTicketPurchaseInfoFieldChoicesView(viewLifecycleOwner, context, model.getWidthCategory())

        view.setEventTicketInfoFieldModel(model)
        view.layoutParams = itemLayoutParams

        binding.fieldsLayout.addView(view)
    }

    private fun addPhoneField(model: PhoneFieldModel) {
        val view = EventTicketPurchaseInfoFieldEditTextInternationalPhone(viewLifecycleOwner, context)

        view.layoutParams = itemLayoutParams

        view.setEventTicketInfoFieldModel(model)

        binding.fieldsLayout.addView(view)
    }

    private fun addTextField(model: TextFieldModel) {
        val view = EventTicketPurchaseInfoFieldEditText(viewLifecycleOwner, context)

        view.layoutParams = itemLayoutParams

        view.setEventTicketInfoFieldModel(model)

        binding.fieldsLayout.addView(view)
    }

    private fun addDatePickerField(model: DateFieldModel) {
        val view = EventTicketPurchaseInfoFieldEditTextWithDatePicker(viewLifecycleOwner, context)

        view.layoutParams = itemLayoutParams

        view.setEventTicketInfoFieldModel(model)

        binding.fieldsLayout.addView(view)
    }

    private fun addUploadField(model: EventTicketInfoFieldFileModel) {
        // The callback is copied into the model when the field is built, so a callback set after
        // attach reaches upload fields only after the next attach.
        model.openFileOptionsFunc = openFileOptionsFunc

        val view = EventTicketPurchaseInfoFieldUploadView(viewLifecycleOwner, context)

        view.setEventTicketInfoFieldModel(model)

        view.layoutParams = itemLayoutParams

        binding.fieldsLayout.addView(view)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Runs on every attach, so the fields added by an earlier attach are cleared before the
        // full set is added again.
        binding.fieldsLayout.removeAllViews()
        addFields()
    }

    private fun initLayoutParams() {
        val verticalSpacing = resources.getDimension(R.dimen.padding_or_margin_xlarge)
        val horizontalSpacing = resources.getDimension(R.dimen.padding_or_margin_xlarge)

        // Every field view receives this same LayoutParams object. Both spacings read
        // padding_or_margin_xlarge, which gives equal left and right margins, a bottom gap after
        // each field and no top margin.
        itemLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
            it.setMargins(horizontalSpacing.toInt(), 0, horizontalSpacing.toInt(), verticalSpacing.toInt())
        }
    }
}
