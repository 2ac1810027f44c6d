/*
 * Checks CurrencyUtils with plain assertions: each '#' takes the next input character, so "1234"
 * ends as "123.4" after its last digit, and null gives an empty string.
 */
package br.com.velrerix.presentation.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class CurrencyUtilsTest {

    @Test
    fun masksAsTypedAndUnmasksToLettersAndDigits() {
        assertEquals("123.456.789-01", CurrencyUtils.applyMask("###.###.###-##", "12345678901"))
        assertEquals("123.4", CurrencyUtils.applyMask("###.###.###-##", "1234"))
        assertEquals("", CurrencyUtils.applyMask("###", null))
        assertEquals("12345678901", CurrencyUtils.unmask("123.456.789-01"))
    }
}
