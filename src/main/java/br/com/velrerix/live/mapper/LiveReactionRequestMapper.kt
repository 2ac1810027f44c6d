/*
 * Turns a LiveAnswer into the reaction request body, copying the answer and formatting its date as
 * text through DateUtils.
 */
package br.com.velrerix.live.mapper

import br.com.velrerix.data.network.model.live.LiveReactionRequest
import br.com.velrerix.domain.model.live.LiveAnswer
import br.com.velrerix.mapper.Mapper
import br.com.velrerix.core.util.DateUtils

class LiveReactionRequestMapper : Mapper<LiveAnswer, LiveReactionRequest> {
    override fun map(input: LiveAnswer): LiveReactionRequest {
        // The date pattern carries no zone offset and no fractional seconds.
        return LiveReactionRequest(
            answer = input.answer,
            date = DateUtils.getString(input.date, "yyyy-MM-dd'T'HH:mm:ss"),
        )
    }
}
