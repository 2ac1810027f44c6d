/*
 * Gives case numbers to two DownloadStatus constants by ordinal: ALREADY_DOWNLOADED reads 1 and
 * DOWNLOADING reads 2. AVAILABLE_TO_DOWNLOAD and any other constant keep the default of 0.
 */
package br.com.velrerix.presentation.download.pages.download_detail;

import br.com.velrerix.domain.model.download.DownloadStatus;

// Ordinal lookup table used by switch statements over DownloadStatus.
public final class DownloadDetailStatusMap {
    public static final int[] $SwitchMap$br$com$velrerix$domain$model$download$DownloadStatus = new int[DownloadStatus.values().length];

    static {
        $SwitchMap$br$com$velrerix$domain$model$download$DownloadStatus[DownloadStatus.ALREADY_DOWNLOADED.ordinal()] = 1;
        $SwitchMap$br$com$velrerix$domain$model$download$DownloadStatus[DownloadStatus.DOWNLOADING.ordinal()] = 2;
    }
}
