/*
 * Holds one preaching series with every field nullable, and derives where opening it should
 * navigate: an abstract series points to its first preach id, any other series to its own id, each
 * carried as a nullable targetId in one of two sealed subclasses.
 */
package br.com.velrerix.domain.model.preach

import br.com.velrerix.domain.model.download.DownloadCategory
import br.com.velrerix.event.model.PagedList

data class PreachSeries(
    val id: Int?,
    val title: String?,
    val image: String?,
    val author: String?,
    val firstPreachId: Int?,
    val canShare: Boolean?,
    val description: String?,
    val audio: String?,
    val text: String?,
    val video: String?,
    val streamUrl: String?,
    val slug: String?,
    val totalPreaches: Int?,
    val isAbstract: Boolean?,
    var percent: Double?,
    val hasMedia: Boolean?,
    val categories: List<DownloadCategory>?,
    val preaches: PagedList<Preach>?
) {
    // Abstract series open their first preach directly; others open the series itself.
    val navigationTarget: PreachSeriesTarget
        get() =
            if (isAbstract == true) {
                PreachSeriesTarget.FirstPreachTarget(firstPreachId)
            } else {
                // A null or false isAbstract lands here, and targetId is null whenever id is null.
                PreachSeriesTarget.SeriesIdTarget(id)
            }

    sealed class PreachSeriesTarget(val targetId: Int?) {
        class SeriesIdTarget(targetId: Int?) : PreachSeriesTarget(targetId)

        class FirstPreachTarget(targetId: Int?) : PreachSeriesTarget(targetId)
    }
}
