/*
 * Posts a ShareContent through ShareRepository.postShare and returns that call's Result unchanged,
 * so handling success and failure stays with the caller.
 */
package br.com.velrerix.share.usecase

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.share.ShareContent
import br.com.velrerix.domain.repository.ShareRepository

class ShareUseCase(private val shareRepository: ShareRepository) {
    suspend fun execute(shareContent: ShareContent): Result<ShareContent> {
        return shareRepository.postShare(shareContent)
    }
}
