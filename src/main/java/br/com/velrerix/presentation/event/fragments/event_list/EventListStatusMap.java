/*
 * Turns a Status ordinal into a case number: LOADING 1, EMPTY_RESPONSE 2, ERROR 3 and SUCCESS 4. A
 * constant not set here reads 0, so it matches none of the numbered cases in a switch that reads
 * this table.
 */
package br.com.velrerix.presentation.event.fragments.event_list;

import br.com.velrerix.presentation.model.Status;

// Ordinal lookup table used by switch statements over Status.
public final class EventListStatusMap {
    public static final int[] $SwitchMap$br$com$velrerix$presentation$model$Status = new int[Status.values().length];

    static {
        $SwitchMap$br$com$velrerix$presentation$model$Status[Status.LOADING.ordinal()] = 1;
        $SwitchMap$br$com$velrerix$presentation$model$Status[Status.EMPTY_RESPONSE.ordinal()] = 2;
        $SwitchMap$br$com$velrerix$presentation$model$Status[Status.ERROR.ordinal()] = 3;
        $SwitchMap$br$com$velrerix$presentation$model$Status[Status.SUCCESS.ordinal()] = 4;
    }
}
