/*
 * Converts a home banner response into the domain banner, replacing missing name and video flag
 * with safe defaults.
 */
package br.com.velrerix.mapper.home

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.home.HomeBannerResponse
import br.com.velrerix.home.HomeBanner

class HomeBannerMapper : Mapper<HomeBannerResponse, HomeBanner> {
    override fun map(input: HomeBannerResponse): HomeBanner = input.run {
        HomeBanner(
            name = name.orEmpty(),
            image = image,
            isVideo = isVideo ?: false,
            url = url
        )
    }
}
