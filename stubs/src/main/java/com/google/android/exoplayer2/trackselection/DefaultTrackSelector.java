// Stand-in for ExoPlayer 2.x (not served by any registry): a plain stand-in that plays no sound;
// keeps the selection factory it is given; no tracks are selected.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {

    private final AdaptiveTrackSelection.Factory trackSelectionFactory;

    public DefaultTrackSelector(AdaptiveTrackSelection.Factory trackSelectionFactory) {
        this.trackSelectionFactory = trackSelectionFactory;
    }
}
