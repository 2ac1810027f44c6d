/*
 * Turns a local file into a base64 data URI and submits it, with an event resource URI, through
 * the event repository. The file extension picks the MIME type, and the MIME type picks the submit
 * type. A read failure returns an error before the repository is called.
 */
package br.com.velrerix.domain.usecase.event

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.repository.EventRepository
import br.com.velrerix.event.ticket.EventTicketInfoFieldFile
import br.com.velrerix.event.ticket.EventTicketInfoFieldFileSubmit
import br.com.velrerix.models.Message
import br.com.velrerix.models.MessageError
import br.com.velrerix.presentation.utils.FileUtils
import java.io.File
import java.io.IOException
import org.apache.commons.lang.StringUtils

class UploadFileUseCase(private val repository: EventRepository) {

    suspend fun uploadFile(filePath: String, eventResourceUri: String): Result<EventTicketInfoFieldFile> {
        val fileType = StringUtils.substringAfterLast(filePath, ".")
        // Exactly "pdf" maps to application; every other extension is sent as image, so
        // "photo.jpg" gives "image/jpg".
        val fileMimeType = when (fileType) {
            "pdf" -> "application/$fileType"
            else -> "image/$fileType"
        }

        // An IOException while reading comes back as a GENERIC error carrying its message, so the
        // caller gets a Result rather than an exception.
        val base64File = try {
            FileUtils.encodeToBase64(File(filePath))
        } catch (e: IOException) {
            return Result.Error(Result.Error.Type.GENERIC, null, Message(MessageError(e.message)))
        }

        // Base64 data URI of the file contents
        val fileData = String.format("data:%s;base64,", fileMimeType) + base64File
        // A "report.pdf" file gets the type "file", while "photo.jpg" gets "image".
        val fileSubmitType = if (fileMimeType.startsWith("image")) {
            "image"
        } else {
            "file"
        }

        val fileSubmit = EventTicketInfoFieldFileSubmit(
            fileSubmitType,
            fileMimeType,
            fileData,
            eventResourceUri
        )

        return repository.createEventTicketOrder(fileSubmit)
    }
}
