/*
 * Builds three independent tables over EventTicketInfoFieldEnumChoiceModel, each numbering a
 * different subset of constants in its own way. The static block allocates each array just before
 * filling it and reuses the locals for CPF, NAME and EMAIL across the tables. A lookup reads
 * table[constant.ordinal()] and yields the case number, or 0 when that table does not set the
 * constant.
 */
package br.com.velrerix.presentation.event.model;

// Ordinal lookup tables used by switch statements over EventTicketInfoFieldEnumChoiceModel.
public final class TicketInfoFieldContactMap {
    public static final int[] $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketInfoFieldEnumChoiceModel = new int[EventTicketInfoFieldEnumChoiceModel.values().length];
    public static final int[] $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketInfoFieldEnumChoiceModel$;
    public static final int[] $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketInfoFieldEnumChoiceModel$$;

    static {
        EventTicketInfoFieldEnumChoiceModel model = EventTicketInfoFieldEnumChoiceModel.CPF;
        $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketInfoFieldEnumChoiceModel[model.ordinal()] = 1;
        EventTicketInfoFieldEnumChoiceModel model1 = EventTicketInfoFieldEnumChoiceModel.NAME;
        $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketInfoFieldEnumChoiceModel[model1.ordinal()] = 2;
        EventTicketInfoFieldEnumChoiceModel model2 = EventTicketInfoFieldEnumChoiceModel.EMAIL;
        $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketInfoFieldEnumChoiceModel[model2.ordinal()] = 3;
        // In the second table CPF reads 1 and DATE reads 2. NAME and EMAIL, which the first table
        // numbers, read 0 here.
        $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketInfoFieldEnumChoiceModel$ = new int[EventTicketInfoFieldEnumChoiceModel.values().length];
        $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketInfoFieldEnumChoiceModel$[model.ordinal()] = 1;
        $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketInfoFieldEnumChoiceModel$[EventTicketInfoFieldEnumChoiceModel.DATE.ordinal()] = 2;
        // The third table renumbers the contact fields as EMAIL 1, CPF 2, NAME 3 and RG 4. So CPF
        // gives 1 in the first table but 2 in this one, and the numbers are not interchangeable
        // between tables.
        $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketInfoFieldEnumChoiceModel$$ = new int[EventTicketInfoFieldEnumChoiceModel.values().length];
        $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketInfoFieldEnumChoiceModel$$[model2.ordinal()] = 1;
        $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketInfoFieldEnumChoiceModel$$[model.ordinal()] = 2;
        $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketInfoFieldEnumChoiceModel$$[model1.ordinal()] = 3;
        $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketInfoFieldEnumChoiceModel$$[EventTicketInfoFieldEnumChoiceModel.RG.ordinal()] = 4;
    }
}
