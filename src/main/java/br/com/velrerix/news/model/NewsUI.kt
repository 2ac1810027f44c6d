/*
 * Holds one news item's display values; both URLs may be absent.
 */
package br.com.velrerix.news.model

data class NewsUI(
    val id: Long,
    val title: String,
    val subtitle: String,
    val contentUrl: String?,
    val imageUrl: String?
)
