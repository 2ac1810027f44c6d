/*
 * What RadioPlayer loads; Radio returns empty text for a null url or name.
 */
package br.com.velrerix.models.player

/**
 * Something a player can load: the address of the stream or file, and the title to show.
 */
interface Media {
    fun getResource(): String

    fun getTitle(): String
}
