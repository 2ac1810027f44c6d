/*
 * Holds a lookup table that turns each calendar navigation option's ordinal into a switch case
 * label; only the event-detail option gets label 1, and every other option reads 0.
 */
package br.com.velrerix.presentation.home.pro;

import br.com.velrerix.presentation.event.pages.calendar.EventCalendarNavigationOptions;

public final class EventCalendarSwitchMap {
    public static final int[] $SwitchMap$br$com$velrerix$presentation$event$pages$calendar$EventCalendarNavigationOptions = new int[EventCalendarNavigationOptions.values().length];

    static {
        $SwitchMap$br$com$velrerix$presentation$event$pages$calendar$EventCalendarNavigationOptions[EventCalendarNavigationOptions.EVENT_DETAIL.ordinal()] = 1;
    }
}
