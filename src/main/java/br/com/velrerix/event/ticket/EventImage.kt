/*
 * Holds an event's image; appImage, mainColor and thumbnail may be null.
 */
package br.com.velrerix.event.ticket

data class EventImage(
    val id: Int,
    val resourceUri: String,
    val eventUri: String,
    val image: String,
    val appImage: String?,
    val mainColor: String?,
    val thumbnail: String?
)
