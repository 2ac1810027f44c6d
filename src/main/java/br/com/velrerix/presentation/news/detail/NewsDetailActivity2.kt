/*
 * Shows one news item by putting a NewsModel into NewsDetailViewModel and hosting
 * NewsDetailFragment, which reads the same view model. The news comes from a deep link's query
 * parameters when the link carries a non-blank id. Otherwise it comes from the bundle or from the
 * launch extras that start writes. onCreate adds the fragment only on a fresh start and then sets
 * the news, so the fragment's observer receives it.
 */
package br.com.velrerix.presentation.news.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import br.com.velrerix.util.isNotNullOrBlank
import br.com.velrerix.databinding.BaseLayoutFragmentBinding as BaseLayoutNoToolbarBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.core.ui.binding.ViewBindingFactory
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewsDetailActivity2 : BaseActivity() {

    val viewModel: NewsDetailViewModel by viewModel()

    val binding: BaseLayoutNoToolbarBinding by ViewBindingFactory.create(R.layout.base_layout_no_toolbar)

    /**
     * True only when the intent has a data URI whose id parameter is non-blank; a missing or blank
     * id sends onCreate down the bundle path instead.
     */
    private fun hasDeepLinkId(): Boolean {
        return intent.data != null && intent.data?.getQueryParameter("id").isNotNullOrBlank
    }

    private fun loadFromDeepLink() {
        intent.data?.let {
            val id = it.getQueryParameter("id")
            // The id is only checked, not passed on; title, image and url each become an empty
            // string when the parameter is absent.
            if (id != null && id.isNotEmpty()) {
                viewModel.setNews(NewsModel(it.getQueryParameter("title").orEmpty(), it.getQueryParameter("image").orEmpty(), it.getQueryParameter("url").orEmpty()))
            } else {
                finish()
            }
        }
    }

    private fun handleBundle(bundle: Bundle?) {
        loadFromBundle(bundle)
    }

    /**
     * Uses the given bundle only when it contains PARAM_TITLE, otherwise the launch extras; if
     * both are null nothing is set, and absent keys become empty strings.
     */
    private fun loadFromBundle(bundle: Bundle?) {
        (bundle?.takeIf { it.containsKey(PARAM_TITLE) } ?: intent.extras)?.let {
            viewModel.setNews(NewsModel(it.getString(PARAM_TITLE).orEmpty(), it.getString(PARAM_IMAGE_URL).orEmpty(), it.getString(PARAM_CONTENT_URL).orEmpty()))
        }
    }

    private fun showFragment() {
        supportFragmentManager.commit {
            replace(R.id.base_layout_fragment, NewsDetailFragment())
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        binding.lifecycleOwner = this

        // A null bundle means a fresh start; on recreation the fragment manager restores the
        // fragment itself, so the replace is skipped and no second copy is added.
        bundle ?: run {
            showFragment()
        }

        if (hasDeepLinkId()) {
            loadFromDeepLink()
        } else {
            handleBundle(bundle)
        }
    }

    companion object {
        private const val PARAM_TITLE = "PARAM_TITLE"
        private const val PARAM_IMAGE_URL = "PARAM_IMAGE_URL"
        private const val PARAM_CONTENT_URL = "PARAM_CONTENT_URL"

        /**
         * Extras may be null here; loadFromBundle turns them into empty strings when reading them
         * back.
         */
        private fun createIntent(activity: Activity, title: String?, imageUrl: String?, contentUrl: String?): Intent {
            return Intent(activity, NewsDetailActivity2::class.java).apply {
                putExtra(PARAM_TITLE, title)
                putExtra(PARAM_IMAGE_URL, imageUrl)
                putExtra(PARAM_CONTENT_URL, contentUrl)
            }
        }

        fun start(activity: Activity, title: String?, imageUrl: String?, contentUrl: String?) {
            activity.startActivity(createIntent(activity, title, imageUrl, contentUrl))
        }
    }
}
