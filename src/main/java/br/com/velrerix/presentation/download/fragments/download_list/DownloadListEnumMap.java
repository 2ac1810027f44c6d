/*
 * Holds three independent ordinal-indexed tables, all built once in the static block. Two are over
 * DownloadStatus with different numberings, and one is over FileExtension. A caller reads
 * table[constant.ordinal()] and gets a case number, or 0 for a constant that table leaves unset.
 */
package br.com.velrerix.presentation.download.fragments.download_list;

import br.com.velrerix.domain.model.download.DownloadStatus;
import br.com.velrerix.domain.model.download.FileExtension;

// Ordinal lookup tables used by switch statements over DownloadStatus and FileExtension.
public final class DownloadListEnumMap {
    public static final int[] $SwitchMap$br$com$velrerix$domain$model$download$DownloadStatus = new int[DownloadStatus.values().length];
    /**
     * This second DownloadStatus table is kept apart from the first because its numbering differs:
     * ALREADY_DOWNLOADED reads 2 here rather than 3, and DOWNLOADING reads 0.
     */
    public static final int[] $SwitchMap$br$com$velrerix$domain$model$download$DownloadStatus$;
    public static final int[] $SwitchMap$br$com$velrerix$domain$model$download$FileExtension;

    static {
        // Each array assigned in this block must be allocated before its entries are written, so
        // allocation and filling alternate. The locals let the second DownloadStatus table reuse
        // the same two constants.
        DownloadStatus status = DownloadStatus.AVAILABLE_TO_DOWNLOAD;
        $SwitchMap$br$com$velrerix$domain$model$download$DownloadStatus[status.ordinal()] = 1;
        $SwitchMap$br$com$velrerix$domain$model$download$DownloadStatus[DownloadStatus.DOWNLOADING.ordinal()] = 2;
        DownloadStatus status1 = DownloadStatus.ALREADY_DOWNLOADED;
        $SwitchMap$br$com$velrerix$domain$model$download$DownloadStatus[status1.ordinal()] = 3;
        $SwitchMap$br$com$velrerix$domain$model$download$DownloadStatus$ = new int[DownloadStatus.values().length];
        $SwitchMap$br$com$velrerix$domain$model$download$DownloadStatus$[status.ordinal()] = 1;
        $SwitchMap$br$com$velrerix$domain$model$download$DownloadStatus$[status1.ordinal()] = 2;
        $SwitchMap$br$com$velrerix$domain$model$download$FileExtension = new int[FileExtension.values().length];
        $SwitchMap$br$com$velrerix$domain$model$download$FileExtension[FileExtension.JPG.ordinal()] = 1;
        $SwitchMap$br$com$velrerix$domain$model$download$FileExtension[FileExtension.JPEG.ordinal()] = 2;
        $SwitchMap$br$com$velrerix$domain$model$download$FileExtension[FileExtension.PNG.ordinal()] = 3;
        $SwitchMap$br$com$velrerix$domain$model$download$FileExtension[FileExtension.PDF.ordinal()] = 4;
    }
}
