/*
 * Wraps a ticket type and an optional limit date, and works out where the current moment falls in
 * the ticket's sale window. It turns that result into label text, colors and opacity for display.
 * computeDateAvailability sorts the clock into an enum. buildAvailability combines that enum with
 * the entity's remaining count, and buildDateText combines it with a date message. The color and
 * alpha getters each call buildAvailability again, so every call reads the clock and resources
 * anew, and two calls near a boundary can disagree.
 */
package br.com.velrerix.presentation.event.model

import android.content.Context
import androidx.core.content.ContextCompat
import br.com.velrerix.domain.model.date.DateModel
import br.com.velrerix.event.ticket.EventTicketType
import br.com.velrerix.ministerionovosrumos.R
import java.util.Date

/**
 * limitDate is consulted only when the entity has no dateInterval, so it acts as a fallback cutoff
 * rather than an extra one.
 */
open class EventTicketTypeModel(
    val entity: EventTicketType,
    val limitDate: DateModel?,
) {

    /**
     * Pairs a date classification with a label; the classification and the sold-out flag stay
     * private and are read only through the predicates below, though data-class equality still
     * compares them.
     */
    data class EventTicketTypeAvailability(
        private val dateAvailability: EventTicketTypeDateAvailability,
        val text: String,
        private val soldOut: Boolean = false,
    ) {
        /**
         * Open while inside the sale interval, before the limit date, or when no dates exist, and
         * only if not flagged sold out; for example BEFORE_LIMIT_DATE with soldOut false gives
         * true, AFTER_END_DATE gives false whatever the flag.
         */
        fun isAvailable(): Boolean {
            return (
                dateAvailability == EventTicketTypeDateAvailability.BETWEEN_START_END ||
                    dateAvailability == EventTicketTypeDateAvailability.UNKNOWN ||
                    dateAvailability == EventTicketTypeDateAvailability.BEFORE_LIMIT_DATE
                ) && !soldOut
        }

        /**
         * True once either kind of cutoff has passed, whether it came from the interval or from
         * limitDate.
         */
        fun isAfterDate(): Boolean {
            return dateAvailability == EventTicketTypeDateAvailability.AFTER_LIMIT_DATE ||
                dateAvailability == EventTicketTypeDateAvailability.AFTER_END_DATE
        }

        /**
         * Only BEFORE_START_DATE counts; BEFORE_LIMIT_DATE is treated as open, not as
         * not-yet-started.
         */
        fun isBeforeStart(): Boolean {
            return dateAvailability == EventTicketTypeDateAvailability.BEFORE_START_DATE ||
                dateAvailability == EventTicketTypeDateAvailability.BEFORE_START_DATE
        }

        /**
         * A ticket that is out of stock but outside its window reports the date state instead,
         * e.g. soldOut true with AFTER_END_DATE returns false here.
         */
        fun isSoldOut(): Boolean {
            return soldOut && !isAfterDate() && !isBeforeStart()
        }
    }

    /**
     * START, BETWEEN and END values come from entity.dateInterval, the LIMIT values from
     * limitDate, and UNKNOWN when neither is set.
     */
    enum class EventTicketTypeDateAvailability {
        BEFORE_START_DATE,
        BEFORE_LIMIT_DATE,
        BETWEEN_START_END,
        AFTER_END_DATE,
        AFTER_LIMIT_DATE,
        UNKNOWN,
    }

    // Uses the ticket type's sale interval if present, otherwise the limit date.
    private fun computeDateAvailability(): EventTicketTypeDateAvailability {
        // Read once so every comparison below uses the same instant.
        val now = Date()

        // The return inside let leaves the function, so limitDate is never looked at when an
        // interval exists.
        entity.dateInterval?.let {
            return when {
                // Both bounds are inclusive: a now equal to the start or end millis falls through
                // to BETWEEN_START_END.
                now.time < it.startDate.toEpochMillis() -> {
                    EventTicketTypeDateAvailability.BEFORE_START_DATE
                }
                now.time > it.endDate.toEpochMillis() -> {
                    EventTicketTypeDateAvailability.AFTER_END_DATE
                }
                else -> {
                    EventTicketTypeDateAvailability.BETWEEN_START_END
                }
            }
        }

        limitDate?.let {
            // before() is strict, so a now exactly at the limit yields AFTER_LIMIT_DATE.
            return if (now.before(Date(it.toEpochMillis()))) {
                EventTicketTypeDateAvailability.BEFORE_LIMIT_DATE
            } else {
                EventTicketTypeDateAvailability.AFTER_LIMIT_DATE
            }
        }

        return EventTicketTypeDateAvailability.UNKNOWN
    }

    /**
     * Recomputes the date state on each call and reads the stock count to choose the label and the
     * sold-out flag.
     */
    fun buildAvailability(context: Context): EventTicketTypeAvailability {
        val dateAvailability = computeDateAvailability()

        // A null count means unlimited, zero means sold out, and any other value, negatives
        // included, is formatted into the count message.
        return when (entity.available) {
            null -> EventTicketTypeAvailability(
                dateAvailability,
                context.applicationContext.resources.getString(R.string.event_ticket_purchase_select_item_description_unlimited),
            )
            // Every date state is flagged sold out here; they differ only in text, and UNKNOWN
            // gets an empty label.
            0 -> {
                val soldOutText =
                    context.applicationContext.resources.getString(R.string.event_ticket_purchase_select_item_description_sold_out)
                when (dateAvailability) {
                    EventTicketTypeDateAvailability.BEFORE_START_DATE -> EventTicketTypeAvailability(
                        dateAvailability,
                        soldOutText,
                        soldOut = true,
                    )
                    EventTicketTypeDateAvailability.AFTER_END_DATE -> EventTicketTypeAvailability(
                        dateAvailability,
                        soldOutText,
                        soldOut = true,
                    )
                    EventTicketTypeDateAvailability.BETWEEN_START_END -> EventTicketTypeAvailability(
                        dateAvailability,
                        soldOutText,
                        soldOut = true,
                    )
                    EventTicketTypeDateAvailability.UNKNOWN -> EventTicketTypeAvailability(
                        dateAvailability,
                        "",
                        soldOut = true,
                    )
                    EventTicketTypeDateAvailability.BEFORE_LIMIT_DATE -> EventTicketTypeAvailability(
                        dateAvailability,
                        soldOutText,
                        soldOut = true,
                    )
                    EventTicketTypeDateAvailability.AFTER_LIMIT_DATE -> EventTicketTypeAvailability(
                        dateAvailability,
                        soldOutText,
                        soldOut = true,
                    )
                }
            }
            else -> EventTicketTypeAvailability(
                dateAvailability,
                context.applicationContext.resources.getString(
                    R.string.event_ticket_purchase_select_item_description_alt,
                    entity.available,
                ),
            )
        }
    }

    /**
     * Rebuilds the availability, including a string lookup, just to pick a color.
     */
    fun getBackgroundColor(context: Context): Int {
        return if (buildAvailability(context).isAvailable()) {
            ContextCompat.getColor(context, R.color.surface)
        } else {
            ContextCompat.getColor(context, R.color.surface)
        }
    }

    fun getAlpha(context: Context): Float {
        // Unavailable ticket types are drawn at half opacity.
        return if (buildAvailability(context).isAvailable()) 1f else 0.5f
    }

    /**
     * Returns the same wrapper as buildAvailability, with a message naming the relevant date.
     * Interval states format the interval's dates and limit states format limitDate, because each
     * state only arises when that source is set.
     */
    fun buildDateText(context: Context): EventTicketTypeAvailability {
        val dateAvailability = computeDateAvailability()

        return when (dateAvailability) {
            EventTicketTypeDateAvailability.BEFORE_START_DATE -> EventTicketTypeAvailability(
                dateAvailability,
                context.applicationContext.resources.getString(
                    R.string.event_ticket_purchase_select_item_description_start,
                    entity.dateInterval?.startDate?.format("dd/MM/yyy 'às' HH:mm'h'"),
                ),
                soldOut = true,
            )
            EventTicketTypeDateAvailability.AFTER_END_DATE -> EventTicketTypeAvailability(
                dateAvailability,
                context.applicationContext.resources.getString(
                    R.string.event_ticket_purchase_select_item_description_closed,
                    entity.dateInterval?.endDate?.format("dd/MM/yyy 'às' HH:mm'h'"),
                ),
                soldOut = true,
            )
            // BETWEEN_START_END and BEFORE_LIMIT_DATE share the "until" message, showing the
            // interval end and the limit date respectively.
            EventTicketTypeDateAvailability.BETWEEN_START_END -> EventTicketTypeAvailability(
                dateAvailability,
                context.applicationContext.resources.getString(
                    R.string.event_ticket_purchase_select_item_description_subscriptions_until,
                    entity.dateInterval?.endDate?.format("dd/MM/yyy 'às' HH:mm'h'"),
                ),
                soldOut = true,
            )
            EventTicketTypeDateAvailability.UNKNOWN -> EventTicketTypeAvailability(dateAvailability, "", soldOut = true)
            EventTicketTypeDateAvailability.BEFORE_LIMIT_DATE -> EventTicketTypeAvailability(
                dateAvailability,
                context.applicationContext.resources.getString(
                    R.string.event_ticket_purchase_select_item_description_subscriptions_until,
                    limitDate?.format("dd/MM/yyy 'às' HH:mm'h'"),
                ),
                soldOut = true,
            )
            EventTicketTypeDateAvailability.AFTER_LIMIT_DATE -> EventTicketTypeAvailability(
                dateAvailability,
                context.applicationContext.resources.getString(
                    R.string.event_ticket_purchase_select_item_description_closed,
                    limitDate?.format("dd/MM/yyy 'às' HH:mm'h'"),
                ),
                soldOut = true,
            )
        }
    }

    /**
     * Text is dimmed to the secondary color when buildAvailability reports the ticket type as
     * closed.
     */
    fun getTextColor(context: Context): Int {
        return if (buildAvailability(context).isAvailable()) {
            ContextCompat.getColor(context, R.color.on_surface_variant)
        } else {
            ContextCompat.getColor(context, R.color.on_background_secondary)
        }
    }

    /**
     * The raw remaining count, null meaning unlimited.
     */
    val quantity: Int? get() = entity.available

    /**
     * A zero price shows the free label, and a missing price shows an empty string.
     */
    fun getPriceText(context: Context): String {
        return if (entity.price?.isZero == true) {
            context.getString(R.string.event_filter_item_free_to_participate)
        } else {
            entity.price?.toString() ?: ""
        }
    }

    val name: String get() = entity.name

    /**
     * Same availability test as getTextColor, choosing between the surface and background
     * foreground colors.
     */
    fun getOnSurfaceColor(context: Context): Int {
        return if (buildAvailability(context).isAvailable()) {
            ContextCompat.getColor(context, R.color.on_surface)
        } else {
            ContextCompat.getColor(context, R.color.on_background)
        }
    }
}
