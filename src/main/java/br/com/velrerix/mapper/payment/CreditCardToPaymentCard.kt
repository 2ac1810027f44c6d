/*
 * Converts a CreditCard model into the domain CreditCard2, turning expiration month and year into
 * integers with toInt and matching the card flag to Flag by constant name.
 */
package br.com.velrerix.mapper.payment

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.domain.model.payment.CreditCard2
import br.com.velrerix.domain.model.payment.Flag
import br.com.velrerix.models.CreditCard

class CreditCardToPaymentCard : Mapper<CreditCard, CreditCard2> {
    override fun map(input: CreditCard): CreditCard2 {
        // Flag.valueOf throws if no Flag constant shares the flag's name.
        return CreditCard2(
            id = input.id,
            name = input.name,
            number = input.number,
            expirationMonth = input.expirationMonth.toInt(),
            expirationYear = input.expirationYear.toInt(),
            cvv = input.cvv,
            flag = Flag.valueOf(input.flag.name),
        )
    }

}
