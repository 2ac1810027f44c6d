/*
 * Builds three separate tables over EventBaseInscriptionStatus, each sized by the enum's values()
 * length and each mapping only OPEN to 1. Every other constant reads 0 in all three, so a switch
 * that reads any of these tables can only tell OPEN apart from the rest.
 */
package br.com.velrerix.presentation.event.model;

// Ordinal lookup tables used by switch statements over EventBaseInscriptionStatus.
public final class EventInscriptionStatusMap {
    public static final int[] $SwitchMap$br$com$velrerix$presentation$event$model$EventBaseModel$EventBaseInscriptionStatus = new int[EventBaseModel.EventBaseInscriptionStatus.values().length];
    public static final int[] $SwitchMap$br$com$velrerix$presentation$event$model$EventBaseModel$EventBaseInscriptionStatus$;
    public static final int[] $SwitchMap$br$com$velrerix$presentation$event$model$EventBaseModel$EventBaseInscriptionStatus$$;

    static {
        EventBaseModel.EventBaseInscriptionStatus status = EventBaseModel.EventBaseInscriptionStatus.OPEN;
        $SwitchMap$br$com$velrerix$presentation$event$model$EventBaseModel$EventBaseInscriptionStatus[status.ordinal()] = 1;
        // The second and third arrays are allocated here, after the first is filled, rather than
        // where they are declared. Each is a distinct array, so writing a slot in one leaves the
        // others unchanged.
        $SwitchMap$br$com$velrerix$presentation$event$model$EventBaseModel$EventBaseInscriptionStatus$ = new int[EventBaseModel.EventBaseInscriptionStatus.values().length];
        $SwitchMap$br$com$velrerix$presentation$event$model$EventBaseModel$EventBaseInscriptionStatus$[status.ordinal()] = 1;
        $SwitchMap$br$com$velrerix$presentation$event$model$EventBaseModel$EventBaseInscriptionStatus$$ = new int[EventBaseModel.EventBaseInscriptionStatus.values().length];
        $SwitchMap$br$com$velrerix$presentation$event$model$EventBaseModel$EventBaseInscriptionStatus$$[status.ordinal()] = 1;
    }
}
