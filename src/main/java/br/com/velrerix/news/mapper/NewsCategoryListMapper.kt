/*
 * Turns news categories into CategoryType items built from each category's id and name.
 */
package br.com.velrerix.news.mapper

import br.com.velrerix.mapper.ListToListMapper
import br.com.velrerix.models.NewsCategory
import br.com.velrerix.presentation.base.components.CategoryType

class NewsCategoryListMapper : ListToListMapper<NewsCategory, CategoryType> {
    /**
     * A null list yields an empty ArrayList; otherwise each category keeps its position, with its
     * id converted through toLong.
     */
    override fun map(list: List<NewsCategory>?): List<CategoryType> {
        val categories = ArrayList<CategoryType>()
        if (list != null) {
            categories.addAll(list.map {
                CategoryType(
                    it.id.toLong(),
                    it.name
                )
            })
        }
        return categories
    }
}
