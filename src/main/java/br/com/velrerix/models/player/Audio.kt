/*
 * MusicPlayer compares audios by getUrl to decide whether a given one is the audio playing.
 */
package br.com.velrerix.models.player

/**
 * An audio the music player can play: where to read it from, and the title and author shown.
 */
interface Audio {
    fun getUrl(): String
    fun getTitle(): String
    fun getAuthor(): String
}
