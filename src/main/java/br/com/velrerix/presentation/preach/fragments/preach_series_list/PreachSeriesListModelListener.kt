/*
 * Callback a row uses to report a tapped series with its position and index.
 */
package br.com.velrerix.presentation.preach.fragments.preach_series_list

import br.com.velrerix.domain.model.preach.PreachSeries

interface PreachSeriesListModelListener {
    fun onItemSelected(item: PreachSeries, position: Int, index: Int)
}
