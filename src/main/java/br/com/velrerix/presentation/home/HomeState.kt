package br.com.velrerix.presentation.home

/**
 * Which parts of a home screen have content. bannersVisible is kept apart from hasBanners, and
 * menuEnabled tells the starter home whether its menu can be used.
 */
data class HomeState(
    val hasLastPreach: Boolean = false,
    val hasPreaches: Boolean = false,
    val hasBanners: Boolean = false,
    val bannersVisible: Boolean = false,
    val hasNews: Boolean = false,
    val hasLive: Boolean = false,
    val hasHighlight: Boolean = false,
    val hasSeeMore: Boolean = false,
    val menuEnabled: Boolean = true
)
