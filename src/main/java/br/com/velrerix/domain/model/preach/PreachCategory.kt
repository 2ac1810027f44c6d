/*
 * Pairs a category id with its title, both nullable.
 */
package br.com.velrerix.domain.model.preach

data class PreachCategory(val id: Int?, val title: String?)
