/*
 * Extension helpers on Meta2 that decide whether, and from which offset, to fetch another page.
 */
package br.com.velrerix.event.model

fun Meta2.hasNextPage(): Boolean {
    return !this.next.isNullOrBlank()
}

/**
 * For example, offset 40 with limit 20 gives 60.
 */
fun Meta2.nextOffset(): Long {
    return this.offset + this.limit
}
