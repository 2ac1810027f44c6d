/*
 * Builds two tables over EventTicketInfoFieldEnumChoiceModel that both number IMAGE 1 and UPLOAD 2
 * by ordinal. The locals hold the two constants so that both tables set the same slots. CPF, NAME,
 * EMAIL, DATE, RG and any other constant read 0 in each table.
 */
package br.com.velrerix.presentation.event.model;

// Ordinal lookup tables used by switch statements over EventTicketInfoFieldEnumChoiceModel.
public final class TicketInfoFieldImageUploadMap {
    public static final int[] $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketInfoFieldEnumChoiceModel = new int[EventTicketInfoFieldEnumChoiceModel.values().length];
    public static final int[] $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketInfoFieldEnumChoiceModel$;

    static {
        EventTicketInfoFieldEnumChoiceModel model = EventTicketInfoFieldEnumChoiceModel.IMAGE;
        $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketInfoFieldEnumChoiceModel[model.ordinal()] = 1;
        EventTicketInfoFieldEnumChoiceModel model1 = EventTicketInfoFieldEnumChoiceModel.UPLOAD;
        $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketInfoFieldEnumChoiceModel[model1.ordinal()] = 2;
        // The second array is allocated here, after the first is filled, and gets the same two
        // entries. It is still an array separate from the first.
        $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketInfoFieldEnumChoiceModel$ = new int[EventTicketInfoFieldEnumChoiceModel.values().length];
        $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketInfoFieldEnumChoiceModel$[model.ordinal()] = 1;
        $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketInfoFieldEnumChoiceModel$[model1.ordinal()] = 2;
    }
}
