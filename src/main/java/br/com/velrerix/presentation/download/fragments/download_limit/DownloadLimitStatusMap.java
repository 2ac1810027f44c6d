/*
 * Maps each Status constant to a small case number through its ordinal: SUCCESS reads 1, LOADING 2
 * and ERROR 3. Any other Status constant, such as EMPTY_RESPONSE, keeps the int array's default of
 * 0.
 */
package br.com.velrerix.presentation.download.fragments.download_limit;

import br.com.velrerix.presentation.model.Status;

// Ordinal lookup table used by switch statements over Status.
public final class DownloadLimitStatusMap {
    public static final int[] $SwitchMap$br$com$velrerix$presentation$model$Status = new int[Status.values().length];

    static {
        $SwitchMap$br$com$velrerix$presentation$model$Status[Status.SUCCESS.ordinal()] = 1;
        $SwitchMap$br$com$velrerix$presentation$model$Status[Status.LOADING.ordinal()] = 2;
        $SwitchMap$br$com$velrerix$presentation$model$Status[Status.ERROR.ordinal()] = 3;
    }
}
