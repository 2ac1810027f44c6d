/*
 * Sets up three ordinal-indexed tables for two enums: two for Status with different numbering, and
 * one for PreachSeriesListType. The first Status table gives LOADING 1, SUCCESS 2 and
 * EMPTY_RESPONSE 3; the second gives SUCCESS 1 and EMPTY_RESPONSE 2.
 */
package br.com.velrerix.presentation.preach.fragments.preach_series_list;

import br.com.velrerix.presentation.model.Status;

public final class PreachSeriesListTypeSwitchMap {
    public static final int[] $SwitchMap$br$com$velrerix$presentation$model$Status = new int[Status.values().length];
    public static final int[] $SwitchMap$br$com$velrerix$presentation$model$Status$;
    public static final int[] $SwitchMap$br$com$velrerix$presentation$preach$fragments$preach_series_list$PreachSeriesListType;

    static {
        $SwitchMap$br$com$velrerix$presentation$model$Status[Status.LOADING.ordinal()] = 1;
        Status status = Status.SUCCESS;
        // ERROR is not written in the first table, so its slot holds 0; in the second table,
        // LOADING and ERROR both read 0.
        $SwitchMap$br$com$velrerix$presentation$model$Status[status.ordinal()] = 2;
        Status status1 = Status.EMPTY_RESPONSE;
        $SwitchMap$br$com$velrerix$presentation$model$Status[status1.ordinal()] = 3;
        $SwitchMap$br$com$velrerix$presentation$model$Status$ = new int[Status.values().length];
        $SwitchMap$br$com$velrerix$presentation$model$Status$[status.ordinal()] = 1;
        $SwitchMap$br$com$velrerix$presentation$model$Status$[status1.ordinal()] = 2;
        $SwitchMap$br$com$velrerix$presentation$preach$fragments$preach_series_list$PreachSeriesListType = new int[PreachSeriesListType.values().length];
        // Only CATEGORY gets a number (1); every other PreachSeriesListType constant reads 0.
        $SwitchMap$br$com$velrerix$presentation$preach$fragments$preach_series_list$PreachSeriesListType[PreachSeriesListType.CATEGORY.ordinal()] = 1;
    }
}
