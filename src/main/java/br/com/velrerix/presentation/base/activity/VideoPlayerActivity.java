/*
 * Plays one video from a URL and a name passed as "PARAM_URL" and "PARAM_NAME" intent extras,
 * using an ExoMedia VideoView with the seek bar and time labels hidden. Playback starts by itself
 * once the view reports it is prepared. Stopping the screen during playback stops the video and
 * sets wasPlaying. The next resume sets the URL again, which prepares and starts the video from
 * the beginning, and onDestroy releases the player.
 */
package br.com.velrerix.presentation.base.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import br.com.velrerix.ministerionovosrumos.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.devbrackets.android.exomedia.ui.widget.VideoView;

public class VideoPlayerActivity extends AppCompatActivity {

    @BindView(R.id.video_play_video_view) protected VideoView videoView;

    private String videoName;
    private String videoUrl;
    private boolean wasPlaying;

    private void onVideoPrepared() {
        // Runs each time the view finishes preparing, including after resumePlayback sets the URI
        // again.
        videoView.start();
        wasPlaying = false;
    }

    private void readIntentExtras() {
        videoUrl = getIntent().getStringExtra("PARAM_URL");
        videoName = getIntent().getStringExtra("PARAM_NAME");
    }

    private void releaseVideo() {
        if (videoView != null) {
            videoView.release();
        }
    }

    private void resumePlayback() {
        // Acts only after pausePlayback stopped a playing video. The first resume after onCreate
        // does nothing, because wasPlaying starts false.
        if (videoView != null && wasPlaying) {
            videoView.setVideoURI(Uri.parse(videoUrl));
            // Reloading starts from the beginning rather than from where the video stopped.
            videoView.seekTo(0);
            wasPlaying = false;
        }
    }

    private void setupVideoView() {
        videoView.getVideoControls().setTitle(videoName);
        videoView.getVideoControls().findViewById(R.id.exomedia_controls_video_seek).setVisibility(View.GONE);
        videoView.getVideoControls().findViewById(R.id.exomedia_controls_end_time).setVisibility(View.GONE);
        videoView.getVideoControls().findViewById(R.id.exomedia_controls_current_time).setVisibility(View.GONE);
        videoView.setOnPreparedListener(this::onVideoPrepared);
        videoView.setVideoURI(Uri.parse(videoUrl));
    }

    private void pausePlayback() {
        if (videoView != null && videoView.isPlaying()) {
            // stopPlayback is used rather than a pause, so resuming has to set the URI again.
            videoView.stopPlayback();
            wasPlaying = true;
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_player);
        ButterKnife.bind(this);

        readIntentExtras();
        setupVideoView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseVideo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumePlayback();
    }

    @Override
    protected void onStop() {
        super.onStop();
        pausePlayback();
    }
}
