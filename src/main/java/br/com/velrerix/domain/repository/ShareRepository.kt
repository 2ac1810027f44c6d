/*
 * Contract for registering a shared item with the server and getting it back with its link,
 * wrapped in Result.
 */
package br.com.velrerix.domain.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.share.ShareContent

interface ShareRepository {
    /**
     * Returns the content as the server sent it back, with its share URL.
     */
    suspend fun postShare(shareContent: ShareContent): Result<ShareContent>
}
