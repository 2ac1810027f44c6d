/*
 * Callback that every row's PreachListModel receives, taking the chosen preach and its position.
 */
package br.com.velrerix.presentation.preach.fragments.preach_list

import br.com.velrerix.domain.model.preach.Preach

interface PreachListModelListener {
    fun onPreachClicked(preach: Preach, position: Int)
}
