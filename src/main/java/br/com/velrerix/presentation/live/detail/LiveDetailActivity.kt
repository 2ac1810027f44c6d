package br.com.velrerix.presentation.live.detail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import br.com.velrerix.databinding.LiveDetailBinding
import br.com.velrerix.domain.model.share.ShareContent
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.live.LiveChannelUI
import br.com.velrerix.presentation.live.detail.acceptjesus.LiveDetailAcceptJesusFragment
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerFragment
import br.com.velrerix.presentation.live.detail.donation.LiveDetailDonationFragment
import br.com.velrerix.presentation.model.Status
import com.devbrackets.android.exomedia.ui.widget.VideoView
import com.google.android.material.button.MaterialButton
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A live channel: the player on top, the reactions under it, and below them the transmission with
 * its share bar, or the prayer request and "I accepted Jesus" forms picked by the buttons.
 */
class LiveDetailActivity : BaseActivity() {

    /**
     * Koin passes the channel from the intent to the view model. The view model is created on
     * first access in setupPlayer, and the non-null assertion throws if the activity was started
     * without the extra.
     */
    private val viewModel: LiveDetailViewModel by viewModel {
        parametersOf(intent.getParcelableExtra<LiveChannelUI>(EXTRA_CHANNEL)!!)
    }

    /**
     * Set in setupPlayer during onCreate. onPause and onDestroy rely on it being set.
     */
    private lateinit var videoView: VideoView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.live_detail_activity)

        setupPlayer()
        setupReactions()
        setupButtons()
        observeShare()

        // Only on first creation. After recreation the fragment manager restores whichever
        // fragment was last shown.
        if (savedInstanceState == null) {
            showFragment(LiveDetailHomeFragment(), LiveDetailHomeFragment.TAG)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume asks for fresh totals. On the first resume this follows the request the view
        // model's init already made.
        viewModel.refreshReactions()
    }

    override fun onPause() {
        super.onPause()
        // Pausing here stops playback while the screen is hidden.
        videoView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's resources when the activity is destroyed.
        videoView.release()
    }

    private fun setupPlayer() {
        // Added at index 0, so it sits beneath any other children of player_container.
        videoView = VideoView(this)
        findViewById<FrameLayout>(R.id.player_container).addView(
            videoView,
            0,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // A live has no length, so only the title of the controls stays.
        listOf(R.id.exomedia_controls_video_seek, R.id.exomedia_controls_current_time, R.id.exomedia_controls_end_time)
            .forEach { videoView.videoControls.findViewById<View>(it)?.visibility = View.GONE }
        // The stream starts playing as soon as it is prepared, without the user pressing play.
        videoView.setOnPreparedListener { videoView.start() }

        // Runs on every channel update, including a new transmission from the view model. A
        // non-null streamUrl sets the stream again, and the prepared listener then starts it
        // again.
        viewModel.channel.observe(this) { channel ->
            title = channel.name
            // The transmission name is shown while one is on air. Off air it is null and the
            // channel name is used.
            videoView.videoControls.setTitle(channel.transmissionName ?: channel.name)
            channel.streamUrl?.let { videoView.setVideoURI(Uri.parse(it)) }
        }
    }

    /**
     * Each reaction button sends its name; the icons follow the order of REACTIONS.
     */
    private fun setupReactions() {
        val items = listOf(
            R.id.live_detail_reaction_one, R.id.live_detail_reaction_two, R.id.live_detail_reaction_three,
            R.id.live_detail_reaction_four, R.id.live_detail_reaction_five, R.id.live_detail_reaction_six
        )
        // zip pairs each button id with the entry at the same index in REACTIONS and stops at the
        // shorter list. Both lists have six entries.
        items.zip(REACTIONS).forEach { (id, reaction) ->
            DataBindingUtil.bind<LiveDetailBinding>(findViewById(id))?.apply {
                // A lifecycle owner lets the layout's LiveData expressions update the button.
                lifecycleOwner = this@LiveDetailActivity
                setTitle(reaction.first)
                // setPosition receives the drawable resource from the pair.
                setPosition(reaction.second)
                setViewModel(viewModel)
            }
        }
        findViewById<View>(R.id.scroll_two).visibility = View.GONE
    }

    private fun setupButtons() {
        findViewById<MaterialButton>(R.id.first_button).apply {
            setText(R.string.home_menu_option_prayer)
            setOnClickListener {
                showFragment(LiveDetailAskForPrayerFragment.create(), LiveDetailAskForPrayerFragment.TAG)
            }
        }
        findViewById<MaterialButton>(R.id.second_button).apply {
            setText(R.string.live_detail_accept_jesus)
            setOnClickListener {
                // The URI is built at click time from the current channel. For id 42 it gives
                // "/api/v2/live_transmission/42/", and off air it gives null, which the form reads
                // as empty.
                val transmission = viewModel.channel.value?.transmissionId?.let { "/api/v2/live_transmission/$it/" }
                showFragment(LiveDetailAcceptJesusFragment.create(transmission), LiveDetailAcceptJesusFragment.TAG)
            }
        }
        findViewById<MaterialButton>(R.id.third_button).apply {
            setText(R.string.home_menu_option_donations)
            setOnClickListener {
                showFragment(LiveDetailDonationFragment.create(), LiveDetailDonationFragment.TAG)
            }
        }
    }

    private fun showFragment(fragment: Fragment, tag: String) {
        // Nothing is added to the back stack, so Back leaves the activity instead of returning to
        // the previous fragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.pager_container, fragment, tag)
            .commit()
    }

    private fun observeShare() {
        viewModel.shareResult.observe(this) {
            // The data is checked first. Loading and error resources carry no ShareContent, so
            // they are skipped here.
            val content = it.data as? ShareContent ?: return@observe
            if (it.status != Status.SUCCESS) return@observe
            // A missing name or URL becomes an empty string in the share text.
            val text = getString(R.string.share_live_content, content.contentName.orEmpty(), content.shareUrl.orEmpty())
            startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text),
                    getString(R.string.share_live_title)
                )
            )
        }
    }

    companion object {
        /**
         * Both start and the viewModel delegate use this key.
         */
        private const val EXTRA_CHANNEL = "br.com.velrerix.live_channel"

        /**
         * The reactions a user can send, by the name the server counts, with their icons.
         */
        private val REACTIONS: List<Pair<String, Int>> = listOf(
            "amem" to R.drawable.ic_prayer,
            "gloria" to R.drawable.ic_live,
            "aleluia" to R.drawable.ic_music_note_white_24dp,
            "oracao" to R.drawable.ic_bible_circle,
            "palavra" to R.drawable.ic_words,
            "comunhao" to R.drawable.ic_group
        )

        @JvmStatic
        fun start(activity: Activity, channel: LiveChannelUI) {
            // LiveChannelUI is both Parcelable and Serializable. The cast picks the Parcelable
            // overload of putExtra, which getParcelableExtra reads back.
            activity.startActivity(Intent(activity, LiveDetailActivity::class.java).putExtra(EXTRA_CHANNEL, channel as Parcelable))
        }
    }
}
