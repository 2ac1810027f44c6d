/*
 * Holds one member search result; email, cellphone and photo may be null.
 */
package br.com.velrerix.domain.model.cell

data class SearchMemberCellMembership(
    val name: String,
    val email: String?,
    val cellphone: String?,
    val photo: String?,
    val resourceUri: String,
)
