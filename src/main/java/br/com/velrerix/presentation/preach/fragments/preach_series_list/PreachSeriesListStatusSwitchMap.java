/*
 * Builds two separate Status tables with identical contents, each indexed by ordinal and giving
 * LOADING 1, EMPTY_RESPONSE 2, ERROR 3 and SUCCESS 4. The second array is filled after the first,
 * reusing the same four local constant references.
 */
package br.com.velrerix.presentation.preach.fragments.preach_series_list;

import br.com.velrerix.presentation.model.Status;

public final class PreachSeriesListStatusSwitchMap {
    public static final int[] $SwitchMap$br$com$velrerix$presentation$model$Status = new int[Status.values().length];
    /**
     * Has no initializer here; Java requires a final static field like this to be assigned exactly
     * once, which the static block does.
     */
    public static final int[] $SwitchMap$br$com$velrerix$presentation$model$Status$;

    static {
        Status status = Status.LOADING;
        $SwitchMap$br$com$velrerix$presentation$model$Status[status.ordinal()] = 1;
        Status status1 = Status.EMPTY_RESPONSE;
        $SwitchMap$br$com$velrerix$presentation$model$Status[status1.ordinal()] = 2;
        Status status2 = Status.ERROR;
        $SwitchMap$br$com$velrerix$presentation$model$Status[status2.ordinal()] = 3;
        Status status3 = Status.SUCCESS;
        $SwitchMap$br$com$velrerix$presentation$model$Status[status3.ordinal()] = 4;
        // Sized from Status.values() again, so it has one slot per constant; any constant added to
        // Status later reads 0 here.
        $SwitchMap$br$com$velrerix$presentation$model$Status$ = new int[Status.values().length];
        $SwitchMap$br$com$velrerix$presentation$model$Status$[status.ordinal()] = 1;
        $SwitchMap$br$com$velrerix$presentation$model$Status$[status1.ordinal()] = 2;
        $SwitchMap$br$com$velrerix$presentation$model$Status$[status2.ordinal()] = 3;
        $SwitchMap$br$com$velrerix$presentation$model$Status$[status3.ordinal()] = 4;
    }
}
