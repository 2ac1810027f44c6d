/*
 * Checks a prayer request and, if every check passes, sends it through the validation repository
 * on behalf of the stored user. The checks run in a fixed order: empty description, then missing
 * request type, then missing user. The first one that fails returns a GENERIC error carrying the
 * matching message class.
 */
package br.com.velrerix.domain.usecase.requestprayer

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.repository.ValidationRepository
import br.com.velrerix.models.Message
import br.com.velrerix.models.MessageError
import br.com.velrerix.prayer.request.RequestPrayer
import br.com.velrerix.util.PreferencesWrapper

class RequestPrayerUseCase(
    private val requestPrayerRepository: ValidationRepository
) {

    /**
     * Each message class is the error payload for one failed check in requestPrayer.
     */
    class DescriptionNotFound : Message(MessageError("Nenhuma descrição fornecida."))
    class RequestTypeNotFound : Message(MessageError("Nenhuma categoria de pedido selecionada."))
    class UserNotFound : Message(MessageError("Usuário não encontrado."))

    suspend fun requestPrayer(description: String, requestType: Int?): Result<Boolean> {
        /**
         * Only a zero-length description is rejected here; a description made only of spaces
         * passes this check.
         */
        if (description.isEmpty()) {
            return Result.Error(Result.Error.Type.GENERIC, messageError = DescriptionNotFound())
        }

        requestType?.let {
            val user = PreferencesWrapper.getInstance().user

            if (user != null) {
                // The request type index selects the category key sent to the API
                RequestPrayer(
                    user.resourceUri,
                    description,
                    arrayOf(
                        "spiritual", "wedding", "family", "health", "job",
                        "finantial", "ministry", "other"
                    )[it]
                ).let {
                    // The repository's Result is returned as is.
                    return requestPrayerRepository.validateEmail(it)
                }
            } else {
                return Result.Error(Result.Error.Type.GENERIC, messageError = UserNotFound())
            }
        } ?: run {
            return Result.Error(Result.Error.Type.GENERIC, messageError = RequestTypeNotFound())
        }
    }
}
