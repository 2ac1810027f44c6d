/*
 * Numbers Status constants through an ordinal-indexed table: LOADING maps to 1, EMPTY_RESPONSE to
 * 2, ERROR to 3 and SUCCESS to 4, so a lookup turns a status into a small int to branch on.
 */
package br.com.velrerix.presentation.preach.fragments.preach_series_highlighted_list;

import br.com.velrerix.presentation.model.Status;

/**
 * Switch map to handle the list state.
 */
public final class PreachSeriesHighlightedListStatusSwitchMap {
    /**
     * Lookups read table[status.ordinal()]; because ordinals are taken at class load, reordering
     * Status still leaves each constant with its own number.
     */
    public static final int[] $SwitchMap$br$com$velrerix$presentation$model$Status = new int[Status.values().length];

    static {
        $SwitchMap$br$com$velrerix$presentation$model$Status[Status.LOADING.ordinal()] = 1;
        $SwitchMap$br$com$velrerix$presentation$model$Status[Status.EMPTY_RESPONSE.ordinal()] = 2;
        $SwitchMap$br$com$velrerix$presentation$model$Status[Status.ERROR.ordinal()] = 3;
        $SwitchMap$br$com$velrerix$presentation$model$Status[Status.SUCCESS.ordinal()] = 4;
    }
}
