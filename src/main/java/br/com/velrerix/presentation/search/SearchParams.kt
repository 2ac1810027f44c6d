/*
 * Pairs the search type to list with the listener for row clicks.
 */
package br.com.velrerix.presentation.search

import br.com.velrerix.domain.model.search.SearchType

class SearchParams(val searchType: SearchType, val searchItemListener: SearchItemListener)
