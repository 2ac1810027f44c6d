/*
 * Converts a home news response into a flat domain news item.
 */
package br.com.velrerix.mapper.home

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.home.HomeNewsResponse
import br.com.velrerix.home.HomeNews

class HomeNewsMapper : Mapper<HomeNewsResponse, HomeNews> {
    override fun map(input: HomeNewsResponse): HomeNews = input.run {
        HomeNews(
            id = id,
            title = page.title,
            image = page.image,
            url = page.url,
            mainColor = page.mainColor,
            summary = page.summary.orEmpty()
        )
    }
}
