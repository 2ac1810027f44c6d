// Stand-in for ExoPlayer 2.x (not served by any registry): a plain stand-in that plays no sound;
// the player type whose EventListener the app implements.
package com.google.android.exoplayer2;

public interface ExoPlayer extends Player {

    interface EventListener extends Player.EventListener {}
}
