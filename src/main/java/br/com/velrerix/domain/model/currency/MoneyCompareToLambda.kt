/*
 * Compares the two stored Money amounts as BigDecimal values and ignores their currencies.
 */
package br.com.velrerix.domain.model.currency

internal class MoneyCompareToLambda(private val outer: Money, private val money: Money) :
    Function1<Money, Int> {
    override fun invoke(p1: Money): Int = outer.amount.compareTo(money.amount)
}
