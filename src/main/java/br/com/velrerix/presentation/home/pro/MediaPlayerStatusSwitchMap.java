/*
 * Holds a lookup table from media player status ordinals to switch case labels 1 through 5, one
 * label for each of the five statuses assigned below. Any status not listed reads 0 and matches no
 * numbered case.
 */
package br.com.velrerix.presentation.home.pro;

import br.com.velrerix.models.player.MediaPlayerStatus;

public final class MediaPlayerStatusSwitchMap {
    public static final int[] $SwitchMap$br$com$velrerix$models$player$MediaPlayerStatus = new int[MediaPlayerStatus.values().length];

    static {
        $SwitchMap$br$com$velrerix$models$player$MediaPlayerStatus[MediaPlayerStatus.FREE.ordinal()] = 1;
        $SwitchMap$br$com$velrerix$models$player$MediaPlayerStatus[MediaPlayerStatus.PREPARED.ordinal()] = 2;
        $SwitchMap$br$com$velrerix$models$player$MediaPlayerStatus[MediaPlayerStatus.STOPPED.ordinal()] = 3;
        $SwitchMap$br$com$velrerix$models$player$MediaPlayerStatus[MediaPlayerStatus.PAUSED.ordinal()] = 4;
        $SwitchMap$br$com$velrerix$models$player$MediaPlayerStatus[MediaPlayerStatus.CHANGED_RADIO.ordinal()] = 5;
    }
}
