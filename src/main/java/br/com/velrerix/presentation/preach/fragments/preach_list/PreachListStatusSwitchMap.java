/*
 * Maps each Status constant to a fixed case number, using the constant's ordinal as the array
 * index, so callers can branch on a plain int.
 */
package br.com.velrerix.presentation.preach.fragments.preach_list;

import br.com.velrerix.presentation.model.Status;

/**
 * Switch to handle status.
 */
public final class PreachListStatusSwitchMap {
    /**
     * Sized from Status.values() when the class loads; any constant not set below keeps the Java
     * default 0.
     */
    public static final int[] $SwitchMap$br$com$velrerix$presentation$model$Status = new int[Status.values().length];

    static {
        $SwitchMap$br$com$velrerix$presentation$model$Status[Status.LOADING.ordinal()] = 1;
        $SwitchMap$br$com$velrerix$presentation$model$Status[Status.EMPTY_RESPONSE.ordinal()] = 2;
        $SwitchMap$br$com$velrerix$presentation$model$Status[Status.ERROR.ordinal()] = 3;
        $SwitchMap$br$com$velrerix$presentation$model$Status[Status.SUCCESS.ordinal()] = 4;
    }
}
