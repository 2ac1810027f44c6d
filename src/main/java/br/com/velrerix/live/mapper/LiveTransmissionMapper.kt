/*
 * Converts a transmission response into the domain model, parsing the start and end text as ISO
 * dates through DateUtils.
 */
package br.com.velrerix.live.mapper

import br.com.velrerix.data.network.model.live.LiveTransmissionResponse
import br.com.velrerix.domain.model.live.LiveTransmission
import br.com.velrerix.mapper.Mapper
import br.com.velrerix.core.util.DateUtils

class LiveTransmissionMapper : Mapper<LiveTransmissionResponse, LiveTransmission> {
    override fun map(input: LiveTransmissionResponse): LiveTransmission {
        // Only description and isLive get defaults, an empty string and false; every other field
        // is copied unchanged.
        return LiveTransmission(
            id = input.id,
            name = input.name,
            description = input.description ?: "",
            start = DateUtils.getDateFromDateIso(input.start),
            end = DateUtils.getDateFromDateIso(input.end),
            isLive = input.isLive ?: false,
            urlLive = input.urlLive,
        )
    }
}
