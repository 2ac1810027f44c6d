/*
 * Wraps a WebView that has JavaScript and DOM storage turned on and one WebViewClient installed by
 * every constructor through init. That client passes page start, page finish and main-frame load
 * errors to an optional PageLoadingListener. It also tells an optional OverrideUrlListener about
 * each link while still letting the view load it. Both listeners are plain fields read on each
 * callback, so they can be set or replaced at any time, and null means no callback.
 */
package br.com.velrerix.presentation.base.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A WebView that keeps navigation inside itself and reports the page's progress to a
 * PageLoadingListener, and each link followed to an OverrideUrlListener.
 */
public class AdvancedWebView extends WebView {

    public interface PageLoadingListener {
        void onPageStarted(WebView view, String url);

        void onReceivedError(int errorCode, String description, String failingUrl);

        void onPageFinished(WebView view, String url);
    }

    public interface OverrideUrlListener {
        void shouldOverrideUrl(WebView view, String url);
    }

    private PageLoadingListener pageLoadingListener;

    private OverrideUrlListener overrideUrlListener;

    public AdvancedWebView(Context context) {
        super(context);
        init();
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        // DOM storage lets pages use localStorage and sessionStorage.
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // Installing a client here replaces any earlier one, so a later setWebViewClient call from
        // outside would cut off both listeners.
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (overrideUrlListener != null) {
                    // The listener only observes the link and cannot cancel the load, since this
                    // method returns false whatever the listener does.
                    overrideUrlListener.shouldOverrideUrl(view, request.getUrl().toString());
                }
                // The link opens in this view.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (pageLoadingListener != null) {
                    pageLoadingListener.onPageStarted(view, url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (pageLoadingListener != null) {
                    pageLoadingListener.onPageFinished(view, url);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only the page itself counts; a missing image or script does not stop the page.
                if (pageLoadingListener != null && request.isForMainFrame()) {
                    // getDescription gives a CharSequence, which String.valueOf turns into a
                    // String. The URL is that of the failed main-frame request, the page itself.
                    pageLoadingListener.onReceivedError(error.getErrorCode(), String.valueOf(error.getDescription()), request.getUrl().toString());
                }
            }
        });
    }

    public void setPageLoadingListener(PageLoadingListener pageLoadingListener) {
        this.pageLoadingListener = pageLoadingListener;
    }

    public void setOverrideUrlListener(OverrideUrlListener overrideUrlListener) {
        this.overrideUrlListener = overrideUrlListener;
    }

    /**
     * Releases the view; call it when its screen is destroyed.
     */
    public void onDestroy() {
        // After destroy the WebView must not be used again, so call this only once the screen no
        // longer needs the view.
        destroy();
    }
}
