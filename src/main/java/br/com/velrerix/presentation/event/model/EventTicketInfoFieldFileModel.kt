/*
 * Form-field model for a file upload in the ticket purchase flow. The upload result is pushed into
 * a private LiveData. It drives a derived label and the token returned by buildValue. Validation
 * reads the label, so it reflects only results that have already been delivered. Allowed MIME
 * types and the size-limit message are chosen by field type.
 */
package br.com.velrerix.presentation.event.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import br.com.velrerix.event.ticket.EventTicketInfoField
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.model.Resource
import br.com.velrerix.presentation.model.Status

class EventTicketInfoFieldFileModel(entity: EventTicketInfoField) : EventTicketFieldModel(entity) {
    private val mutableResponse = MutableLiveData<Resource>()
    val response: LiveData<Resource> = mutableResponse

    // Label shown once a file has been uploaded successfully
    val fileName: LiveData<String> =
        Transformations.map(response) {
            if (it.status == Status.SUCCESS) "Arquivo" else ""
        }

    /**
     * Invoked with this model; it stays a no-op until the owner assigns it.
     */
    var openFileOptionsFunc: (EventTicketInfoFieldFileModel) -> Unit = {}

    /**
     * Yields the uploaded entity's token. It is null when there is no response yet, or when the
     * data is not an EntityHolder.
     */
    override fun buildValue(): Any? = when (val data = response.value?.data) {
        is EntityHolder -> data.entity?.token
        else -> null
    }

    /**
     * A non-blank label always passes. Without one, only optional fields pass. The error message
     * is set or cleared as a side effect.
     */
    override fun validate(): Boolean {
        return if (fileName.value.isNullOrBlank()) {
            if (entity.isRequired) {
                errorMessageMutable.value = R.string.event_ticket_purchase_info_field_item_mandatory_field
                false
            } else {
                errorMessageMutable.value = null
                true
            }
        } else {
            errorMessageMutable.value = null
            true
        }
    }

    fun clearResponse() {
        // postValue delivers on the main thread later, so the label and buildValue still show the
        // old result right after this call.
        mutableResponse.postValue(Resource.empty())
    }

    /**
     * The copy shares the entity but starts with an empty response and a no-op callback.
     */
    fun createCopy() = EventTicketInfoFieldFileModel(entity)

    /**
     * Any field type other than IMAGE or FILE accepts all three types.
     */
    fun allowedMimeTypes() = when (fieldType) {
        EventTicketInfoFieldEnumChoiceModel.IMAGE -> arrayOf("image/png", "image/jpeg")
        EventTicketInfoFieldEnumChoiceModel.FILE -> arrayOf("application/pdf")
        else -> arrayOf("image/png", "image/jpeg", "application/pdf")
    }

    fun maxFileSizeMessageRes(): Int {
        return when (fieldType) {
            EventTicketInfoFieldEnumChoiceModel.IMAGE -> R.string.event_ticket_purchase_info_field_item_max_file_size_images
            EventTicketInfoFieldEnumChoiceModel.FILE -> R.string.event_ticket_purchase_info_field_item_max_file_size_file
            else -> R.string.event_ticket_purchase_info_field_item_max_file_size_all
        }
    }

    fun updateResponse(eventTicketInfoFieldFileModelResponse: Resource) {
        mutableResponse.postValue(eventTicketInfoFieldFileModelResponse)
    }
}
