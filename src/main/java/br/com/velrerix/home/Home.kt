/*
 * Bundles the content of one home screen: notification count, lives, banners, news, preaches and
 * radios.
 */
package br.com.velrerix.home

import br.com.velrerix.domain.model.preach.Preach

data class Home(
    val notification: HomeNotification,
    val lives: List<HomeLive>,
    val banners: List<HomeBanner>,
    val news: List<HomeNews>,
    val hasMoreNews: Boolean,
    val preaches: List<Preach>,
    val highlightedPreach: Preach?,
    val radios: List<HomeRadio>?
)
