/*
 * Immutable data for one event category, including a blacklist flag.
 */
package br.com.velrerix.event.ticket

data class EventCategory(
    val id: Int,
    val resourceUri: String,
    val title: String,
    val image: String,
    val mainColor: String,
    val onBlacklist: Boolean
)
