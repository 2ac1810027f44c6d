/*
 * Returns each News it receives as the very same instance, since validate also hands back its
 * argument unchanged.
 */
package br.com.velrerix.news.mapper

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.models.News

class NewsMapper : Mapper<News, News> {
    override fun map(input: News): News {
        validate(input)
        return input
    }
    fun validate(input: News): News {
        return input
    }
}
