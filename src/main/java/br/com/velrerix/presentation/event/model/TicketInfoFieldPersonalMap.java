/*
 * Numbers four EventTicketInfoFieldEnumChoiceModel constants by ordinal: NAME 1, EMAIL 2, CPF 3
 * and RG 4. DATE, IMAGE, UPLOAD and any other constant read 0. The order differs from
 * TicketInfoFieldContactMap's third table, where EMAIL is 1 and NAME is 3, so numbers read from
 * one table do not match the other.
 */
package br.com.velrerix.presentation.event.model;

// Ordinal lookup table used by switch statements over EventTicketInfoFieldEnumChoiceModel.
public final class TicketInfoFieldPersonalMap {
    public static final int[] $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketInfoFieldEnumChoiceModel = new int[EventTicketInfoFieldEnumChoiceModel.values().length];

    static {
        $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketInfoFieldEnumChoiceModel[EventTicketInfoFieldEnumChoiceModel.NAME.ordinal()] = 1;
        $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketInfoFieldEnumChoiceModel[EventTicketInfoFieldEnumChoiceModel.EMAIL.ordinal()] = 2;
        $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketInfoFieldEnumChoiceModel[EventTicketInfoFieldEnumChoiceModel.CPF.ordinal()] = 3;
        $SwitchMap$br$com$velrerix$presentation$event$model$EventTicketInfoFieldEnumChoiceModel[EventTicketInfoFieldEnumChoiceModel.RG.ordinal()] = 4;
    }
}
