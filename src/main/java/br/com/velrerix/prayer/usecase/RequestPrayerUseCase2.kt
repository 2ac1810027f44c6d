/*
 * Turns contact details into a Contact and hands it to the repository in one suspending call.
 */
package br.com.velrerix.prayer.usecase

import br.com.velrerix.common.model.Result
import br.com.velrerix.contact.Contact
import br.com.velrerix.domain.repository.AcceptJesusRepository

class RequestPrayerUseCase2 (private val repository: AcceptJesusRepository) {

    suspend fun requestPrayer(
        name: String,
        cellphone: String,
        email: String,
        transmission: String,
        hasWhatsapp: Boolean
    ): Result<Boolean> {
        // Each argument maps one-to-one onto a named Contact parameter, so no field is checked or
        // altered here.
        val contact = Contact(
            name = name,
            cellphone = cellphone,
            email = email,
            transmission = transmission,
            hasWhatsapp = hasWhatsapp
        )
        // The repository's Result is returned as is; handling any failure is left to the
        // repository and the caller.
        return repository.acceptJesus(contact)
    }
}
