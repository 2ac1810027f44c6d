// Stand-in for ExoPlayer 2.x (not served by any registry): a plain stand-in that plays no sound;
// the track selections type listeners receive.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {}
