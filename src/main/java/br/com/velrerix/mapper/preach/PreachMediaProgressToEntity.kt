/*
 * Maps a media progress response to PreachMediaProgress, keeping percent as is and resolving the
 * media type text to a PreachPlayMedia constant.
 */
package br.com.velrerix.mapper.preach

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.preach.PreachMediaProgressResponse
import br.com.velrerix.domain.model.preach.PreachMediaProgress as PreachMedia
import br.com.velrerix.domain.model.preach.PreachPlayMedia
import java.util.Locale

class PreachMediaProgressToEntity : Mapper<PreachMediaProgressResponse, PreachMedia> {
    override fun map(input: PreachMediaProgressResponse): PreachMedia {
        // Uppercasing allows any letter case: "video" would match a constant named VIDEO. A null
        // or unknown type becomes null instead of throwing. Locale.ROOT keeps the uppercasing
        // independent of the device language.
        return PreachMedia(
            type = input.mediaType?.let { runCatching { PreachPlayMedia.valueOf(it.uppercase(Locale.ROOT)) }.getOrNull() },
            percent = input.percent
        )
    }
}
