/*
 * Wraps a Preach for the audio player, exposing it as Media and looking up saved progress by media
 * type.
 */
package br.com.velrerix.presentation.preach.pages.preach_detail.preach_audio

import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.domain.model.preach.PreachMediaProgress as PreachMedia
import br.com.velrerix.domain.model.preach.PreachPlayMedia
import br.com.velrerix.models.player.Media

class PreachAudioItem(val entity: Preach) {

    fun toMedia(): Media {
        return object : Media {
            override fun getResource(): String = entity.urlAudio ?: ""
            override fun getTitle(): String = entity.title ?: ""

            /**
             * Two Media count as equal when both title and resource match, and a null audio URL or
             * title counts as an empty string. A non-null argument that is not Media throws on the
             * cast.
             */
            override fun equals(other: Any?): Boolean {
                val media = other as Media?
                return getTitle() == media?.getTitle() &&
                        getResource() == media?.getResource()
            }
        }
    }

    val resource2 get() = entity.urlAudio

    fun getMediaByType(mediaType: PreachPlayMedia): PreachMedia? {
        return entity.findMediaProgress(mediaType)
    }
}
