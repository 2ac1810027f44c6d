package br.com.velrerix.text

import java.text.Normalizer

// Strips accents and keeps only ASCII letters and digits.
fun String.normalize(): String {
    // NFD splits an accented letter into base letter plus combining mark, so "é" becomes "e" once
    // non-ASCII is dropped.
    val normalizedText = Normalizer.normalize(this, Normalizer.Form.NFD)
    val asciiText = normalizedText.replace("[^\\p{ASCII}]".toRegex(), "")
    // Second pass also drops ASCII spaces and punctuation, e.g. "São João!" becomes "SaoJoao".
    return asciiText.replace("[^0-9A-Za-z]".toRegex(), "")
}
