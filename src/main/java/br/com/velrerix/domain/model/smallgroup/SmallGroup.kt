/*
 * Plain data holder for a small group, in which every field may be null.
 */
package br.com.velrerix.domain.model.smallgroup

data class SmallGroup(
    val id: Int?,
    val name: String?,
    val description: String?,
    val resourceUri: String?
)
