/*
 * Converts a network share response into the domain ShareContent, carrying content id, share URL,
 * section, subgroup and name by position, so argument order matters.
 */
package br.com.velrerix.mapper.share

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.share.ShareContentResponse
import br.com.velrerix.domain.model.share.ShareContent

class ShareContentResponseMapper : Mapper<ShareContentResponse, ShareContent> {

    override fun map(input: ShareContentResponse): ShareContent {
        return ShareContent(
            input.contentId,
            input.shareUrl,
            input.section,
            input.subgroup,
            input.contentName
        )
    }
}
