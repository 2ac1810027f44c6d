/*
 * Runs a bound and started Android service that owns a music player, listens to its status changes
 * and mirrors them in an ongoing custom notification whose buttons send action intents back to
 * this same service. onCreate builds the player and registers the service as its observer. Each
 * status change then either stops the service, cancels the notification, or rebuilds the small and
 * big RemoteViews and calls startForeground. Button taps arrive in onStartCommand, which maps the
 * intent action to a player call. Bound clients reach the instance through LocalBinder and the
 * player through getPlayer, while a companion flag records whether an instance exists.
 */
package br.com.velrerix.presentation.service

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.view.View
import android.widget.RemoteViews

import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.core.app.NotificationCompat

import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.models.player.IMusicPlayer
import br.com.velrerix.models.player.Media
import br.com.velrerix.models.player.MediaPlayerObserver
import br.com.velrerix.models.player.MediaPlayerStatus
import br.com.velrerix.models.player.MusicPlayerImpl
import br.com.velrerix.presentation.base.module.ImageLoader

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.NotificationTarget

class MediaPlayerServiceImpl : Service(), MediaPlayerObserver {
    /**
     * Stays null until onCreate; every use goes through a safe call, so commands that arrive
     * without a player do nothing.
     */
    private var player: IMusicPlayer? = null
    private var notificationManager: NotificationManager? = null
    /**
     * The same id is used for startForeground, cancel and the Glide NotificationTarget, so late
     * image loads update the notification already shown instead of posting a second one.
     */
    private val notificationId = 1234
    private val channelId = "channel_play_audio_1"
    /**
     * These action strings must match exactly between createActionIntent and the branches of
     * onStartCommand, or a button tap reaches the service and is ignored.
     */
    private val actionPlay = "br.com.velrerix.ministerionovosrumos.ACTION.PLAY_MEDIA"
    private val actionPause = "br.com.velrerix.ministerionovosrumos.ACTION.PAUSE_MEDIA"
    private val actionStop = "br.com.velrerix.ministerionovosrumos.ACTION.STOP_SERVICE_MEDIA"
    private val actionForward = "br.com.velrerix.ministerionovosrumos.ACTION.FORWARD_MEDIA"
    private val actionRewind = "br.com.velrerix.ministerionovosrumos.ACTION.REWIND_MEDIA"

    private val binder: Binder = LocalBinder()

    companion object {
        // Process-wide flag, true from onCreate until onDestroy; it says an instance exists, not
        // that it is in the foreground or playing.
        private var isRunning: Boolean = false
        fun isServiceRunning() = this.isRunning
    }

    /**
     * Returns the outer instance directly, so it only works for clients in the same process.
     */
    inner class LocalBinder : Binder() {
        fun getService(): MediaPlayerServiceImpl {
            return this@MediaPlayerServiceImpl
        }
    }

    /**
     * Called before every foreground notification on API 26+; creating a channel whose id already
     * exists does not reset the importance or other settings the user changed.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val notificationChannel = NotificationChannel(
            channelId,
            "Áudio",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "Esse canal é responsável por tocar áudios."
            setShowBadge(false)
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        }

        notificationManager.createNotificationChannel(notificationChannel)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        player = MusicPlayerImpl().also {
            it.registerObserver(this)
        }
        // Set only after the player exists, so a caller that sees true can expect getPlayer to be
        // non-null while bound.
        isRunning = true
    }

    override fun onDestroy() {
        // The notification is cancelled before the player is released, so no stale controls stay
        // on screen pointing at a released player.
        getNotificationManager().cancel(notificationId)
        player?.releasePlayer()
        isRunning = false
        super.onDestroy()
    }

    /**
     * With START_STICKY the system may restart the service with a null intent; the null check
     * makes such a restart do nothing until a real command arrives.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            when (intent.action) {
                actionPlay -> {
                    player?.play()
                }
                actionPause -> {
                    player?.pause()
                }
                // stop runs while the service is still an observer, so a status event it raises
                // still reaches onStatusChange; the observer is then removed so nothing rebuilds
                // the notification before stopSelf.
                actionStop -> {
                    player?.stop()

                    player?.removeObserver(this)
                    stopForeground(true)
                    stopSelf()
                }
                actionForward -> {
                    // A missing player gives progress 0, but then seekTo is not called either; the
                    // jump size comes from MusicPlayerImpl.
                    player?.seekTo((player?.progress ?: 0) + MusicPlayerImpl.FORWARD_REWIND_TIME)
                }
                actionRewind -> {
                    // No clamping happens here: when progress is below FORWARD_REWIND_TIME the
                    // value passed to seekTo is negative, and handling it is left to the player.
                    player?.seekTo((player?.progress ?: 0) - MusicPlayerImpl.FORWARD_REWIND_TIME)
                }
            }
        }

        return START_STICKY
    }

    override fun onStatusChange(status: MediaPlayerStatus) {
        // A failed prepare tears the service down completely, since there is nothing to control.
        if (status == MediaPlayerStatus.FAIL_PREPARED) {
            getNotificationManager().cancel(notificationId)
            stopForeground(true)
            stopSelf()

            return
        }

        // STOPPED and FREE only hide the notification; the service keeps running and a later
        // status change shows it again.
        if (status == MediaPlayerStatus.STOPPED || status == MediaPlayerStatus.FREE) {
            getNotificationManager().cancel(notificationId)

            return
        }

        // Every other status, such as LOADING or PLAYING, rebuilds both views and re-posts the
        // notification.
        showForegroundNotification()
    }

    fun getPlayer() = player

    private fun createActionIntent(action: String): PendingIntent {
        // All buttons share request code 0, yet each PendingIntent stays distinct because the
        // intents differ in action; flag 0 makes them mutable.
        return PendingIntent.getService(this, 0, Intent(action), 0)
    }

    /**
     * Builds one layout variant: it wires the five buttons, sets the title and icons, then toggles
     * play, pause, progress and skip views from the current player status.
     */
    private fun buildRemoteViews(media: Media, layoutId: Int): RemoteViews {
        val remoteViews = RemoteViews(packageName, layoutId)

        remoteViews.setOnClickPendingIntent(R.id.remote_view_radio_player_play_button, createActionIntent(actionPlay))
        remoteViews.setOnClickPendingIntent(R.id.remote_view_radio_player_pause_button, createActionIntent(actionPause))
        remoteViews.setOnClickPendingIntent(R.id.remote_view_radio_player_close_button, createActionIntent(actionStop))
        remoteViews.setOnClickPendingIntent(R.id.remote_view_radio_player_next_button, createActionIntent(actionForward))
        remoteViews.setOnClickPendingIntent(R.id.remote_view_radio_player_back_button, createActionIntent(actionRewind))

        remoteViews.setTextViewText(R.id.remote_view_radio_player_txt_title, media.getTitle())

        setImageResourceCompat(remoteViews, R.id.remote_view_radio_player_play_button, R.drawable.remote_view_radio_player_ic_play)
        setImageResourceCompat(remoteViews, R.id.remote_view_radio_player_pause_button, R.drawable.remote_view_radio_player_ic_pause)
        setImageResourceCompat(remoteViews, R.id.remote_view_radio_player_close_button, R.drawable.remote_view_radio_player_ic_close)
        setImageResourceCompat(remoteViews, R.id.remote_view_radio_player_next_button, R.drawable.ic_forward)
        setImageResourceCompat(remoteViews, R.id.remote_view_radio_player_back_button, R.drawable.ic_rewind)

        // Resets shared visibility first, because the status branches below only set the views
        // they care about.
        remoteViews.setViewVisibility(R.id.remote_view_radio_player_back_button, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.remote_view_radio_player_next_button_disabled, View.GONE)
        remoteViews.setViewVisibility(R.id.remote_view_radio_player_back_button_disabled, View.GONE)

        when (player?.playerStatus) {
            // Without a player status the play/pause/progress views are left as laid out
            null -> {}
            // While loading, only the progress bar shows in place of play and pause.
            MediaPlayerStatus.LOADING -> {
                remoteViews.setViewVisibility(R.id.remote_view_radio_player_progress_bar, View.VISIBLE)
                remoteViews.setViewVisibility(R.id.remote_view_radio_player_play_button, View.GONE)
                remoteViews.setViewVisibility(R.id.remote_view_radio_player_pause_button, View.GONE)
            }
            MediaPlayerStatus.PLAYING -> {
                remoteViews.setViewVisibility(R.id.remote_view_radio_player_progress_bar, View.GONE)
                remoteViews.setViewVisibility(R.id.remote_view_radio_player_play_button, View.GONE)
                remoteViews.setViewVisibility(R.id.remote_view_radio_player_pause_button, View.VISIBLE)
            }
            else -> {
                remoteViews.setViewVisibility(R.id.remote_view_radio_player_progress_bar, View.GONE)
                remoteViews.setViewVisibility(R.id.remote_view_radio_player_play_button, View.VISIBLE)
                remoteViews.setViewVisibility(R.id.remote_view_radio_player_pause_button, View.GONE)
            }
        }

        // During LOADING both skip buttons and their disabled variants are hidden; otherwise only
        // the enabled skip buttons are shown, and the disabled ones stay gone from the reset
        // above.
        if (player?.playerStatus == MediaPlayerStatus.LOADING) {
            remoteViews.setViewVisibility(R.id.remote_view_radio_player_next_button, View.GONE)
            remoteViews.setViewVisibility(R.id.remote_view_radio_player_next_button_disabled, View.GONE)
            remoteViews.setViewVisibility(R.id.remote_view_radio_player_back_button, View.GONE)
            remoteViews.setViewVisibility(R.id.remote_view_radio_player_back_button_disabled, View.GONE)
        } else {
            remoteViews.setViewVisibility(R.id.remote_view_radio_player_next_button, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.remote_view_radio_player_back_button, View.VISIBLE)
        }

        return remoteViews
    }

    /**
     * Keeps only the night bits, so the result is UI_MODE_NIGHT_YES, NO or UNDEFINED; the builders
     * below pick the night layout only for YES.
     */
    private fun getUiMode() = baseContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

    private fun buildBigRemoteViews(media: Media): RemoteViews {
        return when (getUiMode()) {
            Configuration.UI_MODE_NIGHT_YES -> {
                buildRemoteViews(media, R.layout.remote_view_radio_player_big_night_mod)
            }
            else -> {
                buildRemoteViews(media, R.layout.remote_view_radio_player_big)
            }
        }
    }

    private fun buildSmallRemoteViews(media: Media): RemoteViews {
        return when (getUiMode()) {
            Configuration.UI_MODE_NIGHT_YES -> {
                buildRemoteViews(media, R.layout.remote_view_radio_player_small_night_mod)
            }
            else -> {
                buildRemoteViews(media, R.layout.remote_view_radio_player_small)
            }
        }
    }

    /**
     * Looked up on first use and cached; the lookup happens at call time, so it is only done after
     * the service has a context.
     */
    private fun getNotificationManager(): NotificationManager {
        if (notificationManager == null) {
            notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }

        return notificationManager!!
    }

    private fun loadImageIntoNotification(remoteViews: RemoteViews, remoteViewsTargetId: Int, imageResourceId: Int, notification: Notification) {
        // The target re-posts the notification under notificationId once Glide delivers the
        // bitmap, so the image shows up after startForeground, not at the same time.
        val notificationTarget = NotificationTarget(
            this,
            remoteViewsTargetId,
            remoteViews,
            notification,
            notificationId
        )

        ImageLoader.with(applicationContext)
            .asBitmap()
            .load(imageResourceId)
            .transform(CenterCrop(), RoundedCorners(16))
            .into(notificationTarget)
    }

    /**
     * Requires a non-null context and draws the drawable at its intrinsic size; a 24 by 24
     * intrinsic drawable yields a 24 by 24 ARGB_8888 bitmap.
     */
    fun drawableToBitmap(context: Context?, resourceId: Int): Bitmap? {
        val drawable: Drawable = AppCompatDrawableManager.get().getDrawable(context!!, resourceId)
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Before API 21 the drawable is drawn into a bitmap in this process rather than passed as a
     * resource id for the notification to inflate.
     */
    private fun setImageResourceCompat(remoteViews: RemoteViews, viewId: Int, drawableId: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            remoteViews.setImageViewResource(viewId, drawableId)
        } else {
            remoteViews.setImageViewBitmap(viewId, drawableToBitmap(this, drawableId))
        }
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private fun showForegroundNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }

        // With nothing prepared the notification still shows, with an empty title.
        val media: Media = player?.preparedMedia ?: EmptyMedia()

        val remoteViewsBig = buildBigRemoteViews(media)
        val remoteViewsSmall = buildSmallRemoteViews(media)

        val builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_music_note_white_24dp)
            .setWhen(System.currentTimeMillis())
            .setCustomContentView(remoteViewsSmall)
            .setCustomBigContentView(remoteViewsBig)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOngoing(true)

        // The notification is built before the image loads start, because each NotificationTarget
        // needs it to re-post the update.
        val notification = builder.build()

        // Both views load the same launcher icon into the same notification; each finished load
        // re-posts the notification with every view in it.
        loadImageIntoNotification(remoteViewsSmall, R.id.remote_view_radio_player_image_view, R.mipmap.ic_launcher, notification)
        loadImageIntoNotification(remoteViewsBig, R.id.remote_view_radio_player_image_view, R.mipmap.ic_launcher, notification)

        // Promotes the service to the foreground each time the status changes, and it also updates
        // the notification that is already shown.
        startForeground(notificationId, notification)
    }

    /**
     * Placeholder media with empty resource and title, used only when the player has no prepared
     * media.
     */
    class EmptyMedia : Media {
        override fun getResource(): String = ""
        override fun getTitle(): String = ""
    }
}
