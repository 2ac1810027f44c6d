/*
 * Serializable terms-of-use record holding an identifier, a title and the body text.
 */
package br.com.velrerix.domain.model.termsofuse

import java.io.Serializable

data class TermsOfUse(
    val id: Long,
    val title: String,
    val text: String
) : Serializable
