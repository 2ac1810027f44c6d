/*
 * Assembles the whole home screen model from a single home response. Each section of the response
 * goes to its own injected mapper: the notification count, the live streams, the banners, the
 * news, the preaches, the highlighted preach and the radios. The mapper therefore holds no state
 * and makes no decisions of its own, apart from reading the news paging metadata. The order of the
 * sections in the Home constructor does not matter, because every argument is named.
 */
package br.com.velrerix.mapper.home

import br.com.velrerix.mapper.ItemMapper
import br.com.velrerix.mapper.ListToListMapper
import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.base.hasNext
import br.com.velrerix.data.network.model.home.HomeBannerResponse
import br.com.velrerix.data.network.model.home.HomeLiveResponse
import br.com.velrerix.data.network.model.home.HomeNewsResponse
import br.com.velrerix.data.network.model.home.HomeNotificationResponse
import br.com.velrerix.data.network.model.home.HomeRadioResponse
import br.com.velrerix.data.network.model.home.HomeResponse
import br.com.velrerix.data.network.model.preach.PreachResponse
import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.home.Home
import br.com.velrerix.home.HomeBanner
import br.com.velrerix.home.HomeLive
import br.com.velrerix.home.HomeNews
import br.com.velrerix.home.HomeNotification
import br.com.velrerix.home.HomeRadio

/**
 * Two preach mappers are injected with the same source type: the list mapper handles the preach
 * feed and the item mapper handles the single highlighted preach.
 */
class HomeResponseMapper(
    private val homeNotificationMapper: Mapper<HomeNotificationResponse, HomeNotification>,
    private val homeLivesMapper: ListToListMapper<HomeLiveResponse, HomeLive>,
    private val homeBannersMapper: ListToListMapper<HomeBannerResponse, HomeBanner>,
    private val homeNewsMapper: ListToListMapper<HomeNewsResponse, HomeNews>,
    private val preachResponseToEntityMapper: ItemMapper<PreachResponse, Preach>,
    private val preachResponseToEntityListMapper: ListToListMapper<PreachResponse, Preach>,
    private val homeRadiosMapper: ListToListMapper<HomeRadioResponse, HomeRadio>
) : Mapper<HomeResponse, Home> {
    override fun map(input: HomeResponse): Home = input.run {
        Home(
            notification = homeNotificationMapper.map(notification),
            lives = homeLivesMapper.map(livesNow),
            banners = homeBannersMapper.map(banners),
            news = homeNewsMapper.map(news?.objects),
            hasMoreNews = news?.meta?.hasNext() ?: false,
            preaches = preachResponseToEntityListMapper.map(preaches),
            highlightedPreach = preachResponseToEntityMapper.map(highlightedPreach),
            radios = homeRadiosMapper.map(radios)
        )
    }
}
