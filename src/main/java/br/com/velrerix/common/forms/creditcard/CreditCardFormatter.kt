/*
 * Maps the form's CreditCardUI to the domain CreditCard2 by copying the fields, splitting the
 * expiration text into two numbers and matching the flag by name.
 */
package br.com.velrerix.common.forms.creditcard

import br.com.velrerix.domain.model.payment.CreditCard2
import br.com.velrerix.domain.model.payment.Flag
import br.com.velrerix.mapper.Mapper
import br.com.velrerix.presentation.payment.CreditCardUI

/**
 * Turns a card as typed in the form into the card kept and paid with; the expiration is read as
 * "MM/yy".
 */
class CreditCardFormatter : Mapper<CreditCardUI, CreditCard2> {
    override fun map(input: CreditCardUI): CreditCard2 {
        // "07/27" gives month 7 and year 27; text that is not digits on either side of the slash
        // throws NumberFormatException, and a flag name with no Flag constant of the same name
        // throws IllegalArgumentException.
        return CreditCard2(
            id = input.id,
            name = input.name,
            number = input.number,
            expirationMonth = input.expiration.substringBefore("/").toInt(),
            expirationYear = input.expiration.substringAfter("/").toInt(),
            cvv = input.cvv,
            flag = Flag.valueOf(input.flag.name)
        )
    }
}
