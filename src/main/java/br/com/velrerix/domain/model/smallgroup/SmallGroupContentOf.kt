/*
 * The only small-group content kind, paired with the server's filter string.
 */
package br.com.velrerix.domain.model.smallgroup

/**
 * Kind of content a small group has; title is the value the server filters on.
 */
enum class SmallGroupContentOf(val title: String) {
    VELRERIX_PREACH_SERIES("velrerix_preach_series"),
}
