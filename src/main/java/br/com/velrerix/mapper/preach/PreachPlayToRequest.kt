package br.com.velrerix.mapper.preach

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.preach.PreachPlayRequest
import br.com.velrerix.domain.model.preach.PreachPlay

class PreachPlayToRequest : Mapper<PreachPlay, PreachPlayRequest> {
    /**
     * The request carries only the media type title, not the enum itself.
     */
    override fun map(input: PreachPlay): PreachPlayRequest {
        return input.run {
            PreachPlayRequest(
                totalTime = totalTime,
                currentTime = currentTime,
                mediaType = mediaType.title
            )
        }
    }
}
