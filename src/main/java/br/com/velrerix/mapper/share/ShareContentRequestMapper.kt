/*
 * Builds the network ShareContentRequest from a domain ShareContent, passing only its section,
 * content id and content name.
 */
package br.com.velrerix.mapper.share

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.share.ShareContentRequest
import br.com.velrerix.domain.model.share.ShareContent

class ShareContentRequestMapper : Mapper<ShareContent, ShareContentRequest> {

    override fun map(input: ShareContent): ShareContentRequest {
        return ShareContentRequest(input.section, input.contentId, input.contentName)
    }
}
