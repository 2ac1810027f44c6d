/*
 * Maps Status constants by ordinal to case numbers: LOADING 1, EMPTY_RESPONSE 2, ERROR 3 and
 * SUCCESS 4, the same numbering as EventListStatusMap. The table is filled once, when the class
 * first loads.
 */
package br.com.velrerix.presentation.event.fragments.event_highlighted;

import br.com.velrerix.presentation.model.Status;

// Ordinal lookup table used by switch statements over Status.
public final class EventHighlightedStatusMap {
    public static final int[] $SwitchMap$br$com$velrerix$presentation$model$Status = new int[Status.values().length];

    static {
        $SwitchMap$br$com$velrerix$presentation$model$Status[Status.LOADING.ordinal()] = 1;
        $SwitchMap$br$com$velrerix$presentation$model$Status[Status.EMPTY_RESPONSE.ordinal()] = 2;
        $SwitchMap$br$com$velrerix$presentation$model$Status[Status.ERROR.ordinal()] = 3;
        $SwitchMap$br$com$velrerix$presentation$model$Status[Status.SUCCESS.ordinal()] = 4;
    }
}
