package br.com.velrerix.data.network.model.home

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.preach.PreachResponse
import com.google.gson.annotations.SerializedName

/**
 * The whole home feed in one answer; news comes as a first page with its own paging meta.
 */
data class HomeResponse(
    @SerializedName("notification") val notification: HomeNotificationResponse,
    @SerializedName("lives_now") val livesNow: List<HomeLiveResponse>?,
    @SerializedName("banners") val banners: List<HomeBannerResponse>?,
    @SerializedName("news") val news: PagedListResponse<HomeNewsResponse>?,
    @SerializedName("preaches") val preaches: List<PreachResponse>?,
    @SerializedName("highlighted_preach") val highlightedPreach: PreachResponse?,
    @SerializedName("radios") val radios: List<HomeRadioResponse>?
)
