/*
 * Numbers four Status constants by ordinal: LOADING 1, EMPTY_RESPONSE 2, ERROR 3 and SUCCESS 4.
 * The array is sized from Status.values() when the class loads, so a Status constant added later
 * still fits and reads 0.
 */
package br.com.velrerix.presentation.download.fragments.download_list;

import br.com.velrerix.presentation.model.Status;

// Ordinal lookup table used by switch statements over Status.
public final class DownloadListStatusMap {
    public static final int[] $SwitchMap$br$com$velrerix$presentation$model$Status = new int[Status.values().length];

    static {
        $SwitchMap$br$com$velrerix$presentation$model$Status[Status.LOADING.ordinal()] = 1;
        $SwitchMap$br$com$velrerix$presentation$model$Status[Status.EMPTY_RESPONSE.ordinal()] = 2;
        $SwitchMap$br$com$velrerix$presentation$model$Status[Status.ERROR.ordinal()] = 3;
        $SwitchMap$br$com$velrerix$presentation$model$Status[Status.SUCCESS.ordinal()] = 4;
    }
}
