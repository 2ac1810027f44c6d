/*
 * Callback through which a search row reports the tapped Search.
 */
package br.com.velrerix.presentation.search

import br.com.velrerix.domain.model.search.Search

interface SearchItemListener {
    fun onItemClick(search: Search)
}
