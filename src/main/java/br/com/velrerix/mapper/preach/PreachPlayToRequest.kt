package br.com.velrerix.mapper.preach

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.preach.PreachPlayRequest
import br.com.velrerix.domain.model.preach.PreachPlay

class PreachPlayToRequest : Mapper<PreachPlay, PreachPlayRequest> {
    /**
     * The request carries only the category title, not the whole category object.
     */
    override fun map(input: PreachPlay): PreachPlayRequest {
        return input.run {
            PreachPlayRequest(
                preachId = preachId,
                percent = percent,
                category = category.title
            )
        }
    }
}
