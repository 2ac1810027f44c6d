/*
 * Paging metadata for one page: its limit, offset, total count and nullable next-page link.
 */
package br.com.velrerix.event.model

data class Meta2(
    val limit: Long,
    val next: String?,
    val offset: Long,
    val total: Long
) {
    override fun toString(): String {
        return "Meta(limit=$limit, next=$next, offset=$offset, total=$total)"
    }
}
