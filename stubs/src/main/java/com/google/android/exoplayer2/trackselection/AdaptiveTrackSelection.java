// Stand-in for ExoPlayer 2.x (not served by any registry): a plain stand-in that plays no sound;
// the track selection factory handed to DefaultTrackSelector.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public final class AdaptiveTrackSelection {

    private AdaptiveTrackSelection() {}

    public static final class Factory {

        private final DefaultBandwidthMeter bandwidthMeter;

        public Factory(DefaultBandwidthMeter bandwidthMeter) {
            this.bandwidthMeter = bandwidthMeter;
        }
    }
}
