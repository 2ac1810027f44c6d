/*
 * Wraps a Search as the item bound to one list row.
 */
package br.com.velrerix.presentation.search

import br.com.velrerix.domain.model.search.Search

class SearchResultItem(val entity: Search)
