/*
 * Turns newlines into HTML breaks; null or blank input gives an empty string.
 */
package br.com.velrerix.presentation.utils

object TextToHtml {
    fun newlinesToHtml(s: String?) = s?.let {
        if (it.isBlank()) "" else it.replace("\n", "<br/>")
    } ?: ""
}
