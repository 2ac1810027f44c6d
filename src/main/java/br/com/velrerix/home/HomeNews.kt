/*
 * Holds one news item; image, url and mainColor may be null, but summary may not.
 */
package br.com.velrerix.home

data class HomeNews(
    val id: Long,
    val title: String,
    val image: String?,
    val url: String?,
    val mainColor: String?,
    val summary: String
)
