/*
 * Holds one event as an immutable value: required identifiers, name and date interval, plus many
 * nullable details such as media, broadcast state, tickets, schedule, payment and contact links.
 * getAvailableTicketsCount turns the raw availableTickets string into an Int, substituting 999
 * when the string is null or unparsable, so callers always get a number.
 */
package br.com.velrerix.event.ticket

import br.com.velrerix.domain.model.date.DateInterval
import br.com.velrerix.domain.model.date.DateModel
import br.com.velrerix.domain.model.paymentnew.PaymentAmountInfo
import br.com.velrerix.models.Location
import br.com.velrerix.presentation.base.components.CustomColor

/**
 * Only id, resourceUri, name and dateInterval are non-null; any other property may be null, and
 * equals and hashCode compare all of them.
 */
data class Event(
    val id: Int,
    val resourceUri: String,
    val name: String,
    val image: String?,
    val address: String?,
    val dateInterval: DateInterval,
    val isAvailable: Boolean?,
    val availableTickets: String?,
    val broadcastUrl: String?,
    val isBroadcasting: Boolean?,
    val isLive: Boolean?,
    val isSubscriptionActive: Boolean?,
    val limitDate: DateModel?,
    val eventUrl: String?,
    val externalUrl: String?,
    val mainColor: CustomColor?,
    val onBlacklist: Boolean?,
    val slug: String?,
    val urlLive: String?,
    val usedTickets: Int?,
    val description: String?,
    val location: Location?,
    val appImage: String?,
    val subscriptionStatus: String?,
    val eventAttractions: List<EventAttraction>?,
    val eventImages: List<EventImage>?,
    val eventSchedule: List<EventSchedule>?,
    val eventTicketTypeList: List<EventTicketType>?,
    val paymentOption: PaymentAmountInfo?,
    val eventTicketInfoFieldList: List<EventTicketInfoField>?,
    val email: String?,
    val phone: String?,
    val whatsappPhone: String?,
    val facebookUrl: String?,
    val twitterAccountName: String?,
    val twitterUrl: String?,
    val youtubeChannelName: String?,
    val youtubeUrl: String?
) {

    // Falls back to 999 when the count is missing or not a number
    fun getAvailableTicketsCount(): Int =
        availableTickets?.let {
            // parseInt accepts only an optional sign and decimal digits, so "12" gives 12 and "-3"
            // gives -3, while " 5", "1.5" or "3000000000" (above Int.MAX_VALUE) throw and become
            // 999.
            try {
                Integer.parseInt(it)
            } catch (e: NumberFormatException) {
                // Callers cannot tell this substitute from a genuine count of 999.
                999
            }
        } ?: 999

    /**
     * Replaces the generated text with every constructor property in declaration order; a property
     * added to the constructor appears here only if it is also added to this string.
     */
    override fun toString(): String {
        return "Event(id=$id, resourceUri=$resourceUri, name=$name, image=$image, address=$address, dateInterval=$dateInterval, isAvailable=$isAvailable, availableTickets=$availableTickets, broadcastUrl=$broadcastUrl, isBroadcasting=$isBroadcasting, isLive=$isLive, isSubscriptionActive=$isSubscriptionActive, limitDate=$limitDate, eventUrl=$eventUrl, externalUrl=$externalUrl, mainColor=$mainColor, onBlacklist=$onBlacklist, slug=$slug, urlLive=$urlLive, usedTickets=$usedTickets, description=$description, location=$location, appImage=$appImage, subscriptionStatus=$subscriptionStatus, eventAttractions=$eventAttractions, eventImages=$eventImages, eventSchedule=$eventSchedule, eventTicketTypeList=$eventTicketTypeList, paymentOption=$paymentOption, eventTicketInfoFieldList=$eventTicketInfoFieldList, email=$email, phone=$phone, whatsappPhone=$whatsappPhone, facebookUrl=$facebookUrl, twitterAccountName=$twitterAccountName, twitterUrl=$twitterUrl, youtubeChannelName=$youtubeChannelName, youtubeUrl=$youtubeUrl)"
    }

}
