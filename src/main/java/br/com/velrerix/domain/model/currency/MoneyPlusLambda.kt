/*
 * Adds the two amounts and returns a copy of the first Money with that sum and its currency.
 */
package br.com.velrerix.domain.model.currency

internal class MoneyPlusLambda(private val outer: Money, private val money: Money) :
    Function1<Money, Money> {

    override fun invoke(p1: Money): Money =
        outer.amount.add(money.amount).run { outer.copy(amount = this) }
}
