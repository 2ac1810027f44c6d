/*
 * Shows the detail screen for one download whose id arrives as an intent extra, binding the layout
 * to a DownloadDetailViewModel and reacting to its LiveData. The detail observer loads the cover,
 * title and related list and refreshes the file status. A tap routed back through
 * handleDownloadClick asks the view model to count the download. The count observer may then show
 * the limit dialog and hands the file to DownloadFileManagement, which reports back through
 * onFileDownloaded and onFileDeleted so the status is re-evaluated. Cover colours come from the
 * bitmap palette and are applied only once.
 */
package br.com.velrerix.presentation.download.pages.download_detail

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.palette.graphics.Palette
import br.com.velrerix.core.ui.listener.AppBarStateChangeListener
import br.com.velrerix.core.ui.binding.viewBinding
import br.com.velrerix.event.model.Meta2 as Meta
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.databinding.DownloadDetailBinding as DownloadDetailActivityBinding
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadStatus
import br.com.velrerix.domain.model.share.ContentSharer
import br.com.velrerix.domain.model.share.ShareContent
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseColoredStatusBarActivity
import br.com.velrerix.presentation.base.module.GlideApp
import br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitFragment
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFragment
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFrom
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListParams
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListType
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.utils.SnackbarUtils
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileListener
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileManagement
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.appbar.AppBarLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DownloadDetailActivity : BaseColoredStatusBarActivity(), DownloadActionListener, DownloadFileListener {

    /**
     * ViewBinding
     */
    val binding: DownloadDetailActivityBinding by viewBinding<DownloadDetailActivityBinding>(R.layout.download_detail_activity)

    /**
     * ViewModel
     */
    private val downloadViewModel: DownloadDetailViewModel by viewModel {
        // The view model receives the id, or 0 when the extra is absent, and this activity as its
        // parameters.
        parametersOf(intent.getIntExtra("download_id", 0), this)
    }

    /**
     * Assigned in initFileManagement during onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var downloadFileManagement: DownloadFileManagement

    //DownloadList params
    private val relatedListParams = DownloadListParams(
        type = DownloadListType.RELATED_LIST,
        from = DownloadListFrom.RECEIVE
    )

    /**
     * Both stay null until the first palette result, and the null check in onResourceReady means
     * they are set at most once.
     */
    private var backgroundColor : Int? = null
    private var titleColor : Int? = null

    companion object Launcher {
        fun start(activity: Activity, id: Int) {
            val intent = Intent(activity, DownloadDetailActivity::class.java).apply {
                putExtra("download_id", id)
            }
            // The caller must match this request code in its onActivityResult.
            activity.startActivityForResult(intent, 15168)
        }
    }

    override fun onBackPressed() {
        // Back always reports RESULT_OK, whatever happened on the screen.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so binding expressions can observe LiveData such as the model's buttonText.
        binding.lifecycleOwner = this
        binding.setViewModel(downloadViewModel)
        initToolbar()
        // Must run before the observers below, because their callbacks pass downloadFileManagement
        // on.
        initFileManagement()
        observeDownloadDetail()
        observeDownloadStatus()
        observeShareContent()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_download_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_share -> {
                // The result arrives asynchronously through the share LiveData handled in
                // observeShareContent.
                downloadViewModel.share()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * DownloadActionListener
     */
    override fun handleDownloadClick(download: Download): Boolean {
        // Returning true tells DownloadDetailModel.startDownload to mark the file as downloading.
        // Only a count request, or a successful tryOpenExisting, returns true.
        when {
            //Verifica se existe o download
            download.fileName == null -> {
                Toast.makeText(applicationContext, getString(R.string.download_error_no_download_file), Toast.LENGTH_SHORT).show()
            }
            //Verifica se o download está disponpivel para baixar
            download.fileName.downloadStatus == DownloadStatus.AVAILABLE_TO_DOWNLOAD -> {
                // isDownloading is read on the class, not on this instance, so a download already
                // running elsewhere blocks a new one.
                return if (!DownloadFileManagement.isDownloading) {
                    downloadViewModel.countDownload()
                    true
                }
                else {
                    Toast.makeText(applicationContext, getString(R.string.download_error_one_download_at_time), Toast.LENGTH_SHORT).show()
                    false
                }
            }
            //Verifica se o download está disponível para abrir
            download.fileName.downloadStatus == DownloadStatus.ALREADY_DOWNLOADED -> return downloadFileManagement.tryOpenExisting(download.fileName)
        }
        // A missing file and any other status, such as DOWNLOADING, end here with false.
        return false
    }

    /**
     * DownloadFileListener
     */
    override fun onFileDeleted() {
        // Does nothing while no detail has been loaded yet.
        downloadViewModel.downloadDetail.value?.updateDownloadStatus(downloadFileManagement)
    }

    override fun onFileDownloaded() {
        downloadViewModel.downloadDetail.value?.updateDownloadStatus(downloadFileManagement)
    }

    /**
     * PRIVATE
     */
    private fun observeDownloadStatus() {
        // Only a SUCCESS result whose payload is a Download acts; other statuses and payload types
        // are ignored.
        downloadViewModel.count.observe(this,  { data ->
            if (data.status == Status.SUCCESS) {
                (data.data as? Download)?.let { download ->
                    //verifica se é necessário abrir o limitador de download
                    if (download.isSubscriptionLimited) {
                        // Refreshes the detail's file status and button text before the limit
                        // dialog opens.
                        onFileDeleted()
                        DownloadLimitFragment.newInstance(download, this).apply {
                            setDownload(download)
                            show(supportFragmentManager, null)
                        }
                    }
                    //verifica se é necessário abrir o arquivo
                    download.file?.let {
                        // This is independent of the limit check, so a limited download whose
                        // response still carries a file both shows the dialog and starts.
                        downloadFileManagement.startDownload(it)
                    }
                }
            }
        })
    }

    private fun observeDownloadDetail() {
        // The cover stays hidden and the app bar collapsed until applyThemeColors reveals them or
        // hideCover removes them.
        binding.coverImage.visibility = View.INVISIBLE
        binding.appBarLayout.setExpanded(false)
        downloadViewModel.downloadDetail.observe(this, { data ->
            data?.let { detail ->

                loadCoverImage(detail.download)
                setDownloadTitle(detail.download)
                showMoreDownloads(detail.download.moreDownloads)
                // Runs on every emission, so a reloaded detail also refreshes the button text.
                detail.updateDownloadStatus(downloadFileManagement)
            }
        })
    }

    private fun observeShareContent() {
        downloadViewModel.share.observe(this, { data ->
            if (data.status == Status.SUCCESS) {
                // The shared title comes from the downloadStatus LiveData, not from the loaded
                // detail.
                ContentSharer(this, data.data as ShareContent).apply {
                    this.shareDownload(((downloadViewModel.downloadStatus.value?.data as? Download)?.title) ?: "")
                }
            } else if (data.status == Status.ERROR) {
                // An error shows a snackbar; any other status is ignored.
                SnackbarUtils.SnackbarHelper.showResourceWithAction(this, binding.root, R.string.share_error)
            }
        })
    }

    private fun initFileManagement() {
        // Passes this activity both as context and as the DownloadFileListener, together with the
        // "/Downloads/" path string.
        downloadFileManagement = DownloadFileManagement(this, this, "/Downloads/")
    }

    private fun initToolbar() {
        setupToolbar(binding.toolbar)
        // The action bar shows the up arrow.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Generic title shown until setDownloadTitle replaces it with the first detail's title.
        title = getString(R.string.download_home_toolbar_title)
    }

    private fun observeAppBarOffset() {
        // Registered only from onResourceReady, so the collapse-dependent title applies only when
        // a cover bitmap loaded.
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: Int) {
                // The download title appears when the bar is fully collapsed and is cleared in any
                // other state.
                title =
                    if (state == AppBarStateChangeListener.COLLAPSED)
                        downloadViewModel.downloadDetail.value?.title
                    else ""
            }
        })
    }

    private fun applyThemeColors() {
        if (backgroundColor != null && titleColor != null) {

            // Forces full opacity; for example, a palette colour of 0x80FFFFFF becomes 0xFFFFFFFF.
            var alphaTitleColor = androidx.core.graphics.ColorUtils.setAlphaComponent(titleColor!!, 255)

            binding.collapsingToolbar.setContentScrimColor(backgroundColor!!)
            binding.appBarLayout.setBackgroundColor(backgroundColor!!)
            binding.toolbar.setTitleTextColor(alphaTitleColor)
            binding.collapsingToolbar.setCollapsedTitleTextColor(alphaTitleColor)

            // The up arrow enabled in initToolbar provides this icon; it is tinted with the title
            // colour.
            val drawable = binding.toolbar.navigationIcon!!
            drawable.setColorFilter(alphaTitleColor, PorterDuff.Mode.MULTIPLY)
            binding.toolbar.navigationIcon = drawable

            binding.container.setBackgroundColor(backgroundColor!!)
            binding.container.visibility = View.VISIBLE
            binding.coverImage.visibility = View.VISIBLE

            // The bar expands only now that its colours are ready.
            binding.appBarLayout.setExpanded(true)
        }
    }

    private fun showMoreDownloads(moreDownloads: List<Download>?) {
        // A null or empty list leaves the related container untouched.
        if (!moreDownloads.isNullOrEmpty()) {
            showRelatedFragment(moreDownloads)
        }
    }

    private fun showRelatedFragment(moreDownloads: List<Download>) {
        val downloadFragment = DownloadListFragment(relatedListParams)
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.download_related_fragment, downloadFragment)
            commit()
        }
        // The list is wrapped in a PagedList whose Meta holds zeros and a blank string. It is
        // handed over right after commit(), which runs asynchronously, so the fragment need not be
        // attached yet.
        downloadFragment.setPendingDownloads(PagedList(Meta(0L, "", 0L, 0L), moreDownloads))
    }

    private fun setDownloadTitle(download: Download) {
        title = download.title
    }

    private fun loadCoverImage(download: Download) {
        // Without an image URL, the run block below shows the title and removes the cover area.
        download.image?.let {

            GlideApp
                .with(this)
                    .asBitmap()
                        .load(it)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .transition(BitmapTransitionOptions.withCrossFade())
                                .listener(object : RequestListener<Bitmap> {

                                    override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any,
                                        target: Target<Bitmap>,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        // Load failure falls back to the same layout used when
                                        // there is no image.
                                        setTitle(download.title)
                                        hideCover()
                                        // False lets Glide continue its normal error handling on
                                        // the target.
                                        return false
                                    }

                                    override fun onResourceReady(
                                        resource: Bitmap?,
                                        model: Any,
                                        target: Target<Bitmap>,
                                        dataSource: DataSource,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        // Generates the palette synchronously on the loaded
                                        // bitmap.
                                        val palette = Palette.from(resource!!).generate()
                                        if (palette.dominantSwatch != null && backgroundColor == null && titleColor == null) {
                                            // The download's main colour overrides the palette for
                                            // the background only. For example, with mainColor set
                                            // to red and a blue dominant swatch, the background is
                                            // red and the title uses the blue swatch's title text
                                            // colour.
                                            backgroundColor = download.mainColor?.color ?: palette.dominantSwatch!!.rgb
                                            titleColor = palette.dominantSwatch!!.titleTextColor

                                            applyThemeColors()
                                        }

                                        observeAppBarOffset()

                                        // False lets Glide still put the bitmap into coverImage
                                        // with the cross-fade.
                                        return false
                                    }
                                })
                                .into(binding.coverImage)
            } ?: run {
                setTitle(download.title)
                hideCover()
            }
    }

    private fun hideCover() {
        binding.coverImage.visibility = View.GONE
        binding.container.visibility = View.GONE
        // Without a cover, the app bar shrinks to its toolbar's height.
        binding.appBarLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
