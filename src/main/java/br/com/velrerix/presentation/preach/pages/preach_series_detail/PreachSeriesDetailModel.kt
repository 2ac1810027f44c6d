/*
 * Wraps a PreachSeries for display, passing title and description through and joining category
 * titles into one comma-separated string.
 */
package br.com.velrerix.presentation.preach.pages.preach_series_detail

import br.com.velrerix.domain.model.preach.PreachSeries

class PreachSeriesDetailModel(val entity: PreachSeries) {
    val categories: String?
        get() = entity.categories?.joinToString(", ") { it.title }

    val title: String?
        get() = entity.title

    val description: String?
        get() = entity.description
}
