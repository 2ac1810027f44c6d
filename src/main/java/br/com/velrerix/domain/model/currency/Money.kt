package br.com.velrerix.domain.model.currency

import java.math.BigDecimal

/**
 * Represents a monetary amount in a certain currency.
 *
 * @property amount The numeric value measure to use in the currency unity.
 * @property currency The currency of the amount.
 *
 * @constructor Creates a money unit with an amount and it's currency.
 */
data class Money(val amount: BigDecimal, val currency: Currency) {
    /**
     * Goes through BigDecimal.valueOf, so 0.1 becomes 0.1 rather than its binary expansion.
     */
    constructor(amount: Double, currency: Currency) : this(BigDecimal.valueOf(amount), currency)

    /**
     * Plus Money unit.
     *
     * @param money The Money unit added.
     */
    operator fun plus(money: Money): Money =
        amount.add(money.amount).run { this@Money.copy(amount = this) }

    /**
     * Minus Money unit.
     *
     * @param money The Money unit subtracted.
     */
    operator fun minus(money: Money): Money =
        amount.subtract(money.amount).run { this@Money.copy(amount = this) }

    /**
     * Compare Money unit.
     *
     * @param money The value compared.
     */
    operator fun compareTo(money: Money): Int = amount.compareTo(money.amount)

    /**
     * Walks the digits from the right and puts a dot before every fourth one, then reverses the
     * result, e.g. "1234567" gives "1.234.567".
     */
    private fun groupThousands(amount: String): String {
        var cont = 0
        val builder: StringBuilder = StringBuilder()
        for (index in amount.indices) {
            val char = amount[index]
            cont++
            val insertIndex = amount.length - 1 - index
            if (cont == 4) {
                builder.append("." + amount[insertIndex])
                cont = 1
            } else
                builder.append(amount[insertIndex])
        }
        return builder.reverse().toString()
    }

    /**
     * A single decimal digit gets a trailing zero, so "5" from 10.5 becomes "50"; longer decimals
     * are left as they are.
     */
    private fun padDecimals(amount: String): String {
        if (amount.length == 1)
            return amount + "0"
        return amount
    }

    /**
     * Method that verify if the [amount] value is zero.
     *
     * @return True if the amount is zero else false.
     */
    val isZero: Boolean
        get() {
            return amount.compareTo(BigDecimal.ZERO) == 0
        }

    /**
     * Builds the Brazilian style of number, dot for thousands and comma for decimals, e.g. 1234.5
     * in BRL gives "R$ 1.234,50".
     */
    override fun toString(): String {
        // currency.name must be an ISO 4217 code, or getInstance throws.
        val symbol = java.util.Currency.getInstance(currency.name).symbol
        val rawNumber = amount.toString()
        // With no "." in the text, substringAfter falls back to "0", so 10 prints as
        // "10,00".
        val decimals = padDecimals(rawNumber.substringAfter(".", "0"))
        val wholeNumber = groupThousands(rawNumber.substringBefore("."))
        return "$symbol $wholeNumber,$decimals"
    }
}
