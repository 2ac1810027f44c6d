/*
 * Describes one radio by id, with title, image and url all optional.
 */
package br.com.velrerix.home

data class HomeRadio(
    val id: Int,
    val title: String?,
    val image: String?,
    val url: String?
)
