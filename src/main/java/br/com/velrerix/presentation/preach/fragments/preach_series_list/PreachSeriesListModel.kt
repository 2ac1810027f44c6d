/*
 * Wraps one PreachSeries as a per-row model that exposes display values with null-safe defaults
 * and forwards a click, with the row position, to the listener.
 */
package br.com.velrerix.presentation.preach.fragments.preach_series_list

import br.com.velrerix.domain.model.preach.PreachSeries
import kotlin.random.Random

class PreachSeriesListModel(private var entity: PreachSeries, private val position: Int, private val preachSeriesListModelListener: PreachSeriesListModelListener) {
    /**
     * Drawn once per model, so repeated clicks on the same model send the same number as the index
     * argument.
     */
    private val randomKey = Random.nextInt()

    fun getImageUrl(): String? {
        return entity.image
    }

    fun hasDescription(): Boolean {
        return !entity.description.isNullOrEmpty()
    }

    fun getDescription(): String? {
        return entity.description
    }

    fun getTitle(): String? {
        return entity.title
    }

    fun getPercent(): Float {
        return entity.percent?.toFloat() ?: 0F
    }

    fun isHighlighted(): Boolean {
        return entity.hasMedia == true
    }

    /**
     * For example, categories titled Faith and Hope give "Faith, Hope"; a null list gives null.
     */
    fun getCategories(): String? {
        return entity.categories?.joinToString(separator = ", ") { item -> item.title }
    }

    fun isShareIconVisible(): Boolean = entity.canShare == true

    fun notifyClicked() {
        preachSeriesListModelListener.onItemSelected(entity, position, randomKey)
    }
}
