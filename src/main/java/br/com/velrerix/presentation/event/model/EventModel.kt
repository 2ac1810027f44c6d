/*
 * Turns an Event into display values for an event screen: period text, address lines and a geo map
 * URI, banner images, the schedule grouped by day, ticket field and ticket type models,
 * attractions, and colors and alpha chosen by inscription status. Each value is a getter
 * recomputed from the entity on every access, so nothing is cached. The upload callback is kept
 * only to hand to each new EventLinkModel that inscription builds.
 */
package br.com.velrerix.presentation.event.model

import android.net.Uri

import androidx.annotation.ColorRes

import br.com.velrerix.event.ticket.Event
import br.com.velrerix.domain.model.date.DateModel
import br.com.velrerix.domain.model.date.padTwoDigits
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.event.model.EventBaseModel.EventBaseInscriptionStatus
import br.com.velrerix.presentation.model.BannerItem

import java.util.Locale

class EventModel(
    entity: Event,
    @Transient private val listener: EventUploadCallback?,
) : EventBaseModel(entity) {
    val description get() = entity.description ?: ""
    /**
     * A same-day event gets one line that holds the start and the end time. Otherwise the full
     * start and end dates go on two lines.
     */
    val periodText
        get() = if (entity.dateInterval.startDate.isSameDay(entity.dateInterval.endDate)) {
            dateRangeText
        } else {
            "$startDateText\n$endDateText"
        }

    /**
     * Title-cases the first letter of the start text, such as a weekday name, and then appends the
     * end time in the "às" pattern.
     */
    private val dateRangeText
        get() = entity.dateInterval.startDate
            .format(getDateRangeFormat())
            .replaceFirstChar {
                if (it.isLowerCase()) {
                    it.titlecase(Locale.getDefault())
                } else {
                    it.toString()
                }
            } + " " + entity.dateInterval.endDate.format(getTimeFormat())

    private val endDateText
        get() = entity.dateInterval.endDate
            .format(getFullDateFormat())
            .replaceFirstChar {
                if (it.isLowerCase()) {
                    it.titlecase(Locale.getDefault())
                } else {
                    it.toString()
                }
            }

    private val startDateText
        get() = entity.dateInterval.startDate
            .format(getFullDateFormat())
            .replaceFirstChar {
                if (it.isLowerCase()) {
                    it.titlecase(Locale.getDefault())
                } else {
                    it.toString()
                }
            }

    /**
     * A new EventLinkModel is built on every read.
     */
    val inscription get() = EventLinkModel(entity, listener)
    val mapUri get() = buildMapUri()
    val color get() = entity.mainColor
    val location get() = entity.location
    val link get() = entity.eventUrl
    val paymentInfo get() = entity.paymentOption

    /**
     * Two lines: the street with its number, then the neighborhood, city, state and zip line.
     */
    val addressText get() = "${getStreetAddress()}\n${getFullAddress()}"

    // The app image, when present, goes first, followed by the event images
    val bannerItems: List<BannerItem>?
        get() {
            // An empty appImage string counts as absent.
            val appImageItem = entity.appImage?.takeIf { it.isNotEmpty() }?.let {
                BannerItem("Element1", it, false, null)
            }

            // When the image list is null or empty, the result is a one-item list holding the app
            // image, or null if there is no app image either.
            return entity.eventImages?.takeIf { it.isNotEmpty() }?.let { images ->
                val imageItems = images.map { BannerItem("Element1", it.image, false, null) }
                if (appImageItem != null) {
                    // The mapped list is copied into a mutable list so that the app image can be
                    // inserted at index 0.
                    imageItems.toMutableList().apply { add(0, appImageItem) }
                } else {
                    imageItems
                }
            } ?: appImageItem?.let { listOf(it) }
        }

    // One group per distinct day, each holding the schedule items of that day
    val dateGroups
        get() = entity.eventSchedule?.takeIf { it.isNotEmpty() }?.let { eventSchedule ->
            mutableListOf<DateModel>().apply {
                // Keeps the first DateModel seen for each day, so several schedule items on one
                // day produce one entry.
                eventSchedule.forEach { scheduleItem ->
                    if (none { it.isSameDay(scheduleItem.eventDate) }) {
                        add(scheduleItem.eventDate)
                    }
                }
            }.apply { if (size > 1) sortWith(DateComparator()) }.map {
                // The day is padded to two digits and the month name is cut to its first three
                // characters, so monthName needs at least three characters.
                val dayMonth = "${it.day.padTwoDigits()}/${it.monthName.substring(0..2)}"

                // The filter scans the whole schedule again, so the items in a group keep their
                // schedule order.
                EventScheduleDayModel(
                    dayMonth,
                    eventSchedule.filter { scheduleItem -> it.isSameDay(scheduleItem.eventDate) },
                )
            }
        }

    val endDateModel get() = entity.dateInterval.endDate

    val startDateModel get() = entity.dateInterval.startDate

    val name get() = entity.name

    /**
     * IMAGE and UPLOAD both map to a file field. A choice that matches no title, including null,
     * becomes a text field. A null list stays null.
     */
    val ticketFields
        get() = entity.eventTicketInfoFieldList?.map {
            when (it.choice) {
                EventTicketInfoFieldEnumChoiceModel.IMAGE.title,
                EventTicketInfoFieldEnumChoiceModel.UPLOAD.title,
                -> EventTicketInfoFieldFileModel(it)
                EventTicketInfoFieldEnumChoiceModel.CHOICES.title -> ChoiceFieldModel(it)
                EventTicketInfoFieldEnumChoiceModel.DATE.title -> DateFieldModel(it)
                EventTicketInfoFieldEnumChoiceModel.PHONE.title -> PhoneFieldModel(it)
                else -> TextFieldModel(it)
            }
        }

    val ticketTypes
        get() = entity.eventTicketTypeList?.map {
            // Every ticket type gets the event's limitDate.
            EventTicketTypeModel(it, entity.limitDate)
        }

    /**
     * An empty attraction list gives null, just as a missing one does.
     */
    val eventAttractions
        get() = entity.eventAttractions?.takeIf { it.isNotEmpty() }?.map { EventAttractionModel(it) }

    private fun getFullDateFormat() = "EEEE, dd/MMM • HH:mm'H'"

    private fun getDateRangeFormat() = "EEEE, dd/MMM, 'das' HH:mm'h'"

    private fun getTimeFormat() = "'às' HH:mm'h'"

    /**
     * Three cases. With a latitude, the URI uses the coordinates at zoom 15 and queries
     * "number,address" when a number exists, or the address alone. Without a latitude but with a
     * number, it queries "number,address" around 0,0. Otherwise it queries the address alone.
     */
    private fun buildMapUri(): String {
        val addressNumber = Uri.encode("${entity.location?.addressNumber},${entity.location?.address}")
        val address = Uri.encode("${entity.location?.address}")

        return when {
            entity.location?.latitude != null -> {
                val query = if (entity.location.addressNumber == null) address else addressNumber

                "geo:${entity.location.latitude},${entity.location.longitude}?z=15&q=$query"
            }
            entity.location?.addressNumber != null -> {
                "geo:0,0?q=$addressNumber"
            }
            else -> {
                "geo:0,0?q=$address"
            }
        }
    }

    /**
     * Adds each present part with its own separator and skips the separator while the result is
     * still empty. Neighborhood N, city C, slug S and zip Z give "N, C - S, Z". Only C and Z give
     * "C, Z". No parts give "-".
     */
    private fun getFullAddress(): String {
        var result = entity.location?.neighborhood ?: ""

        entity.location?.city?.name?.let {
            result = if (result.isNotEmpty()) {
                "$result, $it"
            } else {
                it
            }
        }

        entity.location?.state?.slug?.let {
            result = if (result.isNotEmpty()) {
                "$result - $it"
            } else {
                it
            }
        }

        entity.location?.zipCode?.let {
            result = if (result.isNotEmpty()) {
                "$result, $it"
            } else {
                it
            }
        }

        return result.ifEmpty { "-" }
    }

    private fun getStreetAddress(): String {
        // A number is appended only when an address exists. A number with no address still gives
        // "-".
        var result = entity.location?.address ?: "-"

        entity.location?.addressNumber?.let {
            result = if (entity.location?.address == null) "-" else "$result, $it"
        }

        return result
    }

    @ColorRes
    fun getBackgroundColorRes() = when (inscriptionStatus) {
        EventBaseInscriptionStatus.OPEN -> R.color.secondary
        EventBaseInscriptionStatus.SALE_NOT_STARTED -> R.color.secondary
        EventBaseInscriptionStatus.FULL -> R.color.secondary
        EventBaseInscriptionStatus.OUT_OF_DATE, EventBaseInscriptionStatus.NO_NEED_FOR_SUBSCRIPTION -> R.color.secondary
    }

    @ColorRes
    fun getStatusTextColorRes() = when (inscriptionStatus) {
        EventBaseInscriptionStatus.OPEN -> R.color.on_secondary
        EventBaseInscriptionStatus.SALE_NOT_STARTED -> R.color.on_secondary_variant
        EventBaseInscriptionStatus.FULL -> R.color.on_secondary_variant
        EventBaseInscriptionStatus.OUT_OF_DATE, EventBaseInscriptionStatus.NO_NEED_FOR_SUBSCRIPTION -> R.color.on_secondary_variant
    }

    /**
     * Only open events are fully opaque; every other status is drawn at half alpha.
     */
    fun getAlpha() = when (inscriptionStatus) {
        EventBaseInscriptionStatus.OPEN -> 1F
        EventBaseInscriptionStatus.SALE_NOT_STARTED -> 0.5F
        EventBaseInscriptionStatus.FULL -> 0.5F
        EventBaseInscriptionStatus.OUT_OF_DATE, EventBaseInscriptionStatus.NO_NEED_FOR_SUBSCRIPTION -> 0.5F
    }

    /**
     * Compares fixed-width, year-first digit strings, so their text order matches time order down
     * to the second.
     */
    class DateComparator : Comparator<DateModel> {
        override fun compare(o1: DateModel, o2: DateModel) =
            compareValues(o1.format("yyyyMMddHHmmss"), o2.format("yyyyMMddHHmmss"))
    }
}
