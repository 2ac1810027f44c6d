// Stand-in for exomedia's VideoView (not served by any registry): a plain stand-in player view
// (a black FrameLayout with the controls bar at its bottom) that plays nothing but keeps its state.
// setVideoURI() prepares the video (the prepared listener is told on the next turn of the main
// loop, as a real prepare finishes later); start/pause/seekTo/isPlaying/release keep the state.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.devbrackets.android.exomedia.listener.OnPreparedListener;

public class VideoView extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final VideoControls videoControls;
    private OnPreparedListener onPreparedListener;
    private Uri videoUri;
    private boolean prepared;
    private boolean playing;
    private long position;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        videoControls = new VideoControls(context);
        addView(videoControls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public VideoControls getVideoControls() {
        return videoControls;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    /**
     * No media is loaded, so the prepared listener is the only outcome for any non-null URI;
     * exomedia's VideoView can report a load failure to its error listener instead.
     */
    public void setVideoURI(Uri uri) {
        handler.removeCallbacksAndMessages(null);
        videoUri = uri;
        prepared = false;
        playing = false;
        position = 0;
        if (uri == null) {
            return;
        }
        handler.post(() -> {
            prepared = true;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
        });
    }

    public void start() {
        if (videoUri != null) {
            playing = true;
        }
    }

    public void pause() {
        playing = false;
    }

    public void stopPlayback() {
        playing = false;
        position = 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void seekTo(long milliSeconds) {
        position = Math.max(0, milliSeconds);
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        playing = false;
        prepared = false;
        videoUri = null;
        position = 0;
    }
}
