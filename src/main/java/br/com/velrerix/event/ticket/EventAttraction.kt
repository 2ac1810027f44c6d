/*
 * Describes one event attraction with a required id, resourceUri, name and eventUri string, plus
 * optional title, description, photo and url.
 */
package br.com.velrerix.event.ticket

data class EventAttraction(
    val id: Int,
    val resourceUri: String,
    val name: String,
    val title: String?,
    val description: String?,
    val photo: String?,
    val url: String?,
    val eventUri: String
) {

    override fun toString(): String {
        return "EventAttraction(id=$id, resourceUri=$resourceUri, name=$name, title=$title, description=$description, photo=$photo, url=$url, eventUri=$eventUri)"
    }

}
