/*
 * Maps PreachDetailPagerAdapterConfiguration constants to case numbers by ordinal: AUDIO 1, TEXT 2
 * and RELATED_DOWNLOAD_LIST 3.
 */
package br.com.velrerix.presentation.preach.pages.preach_detail;

/**
 * Switch to handle states for the details.
 */
public final class PreachDetailPagerAdapterConfigurationSwitchMap {
    /**
     * Created at class load with one slot per constant; a constant not listed below reads 0.
     * PreachDetailActionSwitchMap numbers the same enum differently, so each table must stay
     * paired with its own switch.
     */
    public static final int[] $SwitchMap$br$com$velrerix$presentation$preach$pages$preach_detail$PreachDetailPagerAdapterConfiguration = new int[PreachDetailPagerAdapterConfiguration.values().length];

    static {
        $SwitchMap$br$com$velrerix$presentation$preach$pages$preach_detail$PreachDetailPagerAdapterConfiguration[PreachDetailPagerAdapterConfiguration.AUDIO.ordinal()] = 1;
        $SwitchMap$br$com$velrerix$presentation$preach$pages$preach_detail$PreachDetailPagerAdapterConfiguration[PreachDetailPagerAdapterConfiguration.TEXT.ordinal()] = 2;
        $SwitchMap$br$com$velrerix$presentation$preach$pages$preach_detail$PreachDetailPagerAdapterConfiguration[PreachDetailPagerAdapterConfiguration.RELATED_DOWNLOAD_LIST.ordinal()] = 3;
    }
}
