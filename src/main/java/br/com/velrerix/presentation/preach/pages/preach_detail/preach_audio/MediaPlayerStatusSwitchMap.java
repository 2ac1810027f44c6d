/*
 * Maps MediaPlayerStatus constants to case numbers through an ordinal-indexed array: PREPARED 1,
 * FAIL_PREPARED 2, STOPPED 3, PAUSED 4, ENDED 5 and CHANGED_RADIO 6.
 */
package br.com.velrerix.presentation.preach.pages.preach_detail.preach_audio;

import br.com.velrerix.models.player.MediaPlayerStatus;

/**
 * Used to manage status.
 */
public final class MediaPlayerStatusSwitchMap {
    /**
     * Filled once in the static initializer, which runs before the class is first used; a lookup
     * for any unlisted MediaPlayerStatus constant returns 0, outside the range 1 to 6.
     */
    public static final int[] $SwitchMap$br$com$velrerix$models$player$MediaPlayerStatus = new int[MediaPlayerStatus.values().length];

    static {
        $SwitchMap$br$com$velrerix$models$player$MediaPlayerStatus[MediaPlayerStatus.PREPARED.ordinal()] = 1;
        $SwitchMap$br$com$velrerix$models$player$MediaPlayerStatus[MediaPlayerStatus.FAIL_PREPARED.ordinal()] = 2;
        $SwitchMap$br$com$velrerix$models$player$MediaPlayerStatus[MediaPlayerStatus.STOPPED.ordinal()] = 3;
        $SwitchMap$br$com$velrerix$models$player$MediaPlayerStatus[MediaPlayerStatus.PAUSED.ordinal()] = 4;
        $SwitchMap$br$com$velrerix$models$player$MediaPlayerStatus[MediaPlayerStatus.ENDED.ordinal()] = 5;
        $SwitchMap$br$com$velrerix$models$player$MediaPlayerStatus[MediaPlayerStatus.CHANGED_RADIO.ordinal()] = 6;
    }
}
