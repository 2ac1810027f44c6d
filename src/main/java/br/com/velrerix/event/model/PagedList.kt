/*
 * Pairs one page of items of any type with its paging metadata.
 */
package br.com.velrerix.event.model

data class PagedList<T>(
    val meta: Meta2,
    val items: List<T>
) {
    override fun toString(): String {
        return "PagedList(meta=$meta, items=$items)"
    }
}
