/*
 * Builds three separate tables over EventTicketInfoFieldEnumChoiceModel that each set only DATE to
 * 1, leaving every other constant at 0. Each table is its own array, so a lookup like
 * table[DATE.ordinal()] gives 1 in each of them.
 */
package br.com.velrerix.presentation.event.model;

// Ordinal lookup tables used by switch statements over EventTicketInfoFieldEnumChoiceModel.
public final class TicketInfoFieldDateMap {
    public static final int[] $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketInfoFieldEnumChoiceModel = new int[EventTicketInfoFieldEnumChoiceModel.values().length];
    public static final int[] $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketInfoFieldEnumChoiceModel$;
    public static final int[] $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketInfoFieldEnumChoiceModel$$;

    static {
        EventTicketInfoFieldEnumChoiceModel model = EventTicketInfoFieldEnumChoiceModel.DATE;
        $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketInfoFieldEnumChoiceModel[model.ordinal()] = 1;
        // The second and third arrays are allocated inside the static block only after the first
        // is filled. Reading any of these fields from another class runs this block first, so no
        // table is seen before it is filled.
        $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketInfoFieldEnumChoiceModel$ = new int[EventTicketInfoFieldEnumChoiceModel.values().length];
        $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketInfoFieldEnumChoiceModel$[model.ordinal()] = 1;
        $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketInfoFieldEnumChoiceModel$$ = new int[EventTicketInfoFieldEnumChoiceModel.values().length];
        $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketInfoFieldEnumChoiceModel$$[model.ordinal()] = 1;
    }
}
