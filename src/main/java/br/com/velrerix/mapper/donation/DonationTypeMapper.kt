/*
 * Maps a donation type response to the domain DonationType by copying its fields and turning a
 * null highlighted or recurrence flag into false. The nested payment options go to the injected
 * mapper on every call, so that mapper alone decides how they are converted.
 */
package br.com.velrerix.mapper.donation

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.donation.DonationTypeResponse
import br.com.velrerix.data.network.model.payment.PaymentOptionsResponse
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.domain.model.payment.PaymentOptions

class DonationTypeMapper(
    private val paymentOptionsMapper: Mapper<PaymentOptionsResponse, PaymentOptions>,
) : Mapper<DonationTypeResponse, DonationType> {
    override fun map(input: DonationTypeResponse): DonationType =
        DonationType(
            id = input.id,
            name = input.name,
            image = input.image,
            highlighted = input.highlighted ?: false,
            isRecurrenceEnabled = input.isRecurrenceEnabled ?: false,
            paymentOptions = paymentOptionsMapper.map(input.paymentOptions),
            resourceUri = input.resourceUri,
        )
}
