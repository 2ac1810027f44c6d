/*
 * Constants are stored by name, so renaming one stops it matching saved entries.
 */
package br.com.velrerix.domain.model.search

/**
 * The screen a saved search belongs to; stored by name in the search history.
 */
enum class SearchType {
    PREACHES,
    DOWNLOADS,
}
