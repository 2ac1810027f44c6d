/*
 * Builds the live home model by handing the channel list to an injected list mapper and the
 * transmission list to an injected paged-list mapper, then wrapping both results in one LiveHome.
 */
package br.com.velrerix.live.mapper

import br.com.velrerix.data.network.model.live.LiveChannelResponse
import br.com.velrerix.data.network.model.live.LiveHomeResponse
import br.com.velrerix.data.network.model.live.LiveTransmissionResponse
import br.com.velrerix.domain.model.live.LiveChannel
import br.com.velrerix.domain.model.live.LiveHome
import br.com.velrerix.domain.model.live.LiveTransmission
import br.com.velrerix.mapper.ListToListMapper
import br.com.velrerix.mapper.Mapper
import br.com.velrerix.mapper.paged.PagedListMapper

class LiveHomeMapper(
    private val channelsMapper: ListToListMapper<LiveChannelResponse, LiveChannel>,
    private val transmissionsMapper: PagedListMapper<LiveTransmissionResponse, LiveTransmission>,
) : Mapper<LiveHomeResponse, LiveHome> {
    /**
     * How null or empty lists come out depends entirely on the two mappers passed into the
     * constructor.
     */
    override fun map(input: LiveHomeResponse): LiveHome {
        return LiveHome(
            channels = channelsMapper.map(input.channels),
            transmissions = transmissionsMapper.map(input.transmissions),
        )
    }
}
