/*
 * Builds a CreditCard model from a domain CreditCard2 by packing the expiration into one string
 * and matching the flag to CreditCardFlag by constant name.
 */
package br.com.velrerix.mapper.payment

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.domain.model.payment.CreditCard2
import br.com.velrerix.models.CreditCard
import br.com.velrerix.models.CreditCardFlag

class PaymentCardToCreditCard : Mapper<CreditCard2, CreditCard> {
    /**
     * The year comes first: year 27 and month 3 give "27/03", year 2027 and month 3 give
     * "2027/03". CreditCardFlag.valueOf throws when no constant shares the flag's name.
     */
    override fun map(input: CreditCard2): CreditCard {
        // CreditCard is a Java class, so its constructor takes positional arguments only
        return CreditCard(
            input.name,
            String.format("%02d/%02d", input.expirationYear, input.expirationMonth),
            input.number,
            input.cvv,
            CreditCardFlag.valueOf(input.flag.name),
        )
    }
}
