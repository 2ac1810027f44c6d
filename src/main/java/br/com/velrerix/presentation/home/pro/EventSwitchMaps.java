/*
 * Holds three lookup tables that turn enum ordinals into switch case labels: one for event-list
 * navigation options, one for highlighted-event navigation options and one for status values. Each
 * table is sized to its enum's constant count and filled once in the static block. Any constant
 * not assigned below reads 0, which matches no numbered case. The arrays are public and mutable,
 * so writing to them would change which branch every switch over that enum takes.
 */
package br.com.velrerix.presentation.home.pro;

import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedFragmentNavigationOptions;
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentNavigationOptions;
import br.com.velrerix.presentation.model.Status;

public final class EventSwitchMaps {
    public static final int[] $SwitchMap$br$com$velrerix$presentation$event$fragments$event_list$EventListFragmentNavigationOptions = new int[EventListFragmentNavigationOptions.values().length];
    public static final int[] $SwitchMap$br$com$velrerix$presentation$event$fragments$event_highlighted$EventHighlightedFragmentNavigationOptions;
    public static final int[] $SwitchMap$br$com$velrerix$presentation$model$Status;

    static {
        $SwitchMap$br$com$velrerix$presentation$event$fragments$event_list$EventListFragmentNavigationOptions[EventListFragmentNavigationOptions.EVENT_DETAIL.ordinal()] = 1;
        $SwitchMap$br$com$velrerix$presentation$event$fragments$event_list$EventListFragmentNavigationOptions[EventListFragmentNavigationOptions.EVENT_FILTER.ordinal()] = 2;
        // These two tables are allocated here rather than at their declarations, so each
        // allocation must stay ahead of the writes into it within this block.
        $SwitchMap$br$com$velrerix$presentation$event$fragments$event_highlighted$EventHighlightedFragmentNavigationOptions = new int[EventHighlightedFragmentNavigationOptions.values().length];
        $SwitchMap$br$com$velrerix$presentation$event$fragments$event_highlighted$EventHighlightedFragmentNavigationOptions[EventHighlightedFragmentNavigationOptions.EVENT_DETAIL.ordinal()] = 1;
        $SwitchMap$br$com$velrerix$presentation$event$fragments$event_highlighted$EventHighlightedFragmentNavigationOptions[EventHighlightedFragmentNavigationOptions.EVENT_LIST.ordinal()] = 2;
        $SwitchMap$br$com$velrerix$presentation$model$Status = new int[Status.values().length];
        // Only LOADING is mapped, so it is the one status with a numbered case; all other statuses
        // read 0.
        $SwitchMap$br$com$velrerix$presentation$model$Status[Status.LOADING.ordinal()] = 1;
    }
}
