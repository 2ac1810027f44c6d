/*
 * Foreground service that sits in front of the shared MusicPlayer instance and keeps a media
 * notification in step with it. onCreate takes the singleton player and registers the service as a
 * callback. Each Player method forwards straight to that player, and clients reach the service
 * through LocalBinder. When the player reports a start or a pause, the service refreshes its small
 * and expanded notification views and calls startForeground. The notification buttons send
 * PendingIntents with play-toggle or stop actions back to onStartCommand, and the stop action
 * stops playback, removes the notification and ends the service.
 */
package br.com.velrerix.presentation.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import br.com.velrerix.util.AppLogger;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.models.player.Audio;
import br.com.velrerix.models.player.MusicPlayer;
import br.com.velrerix.models.player.Player;
import br.com.velrerix.presentation.base.activity.BaseSplashActivity;

public class MediaPlayerService extends Service implements Player, Player.Callback {

    private static final String TAG = AppLogger.makeLogTag(MediaPlayerService.class);

    /**
     * LocalBinder declares no members, so binding gives clients nothing beyond a plain Binder.
     */
    private final Binder binder = new LocalBinder();

    /**
     * Set to the singleton in onCreate; the delegating methods depend on onCreate having run
     * first.
     */
    private Player player;

    /**
     * Set by onStarted and read for the title and author when the notification views are built.
     */
    private Audio audio;

    /**
     * The remote views are created once, then refreshed in place each time the notification is
     * shown.
     */
    private RemoteViews remoteView;

    private RemoteViews smallRemoteView;

    public MediaPlayerService() {

    }

    public class LocalBinder extends Binder {
    }

    /**
     * Called only on API 26 and above, where NotificationChannel exists. Creating a channel again
     * with the same id does not add a second channel.
     */
    private void createNotificationChannel() {
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // This id must match the channel id passed to the builder in showNotification.
        String id = "channel_play_music";
        CharSequence name = "\u00c1udio";
        String description = "Esse canal \u00e9 respons\u00e1vel por tocar \u00e1udios.";
        int importance = NotificationManager.IMPORTANCE_HIGH;

        NotificationChannel mChannel = new NotificationChannel(id, name, importance);

        mChannel.setDescription(description);
        mChannel.setShowBadge(false);
        mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

        mNotificationManager.createNotificationChannel(mChannel);
    }

    private RemoteViews createRemoteView() {
        if (this.remoteView == null) {
            this.remoteView = new RemoteViews(getPackageName(), R.layout.remote_view_music_player);
        }

        this.remoteView.setTextViewText(R.id.remote_view_music_player_txt_title, audio.getTitle());
        this.remoteView.setTextViewText(R.id.remote_view_music_player_txt_author, audio.getAuthor());

        this.remoteView.setOnClickPendingIntent(R.id.remote_view_music_player_layout_close, createPendingIntent("br.com.velrerix.ministerionovosrumos.ACTION.STOP_SERVICE"));
        this.remoteView.setOnClickPendingIntent(R.id.remote_view_music_player_layout_play_or_pause, createPendingIntent("br.com.velrerix.ministerionovosrumos.ACTION.PLAY_TOGGLE"));

        // The icon follows the current player state, so the same button works as both pause and
        // resume.
        if (this.player.isPlaying()) {
            this.remoteView.setImageViewResource(R.id.remote_view_music_player_img_play_or_pause, R.drawable.ic_pause_black_36dp);
        }
        else {
            this.remoteView.setImageViewResource(R.id.remote_view_music_player_img_play_or_pause, R.drawable.ic_play_arrow_black_36dp);
        }

        return this.remoteView;
    }

    /**
     * Builds an implicit service intent that carries only an action. The stop and toggle intents
     * differ in action, so they stay separate PendingIntents even though both use request code 0.
     */
    private PendingIntent createPendingIntent(String route) {
        int requestID = 0;

        Intent intent = new Intent(route);
        return PendingIntent.getService(this, requestID, intent, 0);
    }

    /**
     * Compact version of the expanded view, with its own layout and 24dp icons.
     */
    private RemoteViews createSmallRemoteView() {
        if (this.smallRemoteView == null) {
            this.smallRemoteView = new RemoteViews(getPackageName(), R.layout.remote_view_music_player_small);
        }

        this.smallRemoteView.setTextViewText(R.id.remote_view_music_player_small_txt_title, audio.getTitle());
        this.smallRemoteView.setTextViewText(R.id.remote_view_music_player_small_txt_author, audio.getAuthor());

        this.smallRemoteView.setOnClickPendingIntent(R.id.remote_view_music_player_small_btn_stop, createPendingIntent("br.com.velrerix.ministerionovosrumos.ACTION.STOP_SERVICE"));
        this.smallRemoteView.setOnClickPendingIntent(R.id.remote_view_music_player_small_btn_play_or_pause, createPendingIntent("br.com.velrerix.ministerionovosrumos.ACTION.PLAY_TOGGLE"));

        if (this.player.isPlaying()) {
            this.smallRemoteView.setImageViewResource(R.id.remote_view_music_player_small_img_play_or_pause, R.drawable.ic_pause_black_24dp);
        }
        else {
            this.smallRemoteView.setImageViewResource(R.id.remote_view_music_player_small_img_play_or_pause, R.drawable.ic_play_arrow_black_24dp);
        }

        return this.smallRemoteView;
    }

    private void showNotification() {
        // Tapping the notification body opens the splash activity.
        Intent intent = new Intent(this, BaseSplashActivity.class);

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }

        NotificationCompat.Builder notification = new NotificationCompat.Builder(this, "channel_play_music")
                .setSmallIcon(R.drawable.ic_music_note_white_24dp)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntent)
                .setCustomContentView(createSmallRemoteView())
                .setCustomBigContentView(createRemoteView())
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setOngoing(true);

        // A fixed id, so each call replaces the existing notification instead of adding another.
        int notificationId = 1;
        startForeground(notificationId, notification.build());
    }

    //region Life cycle

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AppLogger.log(TAG, "Creating player service.");

        // The player is a singleton, so this service and any other caller of getInstance share one
        // playback state.
        this.player = MusicPlayer.getInstance();
        this.player.registerCallback(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        AppLogger.log(TAG, "Destroying player service.");

        // Releases the shared player when the service ends.
        this.player.releasePlayer();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null when the system restarts this sticky service.
        if (intent != null) {
            String action = intent.getAction();

            if ("br.com.velrerix.ministerionovosrumos.ACTION.PLAY_TOGGLE".equals(action)) {
                if (player.isPlaying()) {
                    player.pause();
                }
                else {
                    player.play();
                }
            }
            else if ("br.com.velrerix.ministerionovosrumos.ACTION.STOP_SERVICE".equals(action)) {
                // The callback is removed first so that later onStarted or onPaused calls no
                // longer run showNotification after the notification has been removed.
                player.unregisterCallback(this);
                player.stop();
                stopForeground(true);
                stopSelf();
            }
        }

        // Asks the system to recreate the service if it is killed; the restart then arrives with a
        // null intent.
        return START_STICKY;

    }

    //endregion

    //region Player Handler

    @Override
    public void prepare(Audio audio) {
        // From here on each Player method forwards to the shared player; only stop and
        // getCurrentAudio check it for null.
        this.player.prepare(audio);
    }

    @Override
    public boolean stop() {
        return this.player != null && this.player.stop();
    }

    @Override
    public boolean pause() {
        return player.pause();
    }

    @Override
    public void play() {
        player.play();
    }

    @Override
    public void registerCallback(Callback callback) {
        this.player.registerCallback(callback);
    }

    @Override
    public void unregisterCallback(Callback callback) {
        this.player.unregisterCallback(callback);
    }

    @Override
    public void seekTo(long position) {
        this.player.seekTo(position);
    }

    @Override
    public int getDuration() {
        return this.player.getDuration();
    }

    @Override
    public int getProgress() {
        return this.player.getProgress();
    }

    @Override
    public boolean isPlaying(Audio audio) {
        return this.player.isPlaying(audio);
    }

    @Override
    public boolean isPlaying() {
        return this.player.isPlaying();
    }

    @Override
    public void change(Audio audio) {
        this.player.change(audio);
    }

    @Override
    public Audio getCurrentAudio() {
        if (this.player != null) {
            return this.player.getCurrentAudio();
        }

        return null;
    }

    @Override
    public void changeToDisk(Audio audio) {
        this.player.changeToDisk(audio);
    }

    @Override
    public void releasePlayer() {
        this.player.releasePlayer();
    }
    //endregion

    //region Player Callback

    @Override
    public void onPrepareStatusChange(boolean isPlaying) {

    }

    @Override
    public void onPaused() {
        showNotification();
    }

    @Override
    public void onStarted(Audio audio) {
        this.audio = audio;
        showNotification();
    }

    /**
     * Nothing happens here; the notification is removed only through the stop action in
     * onStartCommand.
     */
    @Override
    public void onStopped() {

    }
    //endregion
}
