package br.com.velrerix.presentation.paymentnew.model

/**
 * The days of the month a monthly payment can be charged on.
 */
enum class RecurrenceDay(val value: Int) {
    FIRST(5),
    SECOND(10),
    THIRD(20),
    FOURTH(25);

    val strValue: String get() = value.toString()
}
