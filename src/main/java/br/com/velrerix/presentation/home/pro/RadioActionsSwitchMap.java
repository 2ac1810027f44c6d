/*
 * Holds a lookup table from radio action ordinals to switch case labels: play, pause, next and
 * previous map to 1 through 4 in that order. Any action not assigned reads 0.
 */
package br.com.velrerix.presentation.home.pro;

public final class RadioActionsSwitchMap {
    public static final int[] $SwitchMap$br$com$velrerix$presentation$home$pro$HomeProRadioFragmentActions = new int[HomeProRadioFragmentActions.values().length];

    static {
        $SwitchMap$br$com$velrerix$presentation$home$pro$HomeProRadioFragmentActions[HomeProRadioFragmentActions.PLAY.ordinal()] = 1;
        $SwitchMap$br$com$velrerix$presentation$home$pro$HomeProRadioFragmentActions[HomeProRadioFragmentActions.PAUSE.ordinal()] = 2;
        $SwitchMap$br$com$velrerix$presentation$home$pro$HomeProRadioFragmentActions[HomeProRadioFragmentActions.NEXT_RADIO.ordinal()] = 3;
        $SwitchMap$br$com$velrerix$presentation$home$pro$HomeProRadioFragmentActions[HomeProRadioFragmentActions.PREVIOUS_RADIO.ordinal()] = 4;
    }
}
