/*
 * Maps PreachDetailAudioAction constants to case numbers by ordinal: PLAY 1, PAUSE 2, FORWARD 3,
 * REWIND 4 and STOP 5.
 */
package br.com.velrerix.presentation.preach.pages.preach_detail.preach_audio;

/**
 * Switch map to handle action.
 */
public final class PreachDetailAudioActionSwitchMap {
    /**
     * For example, looking up STOP reads the slot at STOP.ordinal() and gets 5. Because the index
     * comes from ordinal() at class load, the mapping still holds if the constants are reordered,
     * while new constants read 0 until they are listed here.
     */
    public static final int[] $SwitchMap$br$com$velrerix$presentation$preach$pages$preach_detail$preach_audio$PreachDetailAudioAction = new int[PreachDetailAudioAction.values().length];

    static {
        $SwitchMap$br$com$velrerix$presentation$preach$pages$preach_detail$preach_audio$PreachDetailAudioAction[PreachDetailAudioAction.PLAY.ordinal()] = 1;
        $SwitchMap$br$com$velrerix$presentation$preach$pages$preach_detail$preach_audio$PreachDetailAudioAction[PreachDetailAudioAction.PAUSE.ordinal()] = 2;
        $SwitchMap$br$com$velrerix$presentation$preach$pages$preach_detail$preach_audio$PreachDetailAudioAction[PreachDetailAudioAction.FORWARD.ordinal()] = 3;
        $SwitchMap$br$com$velrerix$presentation$preach$pages$preach_detail$preach_audio$PreachDetailAudioAction[PreachDetailAudioAction.REWIND.ordinal()] = 4;
        $SwitchMap$br$com$velrerix$presentation$preach$pages$preach_detail$preach_audio$PreachDetailAudioAction[PreachDetailAudioAction.STOP.ordinal()] = 5;
    }
}
