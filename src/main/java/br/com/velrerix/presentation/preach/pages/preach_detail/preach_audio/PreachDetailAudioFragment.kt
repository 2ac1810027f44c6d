/*
 * Shows a preach's audio and controls it, while MediaPlayerServiceImpl does the playing. The
 * fragment binds to that service from onStart to onStop and works on the player the service
 * exposes. Button taps go to PreachAudioViewModel, and its actions LiveData comes back here to be
 * applied to the player. The player's status arrives through onStatusChange and is posted to the
 * view model's playerStatus. While the fragment is started, a main-thread Handler redraws the seek
 * bar and time text every UPDATE_PROGRESS_INTERVAL. Calls made before the service connects, or
 * after onStop, find musicPlayer null and do nothing.
 */
package br.com.velrerix.presentation.preach.pages.preach_detail.preach_audio

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import br.com.velrerix.databinding.PreachDetailAudioFragmentBinding
import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.models.player.IMusicPlayer
import br.com.velrerix.models.player.MediaPlayerObserver
import br.com.velrerix.models.player.MediaPlayerStatus
import br.com.velrerix.models.player.MusicPlayerImpl
import br.com.velrerix.presentation.service.MediaPlayerServiceImpl
import br.com.velrerix.ui.base.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Audio player of a preach. The sound is played by MediaPlayerServiceImpl, which is started as well
 * as bound, so it keeps playing (with its notification) after the user leaves the screen.
 */
class PreachDetailAudioFragment(
    private val preach: Preach,
    private val callback: PreachAudioCallback,
    private val isControlsVisible: Boolean = true,
    private val mediaControlMode: Boolean = false,
    private val imageBehindVisible: Boolean = false
) : BaseFragment(), MediaPlayerObserver {

    /**
     * Koin builds the view model with this fragment's preach as its parameter.
     */
    private val viewModel: PreachAudioViewModel by viewModel { parametersOf(preach) }
    private lateinit var binding: PreachDetailAudioFragmentBinding

    /**
     * The service's player; null until the service is bound.
     */
    var musicPlayer: IMusicPlayer? = null
        private set

    /**
     * Runs on the main looper, so updateProgress can touch the views directly.
     */
    private val progressHandler = Handler(Looper.getMainLooper())
    /**
     * Posts itself again after each run; the loop lasts from onStart until onStop removes it.
     */
    private val progressUpdater = object : Runnable {
        override fun run() {
            updateProgress()
            progressHandler.postDelayed(this, MusicPlayerImpl.UPDATE_PROGRESS_INTERVAL)
        }
    }

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // If the service has no player, musicPlayer stays null and the controls do nothing.
            val player = (service as MediaPlayerServiceImpl.LocalBinder).getService().getPlayer() ?: return
            musicPlayer = player
            // From here on, the player's status changes reach onStatusChange.
            player.registerObserver(this@PreachDetailAudioFragment)
            val media = viewModel.preachItem.toMedia()
            // Another preach's audio is let go before this one is loaded; the same audio keeps its
            // state and position.
            if (player.preparedMedia != media) {
                player.releasePlayer()
                player.prepare(media)
            }
            // Copies the player's current status so the view model starts from it rather than
            // waiting for the next change.
            viewModel.playerStatus.value = player.playerStatus
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // Called when the connection to the service is lost; onStop clears the field on its
            // own.
            musicPlayer = null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PreachDetailAudioFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = preach.title
        binding.subtitleText.text = preach.author
        // Close and share are shown only when the caller asked for controls.
        binding.closeButton.visibility = if (isControlsVisible) View.VISIBLE else View.GONE
        binding.shareButton.visibility = if (isControlsVisible) View.VISIBLE else View.GONE
        // On the detail tabs the preach title is already on screen above the player.
        if (mediaControlMode) {
            binding.titleText.visibility = View.GONE
            binding.subtitleText.visibility = View.GONE
        }
        // Over the cover image the card lets the picture show through.
        if (imageBehindVisible) binding.audioCard.setCardBackgroundColor(Color.TRANSPARENT)

        // Play and pause go through the view model rather than to the player directly.
        binding.playButton.setOnClickListener { viewModel.startPlayback() }
        binding.pauseButton.setOnClickListener { viewModel.pause() }
        // Close stops the player directly, without going through the view model.
        binding.closeButton.setOnClickListener { musicPlayer?.stop() }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only drags by the user seek. The progress that updateProgress sets on each tick
                // also calls this method, with fromUser false, and is ignored.
                if (fromUser) musicPlayer?.seekTo(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        viewModel.actions.observe(viewLifecycleOwner) { event ->
            val player = musicPlayer ?: return@observe
            when (event.action) {
                PreachDetailAudioAction.PLAY -> {
                    player.play()
                    // Audio is now the media whose progress the detail screen saves.
                    callback.notifyUpdate()
                }
                PreachDetailAudioAction.PAUSE -> player.pause()
                // Forward and rewind move by FORWARD_REWIND_TIME from the current position.
                PreachDetailAudioAction.FORWARD -> player.seekTo(player.progress + MusicPlayerImpl.FORWARD_REWIND_TIME)
                PreachDetailAudioAction.REWIND -> player.seekTo(player.progress - MusicPlayerImpl.FORWARD_REWIND_TIME)
                PreachDetailAudioAction.STOP -> player.stop()
            }
        }
        viewModel.playing.observe(viewLifecycleOwner) { playing ->
            binding.playButton.visibility = if (playing) View.GONE else View.VISIBLE
            binding.pauseButton.visibility = if (playing) View.VISIBLE else View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        // Binding and unbinding both use the same application context, which unbindService needs
        // in order to match the connection.
        val context = requireContext().applicationContext
        val intent = Intent(context, MediaPlayerServiceImpl::class.java)
        context.startService(intent)
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        // Starts the progress loop at once; it does nothing until the service connects.
        progressHandler.post(progressUpdater)
    }

    override fun onStop() {
        // Redraws stop first, then the observer is removed and the player dropped before
        // unbinding, so no later callback reaches the views of a stopped fragment.
        progressHandler.removeCallbacks(progressUpdater)
        musicPlayer?.removeObserver(this)
        musicPlayer = null
        requireContext().applicationContext.unbindService(connection)
        super.onStop()
    }

    override fun onStatusChange(status: MediaPlayerStatus) {
        // postValue may be called from any thread, unlike setting value.
        viewModel.playerStatus.postValue(status)
    }

    /**
     * Pauses the audio while the preach's video plays.
     */
    fun pauseForVideo() {
        musicPlayer?.pause()
    }

    private fun updateProgress() {
        val player = musicPlayer ?: return
        // max is set before progress, so the new progress is not clamped to an older max.
        binding.seekBar.max = player.duration
        binding.seekBar.progress = player.progress
        binding.timeText.text = formatTime(player.progress) + " / " + formatTime(player.duration)
    }

    private fun formatTime(millis: Int): String {
        // Integer division drops the milliseconds: 125400 ms gives 125 s, shown as 02:05. Minutes
        // are not carried into hours, so 3725000 ms shows as 62:05.
        val seconds = millis / 1000
        return String.format("%02d:%02d", seconds / 60, seconds % 60)
    }
}
