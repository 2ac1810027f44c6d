/*
 * Shows the detail screen for one preach, identified by preachId, whose data comes from the view
 * model's preachDetail LiveData. Each non-null model decides the header: a YouTube player, a cover
 * image whose Palette colours tint the toolbar, an audio player inside the app bar, or a plain
 * toolbar. It also decides the body: a tabbed pager or a single text, audio or downloads fragment.
 * playMedia records which medium the user last engaged with, and onStop reads its duration and
 * position and sends them to updatePlayTime. Playing video pauses the audio fragment, and the
 * audio callback pauses the video. Entering fullscreen rotates the activity, and the resulting
 * configuration change resizes the player and toggles the window's fullscreen flag.
 */
package br.com.velrerix.presentation.preach.pages.preach_detail

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.commit
import androidx.palette.graphics.Palette
import br.com.velrerix.ui.base.fragment.BaseFragment
import br.com.velrerix.core.ui.listener.AppBarStateChangeListener
import br.com.velrerix.common.ui.extensions.ViewVisibility
import br.com.velrerix.event.model.Meta2
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.databinding.PreachDetailFragmentBinding
import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.domain.model.preach.PreachPlayMedia
import br.com.velrerix.domain.model.share.ContentSharer
import br.com.velrerix.domain.model.share.ShareContent
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.module.GlideApp
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListParams as DownloadListConfig
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFragment
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFrom
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListType
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListConfig
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListFragment
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListType
import br.com.velrerix.presentation.preach.pages.preach_detail.preach_audio.PreachAudioCallback
import br.com.velrerix.presentation.preach.pages.preach_detail.preach_audio.PreachDetailAudioFragment
import br.com.velrerix.presentation.preach.pages.preach_detail.preach_text.PreachDetailTextFragment
import br.com.velrerix.presentation.utils.KeyboardUtils
import br.com.velrerix.presentation.utils.ShareUtils
import br.com.velrerix.presentation.utils.SnackbarUtils.SnackbarHelper
import br.com.velrerix.presentation.utils.YouTubeUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX
import kotlin.math.max
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PreachDetailFragment(private val preachId: Int) : BaseFragment(), PreachAudioCallback {

    /**
     * Title and background colours taken from the cover's dominant Palette swatch. Both stay null
     * until the first cover bitmap arrives, and once set they are never replaced by later loads.
     */
    private var titleColor: Int? = null
    private var dominantColor: Int? = null
    private var relatedDownloadListFragment: DownloadListFragment? = null
    /**
     * Set only by addRelatedPreachList, so it stays null when this view was created from saved
     * state.
     */
    private var relatedPreachListFragment: PreachListFragment? = null

    private lateinit var relatedPreachListParams: PreachListConfig
    /**
     * Settings for the related-downloads list, which is filled directly from the preach's own
     * downloads and asks for no confirmation.
     */
    private val downloadListParams = DownloadListConfig(
        DownloadListType.PREACH_RELATED_LIST,
        DownloadListFrom.RECEIVE,
        requestConfirmation = false
    )

    private lateinit var binding: PreachDetailFragmentBinding
    /**
     * Koin builds the view model with preachId as its parameter, so the view model is bound to the
     * same preach this fragment shows.
     */
    val viewModel: PreachDetailViewModel by viewModel(
        parameters = { parametersOf(preachId) }
    )

    private var textFragment: PreachDetailTextFragment? = null
    /**
     * Whichever audio player is active: one added standalone, one on the app bar, or the pager's
     * audio page. saveProgress and the video's onPlaying both reach audio through this field.
     */
    private var audioFragment: PreachDetailAudioFragment? = null

    private var youTubeFragment: YouTubePlayerSupportFragmentX? = null
    /**
     * Set once the YouTube player has initialised; until then every call on it is skipped through
     * the safe calls.
     */
    private var youTubePlayer: YouTubePlayer? = null
    private var pagerAdapter: PreachDetailPagerAdapter? = null
    private val autoPlayHandler = Handler()
    private var autoPlay = false
    /**
     * Medium whose progress is saved on stop. It is set to TEXT by selectTextMedia, to VIDEO when
     * the video starts playing and to AUDIO by notifyUpdate.
     */
    private var playMedia: PreachPlayMedia? = null

    /**
     * Raw duration and position copied from the active player by saveProgress. Units depend on the
     * medium: milliseconds for video, and a fixed 1000/1000 for text.
     */
    private var mediaDuration: Int? = null
    private var mediaProgress: Int? = null
    /**
     * Last computed progress as 0 to 100. It is exposed through getProgressPercent and stays 0.0
     * until saveProgress runs with a medium set.
     */
    private var progressPercent: Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the share action does not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding gets the view lifecycle as owner so that data-bound LiveData expressions
        // stop updating once the view is destroyed.
        binding = PreachDetailFragmentBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setPreachDetailViewModel(viewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar must be the support action bar before anything tints it: setting it up here
        // gives it the up arrow, and applyColors later requires that navigation icon.
        setupToolbar()
        disableAutoPlay()
        observeShare()
        observePreachModel()

        // The related list is added only on a fresh start. After restoration the fragment manager
        // brings back the previously added list itself, so adding it again would create a
        // duplicate.
        savedInstanceState ?: run { addRelatedPreachList() }
        observeShareContent()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are passed on to the related preach list before the default handling. Nothing is
        // forwarded if that list was not created in this instance.
        relatedPreachListFragment?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onStop() {
        // Progress is captured first so the fields hold the player's current values before the
        // update. The pause comes afterwards, so the values read are the ones from just before it.
        saveProgress()
        if (mediaDuration != null && mediaProgress != null && playMedia != null) {
            // The play time is sent only when both values are positive. For example, an audio
            // track that was opened but never advanced reports progress 0 and is not saved.
            if ((mediaDuration ?: 0) > 0 && (mediaProgress ?: 0) > 0) {
                viewModel.updatePlayTime(mediaDuration!!, mediaProgress!!, playMedia!!)
            }
        }
        pausePlayer()
        super.onStop()
    }

    fun saveProgress() {
        // With no medium recorded, nothing is read and the previous values and percent remain.
        playMedia?.let { media ->
            when (media) {
                PreachPlayMedia.AUDIO -> {
                    mediaDuration = audioFragment?.musicPlayer?.duration
                    mediaProgress = audioFragment?.musicPlayer?.progress
                }
                PreachPlayMedia.VIDEO -> {
                    mediaDuration = youTubePlayer?.durationMillis
                    mediaProgress = youTubePlayer?.currentTimeMillis
                }
                PreachPlayMedia.TEXT -> {
                    // se tiver somente texto progresso vai ser alterado para 100%
                    mediaDuration = 1000
                    mediaProgress = 1000
                }
                else -> {
                }
            }
            // Missing or negative readings are clamped to 0. With duration 200000 and progress
            // 50000 the result is 50000 * 100 / 200000 = 25.0. Both operands are Double, so a zero
            // duration gives NaN (0/0) or infinity rather than an exception.
            mediaDuration = max(0, mediaDuration ?: 0)
            mediaProgress = max(0, mediaProgress ?: 0)
            progressPercent = mediaProgress!!.toDouble() * 100 / mediaDuration!!
        }
    }

    fun getPreachId(): Int = preachId

    fun getProgressPercent(): Double = progressPercent

    override fun onResume() {
        super.onResume()
        // Colours are re-applied on every resume. Before a cover has produced colours this does
        // nothing.
        applyColors()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_preach_detail, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_share) {
            viewModel.share()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun observePreachModel() {
        // Every non-null emission rebuilds the header, the body and the related-list observer, and
        // may mark text as the tracked medium.
        viewModel.preachDetail.observe(viewLifecycleOwner) { model ->
            model ?: return@observe
            binding.toolbar.title = model.subtitle
            renderPreach(model)
            setupLayoutsForMedia(model)
            observeRelatedList()
            selectTextMedia(model)
        }
    }

    private fun renderPreach(model: PreachDetailModel) {
        // Branches are checked in order. A video wins over a cover image, a cover wins over audio,
        // and only audio without an image puts the player into the app bar. The cover is told to
        // apply colours only when there is no audio; otherwise it places the audio player over the
        // image.
        if (model.hasMedia()) {
            loadYoutubeVideo(model.thumbnailUrl!!)
        } else if (model.entity.image != null) {
            loadCover(model.entity, !model.hasAudio())
        } else if (model.hasAudio()) {
            hideTitle()
            showAudioOnAppBar(model)
        } else {
            hideTitle()
            resetAppBarHeight()
        }
    }

    private fun setupLayoutsForMedia(model: PreachDetailModel) {
        val configurations = model.tabConfigurations
        // Two or more configurations produce tabs. Exactly one is added as a plain fragment. With
        // none, no body content is added.
        if (configurations.size > 1) {
            setupViewPager(model)
        } else {
            // With a single configuration its content is shown without tabs
            when (configurations.firstOrNull()) {
                PreachDetailPagerAdapterConfiguration.TEXT -> showTextFragment(model)
                PreachDetailPagerAdapterConfiguration.RELATED_DOWNLOAD_LIST -> showRelatedDownloads(model)
                PreachDetailPagerAdapterConfiguration.AUDIO -> showAudioPlayer(model)
                else -> {
                }
            }
        }
    }

    private fun setupViewPager(model: PreachDetailModel) {
        pagerAdapter = PreachDetailPagerAdapter(
            requireActivity(),
            model.entity,
            this,
            model.tabConfigurations,
            model.entity.downloads
        )
        binding.viewPager.adapter = pagerAdapter
        // Swiping is turned off, so pages change only by tapping a tab.
        binding.viewPager.isUserInputEnabled = false
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab, index ->
            val titleResourceId = viewModel.preachDetail.value?.titleResourceIds?.get(index) ?: 0

            tab.text = getString(titleResourceId)
        }.attach()
        // The pager's audio page becomes the active audio fragment, so progress saving and the
        // video's onPlaying can reach it.
        if (model.tabConfigurations.contains(PreachDetailPagerAdapterConfiguration.AUDIO)) {
            audioFragment = pagerAdapter?.getAudioFragment()
        }
    }

    private fun selectTextMedia(model: PreachDetailModel) {
        // Text is tracked only when the preach has neither video nor audio. It is tracked only if
        // its stored percent exists and is at most 100; for example, a null percent or 150 leaves
        // playMedia unchanged.
        if (!model.hasMedia() && !model.hasAudio()) {
            if (model.entity.percent == null || model.entity.percent!! > 100) {
                return
            }
            playMedia = PreachPlayMedia.TEXT
        }
    }

    private fun observeShare() {
        viewModel.actions.observe(viewLifecycleOwner) { event ->
            when (event.action) {
                // Payloads are read with a safe cast, so a non-String payload arrives as null.
                PreachDetailAction.SHARE -> shareText(event.payload as? String)
                PreachDetailAction.ADD_TO_MY_LIST -> onAddToMyList(event.payload as? String)
                PreachDetailAction.PAUSE_YOUTUBE -> pausePlayer()
                else -> {
                }
            }
        }
    }

    private fun onAddToMyList(payload: String?) {
    }

    /**
     * Called back by the audio fragments and pager, which receive this fragment as their
     * PreachAudioCallback. It makes audio the saved medium and stops the video, so the two do not
     * play together.
     */
    override fun notifyUpdate() {
        playMedia = PreachPlayMedia.AUDIO
        pausePlayer()
    }

    private fun addRelatedPreachList() {
        relatedPreachListParams = PreachListConfig(PreachListType.RELATED_LIST, preachId)
        relatedPreachListFragment = PreachListFragment(relatedPreachListParams)
        // Related content fragments are added to the activity's fragment manager, into containers
        // that belong to this fragment's layout.
        requireActivity().supportFragmentManager.commit {
            add(R.id.preach_detail_related_list, relatedPreachListFragment!!)
        }
    }

    private fun showAudioPlayer(model: PreachDetailModel) {
        audioFragment = PreachDetailAudioFragment(model.entity, this)
        requireActivity().supportFragmentManager.commit {
            add(R.id.preach_detail_audio_content, audioFragment!!)
        }
    }

    private fun showRelatedDownloads(model: PreachDetailModel) {
        relatedDownloadListFragment = DownloadListFragment(downloadListParams)

        requireActivity().supportFragmentManager.commit {
            add(R.id.preach_detail_related_download_list, relatedDownloadListFragment!!)
        }
        // The pending downloads are handed over right after the commit, which runs asynchronously.
        // A null download list becomes an empty page.
        relatedDownloadListFragment!!.setPendingDownloads(
            PagedList(Meta2(0L, null, 0L, 0L), model.entity.downloads.orEmpty())
        )
    }

    private fun observeRelatedList() {
        // This only observes when this instance created the related list. An empty response hides
        // the list container, while success or error shows it; other statuses leave it unchanged.
        relatedPreachListFragment?.getViewState()?.observe(viewLifecycleOwner) {
            if (it.status == Status.EMPTY_RESPONSE) {
                ViewVisibility.hide(binding.root.findViewById(R.id.preach_detail_related_list))
            } else if (it.status == Status.SUCCESS || it.status == Status.ERROR) {
                ViewVisibility.show(binding.root.findViewById(R.id.preach_detail_related_list))
            }
        }
    }

    private fun showTextFragment(model: PreachDetailModel) {
        textFragment = PreachDetailTextFragment(model.entity)
        requireActivity().supportFragmentManager.commit {
            add(R.id.preach_detail_text_fragment, textFragment!!)
        }
    }

    private fun loadYoutubeVideo(url: String) {
        // The cover and info block are removed so the player replaces them in the app bar.
        hideCover()
        youTubeFragment = YouTubePlayerSupportFragmentX.newInstance()
        youTubeFragment?.initialize("YOUR_YOUTUBE_API_KEY", object : YouTubePlayer.OnInitializedListener {
            override fun onInitializationSuccess(
                provider: YouTubePlayer.Provider?, youtubePlayer: YouTubePlayer?, wasRestored: Boolean
            ) {
                setupYoutubePlayer(youtubePlayer, url, wasRestored)
            }

            override fun onInitializationFailure(
                provider: YouTubePlayer.Provider?, result: YouTubeInitializationResult?
            ) {
                onYoutubeInitFailed()
            }
        })
        // The player fragment is committed after initialize is requested. Its listener callbacks
        // then arrive later with the player instance.
        commitYoutubeFragment()
    }

    private fun commitYoutubeFragment() {
        // commitNow attaches the player synchronously instead of waiting for the queued
        // transaction.
        requireActivity().supportFragmentManager.beginTransaction()
            .add(R.id.viewPlayer, youTubeFragment!!, "").commitNow()
    }

    private fun disableAutoPlay() {
        autoPlay = false
    }

    private fun setFullscreenFlag() {
        val activity = requireActivity()
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    private fun clearFullscreenFlag() {
        val activity = requireActivity()
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    private fun onYoutubeInitFailed() {
    }

    private fun seekToStartPosition(model: PreachDetailModel) {
        // The saved percent is turned into a position using the loaded duration. For example, 40.0
        // percent of a 600000 ms video seeks to 240000 ms. A percent of 0 or less, or no video
        // media, means no seek.
        val video = model.getMedia(PreachPlayMedia.VIDEO)
        val videoProgress = video?.percent ?: 0.0
        if (videoProgress > 0) {
            val time = youTubePlayer?.let { (it.durationMillis * (videoProgress / 100)) }
            youTubePlayer?.seekToMillis(time?.toInt() ?: 0)
        }
    }

    private fun setupYoutubePlayer(youtubePlayer: YouTubePlayer?, url: String, wasRestored: Boolean) {
        youTubePlayer = youtubePlayer
        youTubePlayer?.setFullscreen(false)
        // The listeners capture the youTubePlayer field rather than the parameter, so they act on
        // whichever player the field holds at callback time.
        youTubePlayer?.setPlaybackEventListener(object : YouTubePlayer.PlaybackEventListener {
            override fun onPlaying() {
                // Starting the video makes it the saved medium and pauses any audio player,
                // keeping one source audible. Full controls are shown while it plays.
                playMedia = PreachPlayMedia.VIDEO
                youTubePlayer?.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT)
                audioFragment?.pauseForVideo()
            }

            override fun onBuffering(b: Boolean) {}
            override fun onStopped() {}
            override fun onPaused() {
                // A pause drops back to minimal controls, matching the style used when the video
                // is first cued.
                youTubePlayer?.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL)
            }

            override fun onSeekTo(i: Int) {}
        })
        youTubePlayer?.setPlayerStateChangeListener(object : YouTubePlayer.PlayerStateChangeListener {
            override fun onLoading() {}
            override fun onLoaded(s: String?) {
                if (autoPlay) youTubePlayer?.play()
                // Seeking happens here, after the video has loaded, because the start position is
                // derived from durationMillis.
                viewModel.preachDetail.value?.let { seekToStartPosition(it) }
            }

            override fun onAdStarted() {}
            override fun onVideoStarted() {}
            override fun onVideoEnded() {
                // At the end the player is paused and leaves fullscreen, so the activity is asked
                // to return to portrait through the fullscreen listener.
                youTubePlayer?.pause()
                youTubePlayer?.setFullscreen(false)
            }

            override fun onError(errorReason: YouTubePlayer.ErrorReason?) {}
        })
        // A restored player already has its video and state. Cueing again is done only on a fresh
        // start, and it loads the video by the id extracted from the URL without playing it.
        if (!wasRestored) {
            youTubePlayer?.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL)
            youTubePlayer?.cueVideo(YouTubeUtils.extractVideoId(url))
        }
        youTubePlayer?.setFullscreenControlFlags(8)
        youTubePlayer?.setOnFullscreenListener(object : YouTubePlayer.OnFullscreenListener {
            override fun onFullscreen(fullScreen: Boolean) {
                // Fullscreen is handled by forcing the activity's orientation. The window flags
                // and player size follow in onConfigurationChanged.
                val activity = requireActivity()
                if (fullScreen) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                } else {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
        })
    }

    private var orientationFlipped = false

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
        // An undefined orientation is treated like landscape: the keyboard is hidden and the
        // window goes fullscreen. Portrait clears the fullscreen flag.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE || orientation == Configuration.ORIENTATION_UNDEFINED) {
            KeyboardUtils.hide(requireActivity())
            setFullscreenFlag()
        } else {
            clearFullscreenFlag()
        }
        adjustPlayerLayout(newConfig)
        orientationFlipped = !orientationFlipped
    }

    private fun adjustPlayerLayout(newConfig: Configuration) {
        // Landscape and undefined make the player container fill its parent. Portrait sets the
        // height back to 0 with full width. invalidate requests a redraw after the params change.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                binding.playerFragmentContainer.layoutParams.apply {
                    height = 0
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                binding.playerFragmentContainer.invalidate()
            }
            Configuration.ORIENTATION_LANDSCAPE,
            Configuration.ORIENTATION_UNDEFINED -> {
                binding.playerFragmentContainer.layoutParams.apply {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                binding.playerFragmentContainer.invalidate()
            }
        }
    }

    private fun hideCover() {
        binding.coverImageView.visibility = View.GONE
        binding.infoLayout.visibility = View.GONE
        // Letting the app bar wrap its content shrinks it once the cover is gone.
        binding.appBarLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.title = getString(R.string.preach_detail_toolbar_title)
    }

    /**
     * The cover is loaded as a Bitmap because Palette needs one. On failure, or when there is no
     * image, the toolbar shows the preach title and the cover area collapses.
     */
    private fun loadCover(preach: Preach, loadUnderImage: Boolean) {
        if (preach.image != null) {
            GlideApp.with(this)
                .asBitmap()
                .load(preach.image)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transition(BitmapTransitionOptions.withCrossFade())
                .listener(object : RequestListener<Bitmap> {
                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any,
                        target: Target<Bitmap>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        Palette.from(resource!!).generate().apply {
                            // Colours are taken only when a dominant swatch exists and none have
                            // been stored yet. A repeated load therefore keeps the first colours.
                            val hasDominantColor = dominantSwatch != null &&
                                dominantColor == null &&
                                titleColor == null
                            if (hasDominantColor) {
                                dominantColor = dominantSwatch!!.rgb
                                titleColor = dominantSwatch!!.titleTextColor
                                // With no audio the colours are applied straight away. With audio
                                // the app bar is expanded and the audio player is laid over the
                                // image, which happens only when a swatch was found.
                                if (loadUnderImage) {
                                    applyColors()
                                } else {
                                    binding.appBarLayout.setExpanded(true)
                                    showAudioWithImage(preach)
                                }
                            }
                        }
                        setupAppBarOffsetListener()
                        // Returning false lets Glide still deliver the bitmap to coverImageView.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.toolbar.title = preach.title
                        hideCover()
                        // Returning false leaves the failure to Glide's normal handling of the
                        // target.
                        return false
                    }
                })
                .into(binding.coverImageView)
        } else {
            binding.toolbar.title = preach.title
            hideCover()
        }
    }

    private fun resetAppBarHeight() {
        binding.appBarLayout.layoutParams = binding.appBarLayout.layoutParams.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    private fun hideTitle() {
        ViewVisibility.hide(binding.titleView)
    }

    private fun applyColors() {
        // Nothing happens until both colours exist, which is why both onResume and the cover load
        // call this.
        if (dominantColor != null && titleColor != null) {
            val colorSelected = dominantColor!!
            val titleColorSelected = titleColor!!

            binding.collapsingToolbarLayout.setContentScrimColor(colorSelected)
            binding.appBarLayout.setBackgroundColor(colorSelected)

            // The title colour is forced to full opacity, since swatch text colours can be
            // translucent.
            val titleColorSelectedWithoutAlpha = ColorUtils.setAlphaComponent(titleColorSelected, 255)
            binding.toolbar.setTitleTextColor(titleColorSelectedWithoutAlpha)

            binding.collapsingToolbarLayout.setCollapsedTitleTextColor(titleColorSelectedWithoutAlpha)

            // This assumes the up arrow enabled in setupToolbar is present.
            val drawable = binding.toolbar.navigationIcon!!
            drawable.setColorFilter(titleColorSelectedWithoutAlpha, PorterDuff.Mode.MULTIPLY)

            binding.toolbar.navigationIcon = drawable
            binding.infoLayout.setBackgroundColor(colorSelected)
            binding.infoLayout.visibility = View.VISIBLE
            binding.coverImageView.visibility = View.VISIBLE
            binding.appBarLayout.setExpanded(true)
            setTintShareIcon(titleColorSelectedWithoutAlpha)
        }
    }

    private fun setTintShareIcon(color: Int) {
        val shareIcon = binding.toolbar.menu.findItem(R.id.action_share)
        // Menu item icon tint lists exist only from API 26, so older devices keep the default
        // share icon colour.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            shareIcon.iconTintList = ColorStateList.valueOf(color)
        }
    }

    private fun shareText(message: String?) {
        ShareUtils.shareText(
            requireContext(),
            getString(R.string.preach_detail_share),
            message,
            getString(R.string.share_app_title)
        )
    }

    private fun pausePlayer() {
        // Pausing happens only while playing. With no player yet, the check is false and nothing
        // happens.
        if (youTubePlayer?.isPlaying == true) {
            youTubePlayer?.pause()
        }
    }

    private fun showAudioOnAppBar(model: PreachDetailModel) {
        audioFragment = PreachDetailAudioFragment(model.entity, this, false)
        requireActivity().supportFragmentManager.commit {
            add(R.id.preach_detail_audio_content_on_app_bar, audioFragment!!)
        }
        binding.appBarLayout.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.background)
        )
        binding.appBarLayout.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.background)
        )
        // The app bar is given a fixed 300dp so the audio player fits inside it. At a density of
        // 3.0 that is 900 px.
        binding.appBarLayout.layoutParams = binding.appBarLayout.layoutParams.apply {
            height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 300f, resources.displayMetrics
            ).toInt()
        }
        binding.infoLayout.gravity = Gravity.CENTER
        binding.appBarLayout.setExpanded(true)
    }

    private fun showAudioWithImage(preach: Preach) {
        audioFragment = PreachDetailAudioFragment(
            preach,
            this,
            false,
            imageBehindVisible = true
        )
        requireActivity().supportFragmentManager.commit {
            add(R.id.preach_detail_audio_content_on_app_bar_with_image, audioFragment!!)
        }
        // The cover is set to 300dp inside a 400dp app bar; at a density of 2.0 that is 600 px and
        // 800 px. This leaves room beneath the image for the audio player.
        binding.coverImageView.layoutParams = binding.coverImageView.layoutParams.apply {
            height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 300f, resources.displayMetrics
            ).toInt()
        }
        binding.appBarLayout.layoutParams = binding.appBarLayout.layoutParams.apply {
            height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 400f, resources.displayMetrics
            ).toInt()
        }
    }

    private fun observeShareContent() {
        viewModel.shareResult.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    // A successful result must carry ShareContent. The message is the preach title
                    // from preachResource, or an empty string when that is missing. Statuses other
                    // than success and error are ignored.
                    val shareContent = it.data as ShareContent
                    val contentSharer = ContentSharer(requireContext(), shareContent)
                    val preach = viewModel.preachResource.value?.data as? Preach
                    val message = preach?.title ?: ""
                    contentSharer.sharePreach(message)
                }

                Status.ERROR -> {
                    SnackbarHelper.showResourceWithAction(requireContext(), binding.root, R.string.share_error)
                }

                else -> {
                }
            }
        }
    }

    private fun setupAppBarOffsetListener() {
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: Int) {
                // The subtitle appears only while the app bar is collapsed. In other states the
                // title is blank so it does not sit over the cover.
                val isVisible = AppBarStateChangeListener.COLLAPSED == state
                binding.toolbar.title = if (isVisible) viewModel.preachDetail.value?.subtitle else ""
            }
        })
    }
}
