/*
 * Shows a full-screen YouTube player for a url passed in the start Intent. onCreate makes a black
 * container the whole content, initializes the player fragment with a listener, and adds the
 * fragment into the container. The listener cues and plays the video id taken from the url, or
 * closes the activity if the player cannot start. The container's id is kept across recreation.
 */
package br.com.velrerix.presentation.base.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import br.com.velrerix.presentation.utils.YouTubeUtils;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

/**
 * Plays the YouTube video of PARAM_URL full screen, as a banner's link opens it.
 */
public class YoutubeActivity extends AppCompatActivity {

    private static final String PARAM_URL = "PARAM_URL";
    private static final String STATE_CONTAINER_ID = "STATE_CONTAINER_ID";

    private int containerId;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, YoutubeActivity.class);
        intent.putExtra(PARAM_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FrameLayout container = new FrameLayout(this);
        // Reusing the saved id keeps it equal to the one the restored fragment was attached to, so
        // the fragment manager can find that container after recreation.
        containerId = savedInstanceState != null && savedInstanceState.containsKey(STATE_CONTAINER_ID)
                ? savedInstanceState.getInt(STATE_CONTAINER_ID)
                : View.generateViewId();
        container.setId(containerId);
        container.setBackgroundColor(Color.BLACK);
        setContentView(container);

        String url = getIntent().getStringExtra(PARAM_URL);

        YouTubePlayerSupportFragmentX youTubeFragment = YouTubePlayerSupportFragmentX.newInstance();
        youTubeFragment.initialize("YOUR_YOUTUBE_API_KEY", new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                // When wasRestored is true the player resumed its own state, so cueing again is
                // skipped; a missing url also skips it.
                if (!wasRestored && url != null) {
                    player.cueVideo(YouTubeUtils.extractVideoId(url));
                    player.play();
                }
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
                // With no player there is nothing to show, so the activity closes.
                finish();
            }
        });

        // replace removes any fragment restored into the container, so every creation ends with
        // this newly initialized fragment.
        getSupportFragmentManager().beginTransaction().replace(container.getId(), youTubeFragment).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_CONTAINER_ID, containerId);
    }
}
