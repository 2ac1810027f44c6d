// Stand-in for ExoPlayer 2.x (not served by any registry): a plain stand-in that plays no sound;
// what the player is prepared with.
package com.google.android.exoplayer2.source;

public interface MediaSource {}
