/*
 * A radio stream that RadioPlayer can load; a null name or url reads as empty text through Media.
 */
package br.com.velrerix.models.player

/**
 * A radio stream of the home; the url is what the player loads.
 */
class Radio(
    val id: Int,
    private val name: String?,
    val image: String?,
    private val url: String?
) : Media {
    override fun getResource(): String = url.orEmpty()

    override fun getTitle(): String = name.orEmpty()
}
