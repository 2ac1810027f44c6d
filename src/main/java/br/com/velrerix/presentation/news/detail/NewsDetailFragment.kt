/*
 * Displays a news item from the activity-scoped NewsDetailViewModel: a toolbar titled with the
 * news, an optional cover image and the article page in a web view. Each news emission sets up the
 * toolbar, cover and web view listeners, then loads the content URL. Picking a share option or the
 * toolbar action calls share(). The result observer then launches ContentSharer, limited to the
 * chosen option's package when one was picked, or shows an error snackbar. Observers are bound to
 * the view lifecycle in onViewCreated, after onCreateView has set binding.
 */
package br.com.velrerix.presentation.news.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import br.com.velrerix.util.isNotNullOrBlank
import br.com.velrerix.databinding.NewsDetailFragmentBinding
import br.com.velrerix.domain.model.share.ContentSharer
import br.com.velrerix.domain.model.share.ShareContent
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.components.AdvancedWebView
import br.com.velrerix.presentation.base.module.ImageLoader
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.share.model.ShareConfiguration
import br.com.velrerix.presentation.share.model.ShareListener
import br.com.velrerix.presentation.share.model.ShareOption
import br.com.velrerix.presentation.utils.ClipboardUtils
import br.com.velrerix.presentation.utils.SnackbarUtils
import br.com.velrerix.presentation.utils.ToastUtils
import br.com.velrerix.presentation.utils.UrlUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NewsDetailFragment : Fragment(), ShareListener {

    private lateinit var binding: NewsDetailFragmentBinding

    private val viewModel: NewsDetailViewModel by sharedViewModel()

    /**
     * Last option picked in the share view; stays null until onOptionSelected runs and keeps its
     * value for later toolbar shares.
     */
    private var shareOption: ShareOption? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Needed so onCreateOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_news_detail, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun setupShareView() {
        // Registers this fragment as the ShareListener, so option picks arrive in onOptionSelected
        // and dismissal in onDismiss.
        binding.shareView.setConfiguration(ShareConfiguration(
            true,
            listOf(
                ShareOption.FACEBOOK,
                ShareOption.TELEGRAM,
                ShareOption.TWITTER,
                ShareOption.WHATSAPP
            ),
            this
        ))
    }

    private fun setupWebView() {
        binding.webView.requestFocusFromTouch()
        binding.webView.setOverrideUrlListener(object : AdvancedWebView.OverrideUrlListener {
            override fun shouldOverrideUrl(view: WebView?, url: String?) {
                // A URL that UrlUtils rejects hides the cover image; accepted URLs leave its
                // visibility unchanged.
                if (!UrlUtils.isValidUrl(url)) {
                    hideCoverImage()
                }
            }
        })
        binding.webView.setPageLoadingListener(object : AdvancedWebView.PageLoadingListener {
            override fun onPageStarted(view: WebView, url: String) {
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onReceivedError(errorCode: Int, description: String, failingUrl: String) {
                binding.progressBar.visibility = View.GONE
            }

            override fun onPageFinished(view: WebView, url: String) {
                // Both the outer scroll view and the web view are reset to the top, so a newly
                // loaded page opens at its start.
                binding.scrollView.scrollTo(0, 0)
                view.scrollTo(0, 0)
                binding.progressBar.visibility = View.GONE
            }
        })
    }

    private fun hideCoverImage() {
        binding.imageView.visibility = View.GONE
    }

    private fun loadCoverImage(news: NewsModel) {
        // A null or blank image leaves the image view untouched; updateCoverVisibility hides it in
        // that case.
        if (news.image.isNotNullOrBlank) {
            ImageLoader.with(this)
                .load(news.image)
                .placeholder(R.drawable.ic_placeholder_news)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .dontAnimate()
                .into(binding.imageView)
        }
    }

    private fun loadContent(news: NewsModel) {
        // Visibility is set before loadUrl so the cover matches the new item, though a rejected
        // URL may later hide it through the override listener.
        updateCoverVisibility(news)

        binding.webView.loadUrl(news.contentUrl)
    }

    private fun observeContent() {
        viewModel.news.observe(viewLifecycleOwner) {
            // Runs on every emission, so the web view listeners are set again and a new one-shot
            // layout listener is added each time.
            setupContent(it)
            loadContent(it)
        }
    }

    private fun observeShare() {
        viewModel.result.observe(viewLifecycleOwner) {
            // Statuses other than SUCCESS and ERROR are ignored. data is cast to ShareContent;
            // with no chosen option the package list is null, and the news title, or an empty
            // string, is passed to shareNews.
            if (it.status == Status.SUCCESS) {
                ContentSharer(requireContext(), it.data as ShareContent, shareOption?.let { option ->
                    listOf(option.sharePackage)
                }).shareNews(viewModel.news.value?.title.orEmpty())
            } else if (it.status == Status.ERROR) {
                SnackbarUtils.showResourceWithAction(requireContext(), binding.root, R.string.share_error)
            }
        }
    }

    private fun adjustContentHeight() {
        // Runs once after the first layout pass, then unregisters itself
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Leaves room for the toolbar: a 1800 px content layout under a 150 px toolbar
                // gets a minimum height of 1650 px.
                binding.contentLayout.minimumHeight = binding.contentLayout.height - binding.errorState.appBarInclude.height

                // Without removal it would recompute on every layout pass, each time from the
                // layout's current height.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun setupToolbar(news: NewsModel) {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.errorState.appBarInclude)
        (requireActivity() as AppCompatActivity).supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }
        // Sets the activity title, which the support action bar installed just above displays.
        requireActivity().title = news.title
    }

    private fun setupContent(news: NewsModel) {
        setupToolbar(news)
        adjustContentHeight()
        loadCoverImage(news)
        setupWebView()
    }

    private fun updateCoverVisibility(news: NewsModel) {
        binding.imageView.visibility = when {
            news.image.isNotNullOrBlank -> View.VISIBLE
            else -> View.GONE
        }
    }

    override fun onDismiss() {
        // Copies the content URL under the share label, then toasts that same label; the URL is
        // null when no news has been set.
        ClipboardUtils.copy(requireContext(), getString(R.string.share_copy_text_label), viewModel.news.value?.contentUrl)
        ToastUtils.show(requireActivity(), getString(R.string.share_copy_text_label))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NewsDetailFragmentBinding.inflate(inflater).also {
            // Binding observers follow the view's lifetime rather than the fragment's.
            it.lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Forwards destruction to the web view after the fragment's own teardown.
        binding.webView.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only action_share is consumed here; other items fall through to the default handling.
        when (item.itemId) {
            R.id.action_share -> {
                viewModel.share()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, and
        // a recreated view receives the current news again.
        observeContent()
        observeShare()

        setupShareView()
    }

    override fun onOptionSelected(option: ShareOption) {
        // Stored before share() so observeShare reads this option when the result arrives.
        shareOption = option
        viewModel.share()
    }
}
