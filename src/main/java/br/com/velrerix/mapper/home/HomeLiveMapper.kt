/*
 * Converts a home live stream response into the domain live entry, turning the free text type into
 * a LiveType constant.
 */
package br.com.velrerix.mapper.home

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.home.HomeLiveResponse
import br.com.velrerix.domain.model.live.LiveType
import br.com.velrerix.home.HomeLive
import java.util.Locale

class HomeLiveMapper : Mapper<HomeLiveResponse, HomeLive> {
    override fun map(input: HomeLiveResponse): HomeLive = input.run {
        HomeLive(
            name = name.orEmpty(),
            url = url.orEmpty(),
            type = type
                ?.takeIf { it.isNotBlank() }
                ?.let { runCatching { enumValueOf<LiveType>(it.uppercase(Locale.ROOT)) }.getOrNull() }
                ?: LiveType.UNKNOWN
        )
    }
}
