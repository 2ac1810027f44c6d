/*
 * Holds one download folder's fields as a serializable record.
 */
package br.com.velrerix.domain.model.download

import java.io.Serializable

data class DownloadFolder(
    val created_at: String,
    val depth: Int,
    val id: Int,
    val image: String,
    private val appImage: String,
    val numchild: Int,
    val path: String,
    val resource_uri: String,
    val title: String,
    val total_items: Int,
    val updated_at: String
) : Serializable {
    /**
     * Returns appImage unless it is empty, else falls back to image; a value of only spaces is
     * kept.
     */
    fun getAppImage(): String = appImage.takeIf { it.isNotEmpty() } ?: image
}
