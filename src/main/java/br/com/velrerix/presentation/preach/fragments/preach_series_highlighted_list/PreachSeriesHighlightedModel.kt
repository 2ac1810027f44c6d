/*
 * Adapts one Preach for an item layout, turning nullable fields into display values. Clicks go to
 * the listener along with the row position and a random key drawn once per model. The adapter
 * builds a new model on every bind, so the key changes on each rebind.
 */
package br.com.velrerix.presentation.preach.fragments.preach_series_highlighted_list

import br.com.velrerix.domain.model.preach.Preach
import kotlin.random.Random

class PreachSeriesHighlightedModel(
    private val entity: Preach,
    private val position: Int,
    private val preachSeriesListModelListener: PreachSeriesListModelListener,
) {
    private val randomKey = Random.nextInt()

    fun getImageUrl() = entity.image

    fun getTitle() = entity.title

    /**
     * A null percent shows as 0.
     */
    fun getRating() = entity.percent?.toFloat() ?: 0f

    /**
     * True only for a percent above 0; null and 0 both give false.
     */
    fun hasRating() = entity.percent?.let { it > 0.0 } ?: false

    fun getDescription() = entity.description

    fun hasDescription() = !entity.description.isNullOrEmpty()

    /**
     * Null when categories is null; titles A and B give "A, B".
     */
    fun getCategoriesText() = entity.categories?.joinToString(separator = ", ") {
        it.title
    }

    /**
     * A null flag counts as not highlighted.
     */
    fun isHighlighted() = entity.isHighlighted == true

    fun notifyItemClick() {
        preachSeriesListModelListener.onItemClick(entity, position, randomKey)
    }
}
