package br.com.velrerix.presentation.model

/**
 * One page of a BannerView: its image, and the link opened on a tap (a YouTube video when isYoutube
 * is true); no link means the banner does nothing when tapped.
 */
data class BannerItem(
    val name: String,
    val imageUrl: String,
    val isYoutube: Boolean,
    val link: String?
)
