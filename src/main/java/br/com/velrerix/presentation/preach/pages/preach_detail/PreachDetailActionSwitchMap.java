/*
 * Builds three ordinal-indexed tables, one each for PreachDetailAction,
 * PreachDetailPagerAdapterConfiguration and PreachPlayMedia, turning each listed constant into a
 * case number for int branching. The first is created in its declaration; the other two are
 * created inside the static block just before being filled, so each array exists before its slots
 * are written. The numbers follow the order listed here, independent of each constant's ordinal.
 */
package br.com.velrerix.presentation.preach.pages.preach_detail;

import br.com.velrerix.domain.model.preach.PreachPlayMedia;

/**
 * Switch map to handle action.
 */
public final class PreachDetailActionSwitchMap {
    public static final int[] $SwitchMap$br$com$velrerix$presentation$preach$pages$preach_detail$PreachDetailAction = new int[PreachDetailAction.values().length];
    public static final int[] $SwitchMap$br$com$velrerix$presentation$preach$pages$preach_detail$PreachDetailPagerAdapterConfiguration;
    public static final int[] $SwitchMap$br$com$velrerix$domain$model$preach$PreachPlayMedia;

    static {
        // IDLE is 1, SHARE 2, ADD_TO_MY_LIST 3 and PAUSE_YOUTUBE 4; any other action constant
        // reads 0.
        $SwitchMap$br$com$velrerix$presentation$preach$pages$preach_detail$PreachDetailAction[PreachDetailAction.IDLE.ordinal()] = 1;
        $SwitchMap$br$com$velrerix$presentation$preach$pages$preach_detail$PreachDetailAction[PreachDetailAction.SHARE.ordinal()] = 2;
        $SwitchMap$br$com$velrerix$presentation$preach$pages$preach_detail$PreachDetailAction[PreachDetailAction.ADD_TO_MY_LIST.ordinal()] = 3;
        $SwitchMap$br$com$velrerix$presentation$preach$pages$preach_detail$PreachDetailAction[PreachDetailAction.PAUSE_YOUTUBE.ordinal()] = 4;
        // Here TEXT is 1 and AUDIO is 3, unlike PreachDetailPagerAdapterConfigurationSwitchMap,
        // where AUDIO is 1, so a number from one table cannot be matched against the other's
        // cases.
        $SwitchMap$br$com$velrerix$presentation$preach$pages$preach_detail$PreachDetailPagerAdapterConfiguration = new int[PreachDetailPagerAdapterConfiguration.values().length];
        $SwitchMap$br$com$velrerix$presentation$preach$pages$preach_detail$PreachDetailPagerAdapterConfiguration[PreachDetailPagerAdapterConfiguration.TEXT.ordinal()] = 1;
        $SwitchMap$br$com$velrerix$presentation$preach$pages$preach_detail$PreachDetailPagerAdapterConfiguration[PreachDetailPagerAdapterConfiguration.RELATED_DOWNLOAD_LIST.ordinal()] = 2;
        $SwitchMap$br$com$velrerix$presentation$preach$pages$preach_detail$PreachDetailPagerAdapterConfiguration[PreachDetailPagerAdapterConfiguration.AUDIO.ordinal()] = 3;
        // Media kinds are numbered AUDIO 1, VIDEO 2 and TEXT 3.
        $SwitchMap$br$com$velrerix$domain$model$preach$PreachPlayMedia = new int[PreachPlayMedia.values().length];
        $SwitchMap$br$com$velrerix$domain$model$preach$PreachPlayMedia[PreachPlayMedia.AUDIO.ordinal()] = 1;
        $SwitchMap$br$com$velrerix$domain$model$preach$PreachPlayMedia[PreachPlayMedia.VIDEO.ordinal()] = 2;
        $SwitchMap$br$com$velrerix$domain$model$preach$PreachPlayMedia[PreachPlayMedia.TEXT.ordinal()] = 3;
    }
}
