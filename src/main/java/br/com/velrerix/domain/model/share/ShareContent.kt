/*
 * Carries what ContentSharer needs to share an item; only section is non-null.
 */
package br.com.velrerix.domain.model.share

data class ShareContent(
    val contentId: Int?,
    val shareUrl: String?,
    val section: String,
    val subgroup: String?,
    val contentName: String?,
)
