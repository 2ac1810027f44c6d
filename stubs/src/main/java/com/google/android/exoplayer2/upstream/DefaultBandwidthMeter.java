// Stand-in for ExoPlayer 2.x (not served by any registry): a plain stand-in that plays no sound;
// nothing is measured.
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter {

    public DefaultBandwidthMeter() {}
}
