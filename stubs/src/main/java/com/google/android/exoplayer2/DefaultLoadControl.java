// Stand-in for ExoPlayer 2.x (not served by any registry): a plain stand-in that plays no sound;
// nothing is buffered, so this holds nothing.
package com.google.android.exoplayer2;

public class DefaultLoadControl {

    public DefaultLoadControl() {}
}
