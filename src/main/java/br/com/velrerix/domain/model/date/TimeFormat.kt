package br.com.velrerix.domain.model.date

// Pads single-digit values with a leading zero
internal fun Int.padTwoDigits(): String = when (this < 10) {
    true -> "0$this"
    false -> this.toString()
}

object TimeFormat {
    fun padTwoDigits(value: Int): String = value.padTwoDigits()
}
