/*
 * Builds its view in code: a FrameLayout holds a full-size AdvancedWebView with a centered
 * ProgressBar on top. The page comes from the serializable ARG_PAGE argument that newInstance
 * writes. The loading listener shows the spinner when a page starts and hides it when the page
 * finishes or fails. The web view is referenced only between onCreateView and onDestroyView, so it
 * is destroyed with the view.
 */
package br.com.velrerix.presentation.institutionalpage

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu
import br.com.velrerix.presentation.base.components.AdvancedWebView

/**
 * One institutional page, shown from its url, with a spinner while it loads.
 */
class InstitutionalPageFragment : Fragment() {

    private var webView: AdvancedWebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws if the fragment was built without arguments, and the cast fails
        // for any other argument type.
        val page = requireArguments().getSerializable(ARG_PAGE) as InstitutionalPageGroupMenu
        val root = FrameLayout(requireContext())
        val progress = ProgressBar(requireContext())
        val web = AdvancedWebView(requireContext())
        root.addView(web, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        // The spinner is added after the web view, so it is drawn above it.
        root.addView(progress, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        web.setPageLoadingListener(object : AdvancedWebView.PageLoadingListener {
            override fun onPageStarted(view: WebView, url: String) {
                progress.visibility = View.VISIBLE
            }

            override fun onReceivedError(errorCode: Int, description: String, failingUrl: String) {
                progress.visibility = View.GONE
            }

            override fun onPageFinished(view: WebView, url: String) {
                progress.visibility = View.GONE
            }
        })
        // A null url loads nothing, and the spinner, visible by default, stays shown.
        page.url?.let { web.loadUrl(it) }
        webView = web
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The web view is destroyed with the view, and the field is cleared so the fragment holds
        // no dead view.
        webView?.onDestroy()
        webView = null
    }

    companion object {
        private const val ARG_PAGE = "ARG_PAGE"

        @JvmStatic
        fun newInstance(page: InstitutionalPageGroupMenu): Fragment = InstitutionalPageFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_PAGE, page) }
        }
    }
}
