/*
 * Maps a domain CreditCard2 back to a CreditCardUI by copying the fields, formatting the
 * expiration and matching the flag by its name.
 */
package br.com.velrerix.common.forms.creditcard

import br.com.velrerix.domain.model.payment.CreditCard2
import br.com.velrerix.mapper.Mapper
import br.com.velrerix.presentation.payment.CreditCardUI
import br.com.velrerix.presentation.payment.FlagUI

/**
 * Turns a kept card into the form the card lists show; the expiration reads "MM/yy".
 */
class CreditCardValidator : Mapper<CreditCard2, CreditCardUI> {
    override fun map(input: CreditCard2): CreditCardUI {
        // Month 7 of year 2027 gives "07/27": %02d pads each part to two digits, and % 100 keeps
        // the last two digits of a four-digit year.
        return CreditCardUI(
            id = input.id,
            name = input.name,
            number = input.number,
            expiration = String.format("%02d/%02d", input.expirationMonth, input.expirationYear % 100),
            cvv = input.cvv,
            flag = FlagUI.valueOf(input.flag.name)
        )
    }
}
