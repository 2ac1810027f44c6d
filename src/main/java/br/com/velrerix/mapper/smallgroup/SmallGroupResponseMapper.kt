/*
 * Maps a network small-group response to the domain SmallGroup, imported as SmallGroup2, copying
 * id, name, description and resource URI in order.
 */
package br.com.velrerix.mapper.smallgroup

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.smallgroup.SmallGroupResponse
import br.com.velrerix.domain.model.smallgroup.SmallGroup as SmallGroup2

class SmallGroupResponseMapper : Mapper<SmallGroupResponse, SmallGroup2> {

    override fun map(input: SmallGroupResponse): SmallGroup2 {
        return SmallGroup2(input.id, input.name, input.description, input.resourceUri)
    }
}
