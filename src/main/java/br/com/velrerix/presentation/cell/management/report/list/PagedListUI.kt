/*
 * Pairs one page's metadata with the items accumulated so far.
 */
package br.com.velrerix.presentation.cell.management.report.list

import br.com.velrerix.event.model.Meta2

data class PagedListUI<T>(
    var meta: Meta2,
    val items: MutableList<T>
)
