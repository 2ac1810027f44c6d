/*
 * Copies a Contact field by field into the accept-Jesus request and reports only whether the
 * server accepted it.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.contact.Contact
import br.com.velrerix.data.network.model.acceptjesus.AcceptJesusRequest
import br.com.velrerix.data.network.service.GeneralService
import br.com.velrerix.data.network.util.safeApiCall
import br.com.velrerix.domain.repository.AcceptJesusRepository

/**
 * Sends the "accepted Jesus" form; like the prayer request, only the HTTP status is read.
 */
internal class AcceptJesusRepositoryImpl(
    private val service: GeneralService
) : AcceptJesusRepository {

    override suspend fun acceptJesus(contact: Contact): Result<Boolean> = safeApiCall {
        val response = service.acceptJesus(
            AcceptJesusRequest(
                name = contact.name,
                cellphone = contact.cellphone,
                email = contact.email,
                transmission = contact.transmission,
                hasWhatsapp = contact.hasWhatsapp
            )
        )
        // Any non-2xx status becomes a GENERIC error with no code or message, because this method
        // does not throw HttpException. Network failures still come back as NETWORK through
        // safeApiCall.
        when {
            response.isSuccessful -> Result.Success(true)
            else -> Result.Error(Result.Error.Type.GENERIC)
        }
    }
}
