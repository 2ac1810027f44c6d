/*
 * Assigns case numbers 1 to 6 to DownloadListType constants by ordinal, in the order SEARCH_LIST,
 * SIMPLE_LIST, RELATED_LIST, PREACH_RELATED_LIST, PREACH_RELATED_LIST_ON_TAB and
 * HOME_OR_FOLDER_RELATED_LIST.
 */
package br.com.velrerix.presentation.download.fragments.download_list;

// Ordinal lookup table used by switch statements over DownloadListType.
public final class DownloadListTypeMap {
    /**
     * Entries are placed by each constant's ordinal, not by their order in this block, so
     * reordering the enum changes nothing here. For example, if SIMPLE_LIST moved to ordinal 0,
     * slot 0 would read 2. Any unlisted constant reads 0.
     */
    public static final int[] $SwitchMap$br$com$velrerix$presentation$download$fragments$download_list$DownloadListType = new int[DownloadListType.values().length];

    static {
        $SwitchMap$br$com$velrerix$presentation$download$fragments$download_list$DownloadListType[DownloadListType.SEARCH_LIST.ordinal()] = 1;
        $SwitchMap$br$com$velrerix$presentation$download$fragments$download_list$DownloadListType[DownloadListType.SIMPLE_LIST.ordinal()] = 2;
        $SwitchMap$br$com$velrerix$presentation$download$fragments$download_list$DownloadListType[DownloadListType.RELATED_LIST.ordinal()] = 3;
        $SwitchMap$br$com$velrerix$presentation$download$fragments$download_list$DownloadListType[DownloadListType.PREACH_RELATED_LIST.ordinal()] = 4;
        $SwitchMap$br$com$velrerix$presentation$download$fragments$download_list$DownloadListType[DownloadListType.PREACH_RELATED_LIST_ON_TAB.ordinal()] = 5;
        $SwitchMap$br$com$velrerix$presentation$download$fragments$download_list$DownloadListType[DownloadListType.HOME_OR_FOLDER_RELATED_LIST.ordinal()] = 6;
    }
}
