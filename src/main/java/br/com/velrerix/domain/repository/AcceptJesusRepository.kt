/*
 * Contract for sending a contact's accept-Jesus form, answering with a Result.
 */
package br.com.velrerix.domain.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.contact.Contact

interface AcceptJesusRepository {
    /**
     * Success(true) once the server took the form.
     */
    suspend fun acceptJesus(contact: Contact): Result<Boolean>
}
