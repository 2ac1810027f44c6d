// Stand-in for ExoPlayer 2.x (not served by any registry): a plain stand-in that plays no sound;
// renderers are not made, so this only keeps its context.
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {

    private final Context context;

    public DefaultRenderersFactory(Context context) {
        this.context = context;
    }
}
