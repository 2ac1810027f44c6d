// Stand-in for exomedia's VideoView (not served by any registry): the callback for a prepared video.
package com.devbrackets.android.exomedia.listener;

public interface OnPreparedListener {
    void onPrepared();
}
