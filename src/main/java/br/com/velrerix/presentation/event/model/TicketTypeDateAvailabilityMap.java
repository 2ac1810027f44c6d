/*
 * Builds two tables over EventTicketTypeDateAvailability that give identical numbers to the same
 * six constants: BEFORE_START_DATE 1, AFTER_END_DATE 2, BETWEEN_START_END 3, UNKNOWN 4,
 * BEFORE_LIMIT_DATE 5 and AFTER_LIMIT_DATE 6. Both arrays are sized by values().length when the
 * class first loads and are indexed by ordinal, so the mapping still holds if the enum's constants
 * are reordered. Any constant added to the enum reads 0 in both tables until an entry is set for
 * it.
 */
package br.com.velrerix.presentation.event.model;

// Ordinal lookup tables used by switch statements over EventTicketTypeDateAvailability.
public final class TicketTypeDateAvailabilityMap {
    public static final int[] $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketTypeModel$EventTicketTypeDateAvailability = new int[EventTicketTypeModel.EventTicketTypeDateAvailability.values().length];
    public static final int[] $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketTypeModel$EventTicketTypeDateAvailability$;

    static {
        // Each constant is kept in a local so the second table can set the same six slots without
        // naming the constants again. For example, if UNKNOWN has ordinal 0, slot 0 holds 4 in
        // both arrays.
        EventTicketTypeModel.EventTicketTypeDateAvailability availability = EventTicketTypeModel.EventTicketTypeDateAvailability.BEFORE_START_DATE;
        $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketTypeModel$EventTicketTypeDateAvailability[availability.ordinal()] = 1;
        EventTicketTypeModel.EventTicketTypeDateAvailability availability1 = EventTicketTypeModel.EventTicketTypeDateAvailability.AFTER_END_DATE;
        $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketTypeModel$EventTicketTypeDateAvailability[availability1.ordinal()] = 2;
        EventTicketTypeModel.EventTicketTypeDateAvailability availability2 = EventTicketTypeModel.EventTicketTypeDateAvailability.BETWEEN_START_END;
        $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketTypeModel$EventTicketTypeDateAvailability[availability2.ordinal()] = 3;
        EventTicketTypeModel.EventTicketTypeDateAvailability availability3 = EventTicketTypeModel.EventTicketTypeDateAvailability.UNKNOWN;
        $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketTypeModel$EventTicketTypeDateAvailability[availability3.ordinal()] = 4;
        EventTicketTypeModel.EventTicketTypeDateAvailability availability4 = EventTicketTypeModel.EventTicketTypeDateAvailability.BEFORE_LIMIT_DATE;
        $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketTypeModel$EventTicketTypeDateAvailability[availability4.ordinal()] = 5;
        EventTicketTypeModel.EventTicketTypeDateAvailability availability5 = EventTicketTypeModel.EventTicketTypeDateAvailability.AFTER_LIMIT_DATE;
        $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketTypeModel$EventTicketTypeDateAvailability[availability5.ordinal()] = 6;
        // The second array is allocated only after the first is complete, then filled with the
        // same numbering. The two stay separate arrays, so a change to one table's numbering here
        // must also be made in the other if lookups through both are to agree.
        $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketTypeModel$EventTicketTypeDateAvailability$ = new int[EventTicketTypeModel.EventTicketTypeDateAvailability.values().length];
        $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketTypeModel$EventTicketTypeDateAvailability$[availability.ordinal()] = 1;
        $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketTypeModel$EventTicketTypeDateAvailability$[availability1.ordinal()] = 2;
        $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketTypeModel$EventTicketTypeDateAvailability$[availability2.ordinal()] = 3;
        $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketTypeModel$EventTicketTypeDateAvailability$[availability3.ordinal()] = 4;
        $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketTypeModel$EventTicketTypeDateAvailability$[availability4.ordinal()] = 5;
        $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketTypeModel$EventTicketTypeDateAvailability$[availability5.ordinal()] = 6;
    }
}
