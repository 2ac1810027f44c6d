/*
 * Shows an uploaded-file field by binding an EventTicketInfoFieldFileModel and writing its current
 * file name into a text view. setEventTicketInfoFieldModel stores the model, hands it to the data
 * binding as fileModel, and then copies fileName.value into fileNameText once.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import br.com.velrerix.databinding.EventTicketPurchaseInfoFieldsUploadViewBinding
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldFileModel

@SuppressLint("ViewConstructor")
class EventTicketPurchaseInfoFieldUploadView constructor(
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    private var model: EventTicketInfoFieldFileModel? = null

    var binding: EventTicketPurchaseInfoFieldsUploadViewBinding

    init {
        val inflater = LayoutInflater.from(context)

        binding = EventTicketPurchaseInfoFieldsUploadViewBinding.inflate(inflater, this, true)
        // Setting the lifecycle owner lets the binding observe LiveData used in the layout.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun bindFileName() {
        model?.let {
            // The value is read once here, so this method does not carry later changes to fileName
            // into the view. A null value leaves the text empty.
            binding.fileNameText.text = it.fileName.value
        }
    }

    fun setEventTicketInfoFieldModel(value: EventTicketInfoFieldFileModel) {
        model = value

        binding.fileModel = value

        bindFileName()
    }
}
