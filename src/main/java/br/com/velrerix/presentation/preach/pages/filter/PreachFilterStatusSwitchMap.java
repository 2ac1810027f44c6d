/*
 * Maps Status constants to case numbers by ordinal: LOADING 1, EMPTY_RESPONSE 2, ERROR 3 and
 * SUCCESS 4.
 */
package br.com.velrerix.presentation.preach.pages.filter;

import br.com.velrerix.presentation.model.Status;

/**
 * Switch to handle status.
 */
public final class PreachFilterStatusSwitchMap {
    /**
     * One slot per Status constant; a constant added later and not listed below reads 0.
     */
    public static final int[] $SwitchMap$br$com$velrerix$presentation$model$Status = new int[Status.values().length];

    static {
        $SwitchMap$br$com$velrerix$presentation$model$Status[Status.LOADING.ordinal()] = 1;
        $SwitchMap$br$com$velrerix$presentation$model$Status[Status.EMPTY_RESPONSE.ordinal()] = 2;
        $SwitchMap$br$com$velrerix$presentation$model$Status[Status.ERROR.ordinal()] = 3;
        $SwitchMap$br$com$velrerix$presentation$model$Status[Status.SUCCESS.ordinal()] = 4;
    }
}
