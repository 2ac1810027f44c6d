/*
 * Formats in pt-BR whatever the device locale, so 1234.5 gives R$ 1.234,50 with a dot between
 * thousands.
 */
package br.com.velrerix.util

import java.text.NumberFormat
import java.util.Locale

object CurrencyFormatter {

    /**
     * Brazilian reais, e.g. 12.5 gives "R$ 12,50".
     */
    @JvmStatic
    fun format(value: Double): String = NumberFormat.getCurrencyInstance(Locale("pt", "BR")).format(value)
}
