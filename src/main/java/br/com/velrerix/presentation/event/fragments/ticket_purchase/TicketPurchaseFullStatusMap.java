/*
 * Numbers Status constants by ordinal: SUCCESS 1, ERROR 2, LOADING 3 and EMPTY_RESPONSE 4. The
 * numbers follow the order of the assignments below, not the order in which the enum declares its
 * constants.
 */
package br.com.velrerix.presentation.event.fragments.ticket_purchase;

import br.com.velrerix.presentation.model.Status;

// Ordinal lookup table used by switch statements over Status.
public final class TicketPurchaseFullStatusMap {
    public static final int[] $SwitchMap$br$com$velrerix$presentation$model$Status = new int[Status.values().length];

    static {
        $SwitchMap$br$com$velrerix$presentation$model$Status[Status.SUCCESS.ordinal()] = 1;
        $SwitchMap$br$com$velrerix$presentation$model$Status[Status.ERROR.ordinal()] = 2;
        $SwitchMap$br$com$velrerix$presentation$model$Status[Status.LOADING.ordinal()] = 3;
        $SwitchMap$br$com$velrerix$presentation$model$Status[Status.EMPTY_RESPONSE.ordinal()] = 4;
    }
}
