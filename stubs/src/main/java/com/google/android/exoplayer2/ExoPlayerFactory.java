// Stand-in for ExoPlayer 2.x (not served by any registry): a plain stand-in that plays no sound;
// creates the stand-in SimpleExoPlayer.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class ExoPlayerFactory {

    private ExoPlayerFactory() {}

    public static SimpleExoPlayer newSimpleInstance(Context context, DefaultRenderersFactory renderersFactory,
            DefaultTrackSelector trackSelector, DefaultLoadControl loadControl) {
        // All four arguments are ignored, whereas ExoPlayer builds the player from them.
        return new SimpleExoPlayer();
    }
}
