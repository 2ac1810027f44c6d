// Stand-in for ExoPlayer 2.x (not served by any registry): a plain stand-in that plays no sound;
// the playback parameters type listeners receive.
package com.google.android.exoplayer2;

public final class PlaybackParameters {}
