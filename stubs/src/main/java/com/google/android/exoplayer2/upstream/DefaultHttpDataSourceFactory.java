// Stand-in for ExoPlayer 2.x (not served by any registry): a plain stand-in that plays no sound;
// keeps the user agent it is given; nothing is fetched.
package com.google.android.exoplayer2.upstream;

public final class DefaultHttpDataSourceFactory {

    private final String userAgent;

    public DefaultHttpDataSourceFactory(String userAgent) {
        this.userAgent = userAgent;
    }
}
