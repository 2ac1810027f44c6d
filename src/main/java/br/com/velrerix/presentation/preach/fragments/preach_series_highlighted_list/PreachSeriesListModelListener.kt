/*
 * Receives item clicks with the Preach, its row position and the model's random key.
 */
package br.com.velrerix.presentation.preach.fragments.preach_series_highlighted_list

import br.com.velrerix.domain.model.preach.Preach

interface PreachSeriesListModelListener {
    fun onItemClick(preach: Preach, position: Int, randomKey: Int)
}
