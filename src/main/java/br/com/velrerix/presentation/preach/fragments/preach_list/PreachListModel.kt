/*
 * Row model for list items. It exposes preach fields for binding and reports clicks with the row
 * position, so the listener can later update that row.
 */
package br.com.velrerix.presentation.preach.fragments.preach_list

import br.com.velrerix.domain.model.preach.Preach

class PreachListModel(
    private val preach: Preach,
    private val position: Int,
    private val listener: PreachListModelListener
) {
    fun getCategories(): String? {
        // Category titles "Faith" and "Hope" become "Faith, Hope". A null list gives null and an
        // empty list gives an empty string.
        return preach.categories?.joinToString(", ") { it.title }
    }

    fun getSpeakerName(): String? {
        return preach.author
    }

    fun getDescription(): String? {
        return preach.description
    }

    fun getTitle(): String? {
        return preach.title
    }

    fun hasDescription(): Boolean {
        return !preach.description.isNullOrEmpty()
    }

    fun onItemClick() {
        listener.onPreachClicked(preach, position)
    }

    fun getImageUrl(): String? = preach.image

    /**
     * A null canShare hides the icon.
     */
    fun isShareIconVisible(): Boolean = preach.canShare == true

    fun isFeatured(): Boolean {
        return preach.isHighlighted == true
    }
}
