/*
 * Provides null-aware blank checks plus two helpers that reduce text to ASCII. Both helpers return
 * an empty string for null or blank input. Otherwise they decompose the text with NFD, which
 * splits accents off as separate marks, and then drop every non-ASCII character.
 */
@file:JvmName("StringUtilsKt")

package br.com.velrerix.util

import java.text.Normalizer

val String?.isNullOrBlank: Boolean
    get() = this == null || isBlank()

val String?.isNotNullOrBlank: Boolean
    get() = !isNullOrBlank

fun toAlphanumericAscii(value: String?): String? {
    return if (value.isNullOrBlank) {
        ""
    } else {
        val normalizedText = Normalizer.normalize(value, Normalizer.Form.NFD)
        val asciiText = normalizedText.replace("[^\\p{ASCII}]".toRegex(), "")
        // This step keeps only letters and digits, so "São Paulo-1" becomes "Sao Paulo-1" after
        // the previous step and then "SaoPaulo1".
        asciiText.replace("[^0-9A-Za-z]".toRegex(), "")
    }
}

fun toAsciiOnly(value: String?): String {
    return if (value.isNullOrBlank) {
        ""
    } else {
        val normalizedText = Normalizer.normalize(value, Normalizer.Form.NFD)
        normalizedText.replace("[^\\p{ASCII}]".toRegex(), "")
    }
}
