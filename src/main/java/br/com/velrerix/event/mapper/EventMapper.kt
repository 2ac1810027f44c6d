/*
 * Builds the domain Event from a network EventResponse. Scalar fields are copied or given
 * defaults, date values are wrapped in date models, and each nested collection is handed to an
 * injected mapper. The class keeps no state beyond those mappers, so one instance can map any
 * number of responses. The nested mappers run in argument order while the Event is being
 * constructed.
 */
package br.com.velrerix.event.mapper

import br.com.velrerix.mapper.ItemMapper
import br.com.velrerix.mapper.ListToListMapper
import br.com.velrerix.mapper.Mapper
import br.com.velrerix.event.ticket.Event
import br.com.velrerix.event.ticket.EventAttraction
import br.com.velrerix.event.ticket.EventImage
import br.com.velrerix.event.ticket.EventSchedule
import br.com.velrerix.event.ticket.EventTicketInfoField
import br.com.velrerix.event.ticket.EventTicketType
import br.com.velrerix.data.network.model.event.EventAttractionResponse
import br.com.velrerix.data.network.model.event.EventImageResponse
import br.com.velrerix.data.network.model.event.EventResponse
import br.com.velrerix.data.network.model.event.EventScheduleResponse
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldResponse
import br.com.velrerix.data.network.model.event.EventTicketTypeResponse
import br.com.velrerix.data.network.model.paymentnew.PaymentOptionResponse
import br.com.velrerix.domain.model.date.DateInterval
import br.com.velrerix.domain.model.date.DateModelImpl
import br.com.velrerix.domain.model.paymentnew.PaymentAmountInfo
import br.com.velrerix.presentation.base.components.CustomColor

/**
 * Collaborators are typed by the mapping they perform, not by concrete class. The list mappers
 * convert whole response lists, while the payment option uses an ItemMapper that yields a single
 * PaymentAmountInfo. Supplying a different implementation changes the nested output without
 * touching this class.
 */
class EventMapper(
    private val eventAttractionResponseToEntityMapper: ListToListMapper<EventAttractionResponse, EventAttraction>,
    private val eventScheduleResponseToEntityMapper: ListToListMapper<EventScheduleResponse, EventSchedule>,
    private val eventTicketTypeResponseToEntityMapper: ListToListMapper<EventTicketTypeResponse, EventTicketType>,
    private val eventImageResponseToEntityMapper: ListToListMapper<EventImageResponse, EventImage>,
    private val paymentOptionResponseToEntityMapper: ItemMapper<PaymentOptionResponse, PaymentAmountInfo>,
    private val eventTicketInfoFieldResponseToEntityMapper: ListToListMapper<EventTicketInfoFieldResponse, EventTicketInfoField>,
) : Mapper<EventResponse, Event> {
    /**
     * Nullable text fields image, address, availableTickets, broadcastUrl, slug and urlLive
     * default to empty strings, and onBlacklist defaults to false. limitDate and mainColor stay
     * null when absent; otherwise they are wrapped in DateModelImpl and CustomColor.
     */
    override fun map(input: EventResponse): Event {
        // Named arguments make the field order irrelevant here. startDate and endDate are combined
        // into one DateInterval. paymentOptions goes to the ItemMapper as a whole and produces one
        // PaymentAmountInfo rather than a list. Pass-through fields such as description, location
        // and the contact links keep the response's values as they are.
        return Event(
            id = input.id,
            resourceUri = input.resourceUri,
            name = input.name,
            image = input.image.orEmpty(),
            address = input.address.orEmpty(),
            dateInterval = DateInterval(input.startDate, input.endDate),
            isAvailable = input.isAvailable,
            availableTickets = input.availableTickets.orEmpty(),
            broadcastUrl = input.broadcastUrl.orEmpty(),
            isBroadcasting = input.isBroadcasting,
            isLive = input.isLive,
            isSubscriptionActive = input.isSubscriptionActive,
            limitDate = input.limitDate?.let(::DateModelImpl),
            eventUrl = input.eventUrl,
            externalUrl = input.externalUrl,
            mainColor = input.mainColor?.let(::CustomColor),
            onBlacklist = input.onBlacklist ?: false,
            slug = input.slug.orEmpty(),
            urlLive = input.urlLive.orEmpty(),
            usedTickets = input.usedTickets,
            description = input.description,
            location = input.location,
            appImage = input.appImage,
            subscriptionStatus = input.subscriptionStatus,
            eventAttractions = eventAttractionResponseToEntityMapper.map(input.eventAttractions),
            eventImages = eventImageResponseToEntityMapper.map(input.eventImages),
            eventSchedule = eventScheduleResponseToEntityMapper.map(input.eventSchedule),
            eventTicketTypeList = eventTicketTypeResponseToEntityMapper.map(input.eventTicketTypes),
            paymentOption = paymentOptionResponseToEntityMapper.map(input.paymentOptions),
            eventTicketInfoFieldList = eventTicketInfoFieldResponseToEntityMapper.map(input.ticketInfoFields),
            email = input.email,
            youtubeChannelName = input.youtubeChannelName,
            youtubeUrl = input.youtubeUrl,
            whatsappPhone = input.whatsappPhone,
            twitterAccountName = input.twitterAccountName,
            twitterUrl = input.twitterUrl,
            phone = input.phone,
            facebookUrl = input.facebookUrl,
        )
    }
}
