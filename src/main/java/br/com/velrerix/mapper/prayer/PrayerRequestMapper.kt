/*
 * Copies a RequestPrayer's user, description and request type into the network request body, in
 * that order.
 */
package br.com.velrerix.mapper.prayer

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.prayer.request.RequestPrayer
import br.com.velrerix.data.network.model.requestprayer.RequestPrayerRequest

class PrayerRequestMapper: Mapper<RequestPrayer, RequestPrayerRequest> {
    override fun map(input: RequestPrayer): RequestPrayerRequest {
        return RequestPrayerRequest(input.user, input.description, input.requestType)
    }
}
