/*
 * Sets only two Status slots by ordinal, SUCCESS to 1 and ERROR to 2. LOADING, EMPTY_RESPONSE and
 * any other constant read 0 and match no numbered case.
 */
package br.com.velrerix.presentation.event.fragments.ticket_purchase;

import br.com.velrerix.presentation.model.Status;

// Ordinal lookup table used by switch statements over Status.
public final class TicketPurchaseStatusMap {
    public static final int[] $SwitchMap$br$com$velrerix$presentation$model$Status = new int[Status.values().length];

    static {
        $SwitchMap$br$com$velrerix$presentation$model$Status[Status.SUCCESS.ordinal()] = 1;
        $SwitchMap$br$com$velrerix$presentation$model$Status[Status.ERROR.ordinal()] = 2;
    }
}
