/*
 * Pairs a query and its type with a last-use time that defaults to creation time.
 */
package br.com.velrerix.domain.model.search

import java.util.Calendar

data class Search(
    val query: String,
    val type: SearchType,
    val lastUseTime: Calendar = Calendar.getInstance(),
)
