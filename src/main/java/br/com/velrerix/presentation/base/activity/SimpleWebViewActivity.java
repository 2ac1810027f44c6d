/*
 * Shows a single web page in an AdvancedWebView inside the BaseOldActivity frame, with a progress
 * bar while it loads. Callers build the launch intent with createIntent; onCreate then enables the
 * up button, reads the URL and analytics title, sets the title and loads the page. The same three
 * keys are written back in onSaveInstanceState, so a recreated screen loads the same URL. Back
 * walks the page history before closing, up closes at once, and every resume reports the screen to
 * analytics.
 */
package br.com.velrerix.presentation.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import br.com.velrerix.common.util.AnalyticsTracker;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.base.components.AdvancedWebView;

import butterknife.BindView;

public class SimpleWebViewActivity extends BaseOldActivity {
    @BindView(R.id.simple_web_view_pgb_loading_web_view) protected ProgressBar mPgbLoadingWebViewContent;
    @BindView(R.id.simple_web_view_wbv_content) protected AdvancedWebView mWebViewContent;

    private String analyticsTitle;
    private String title;
    private String url;

    private void setupWebView() {
        // The listener only toggles the progress bar: shown when a page starts, hidden when it
        // finishes or fails.
        mWebViewContent.setPageLoadingListener(new AdvancedWebView.PageLoadingListener() {
            @Override
            public void onPageStarted(WebView view, String url) {
                if (mPgbLoadingWebViewContent != null) {
                    mPgbLoadingWebViewContent.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(int errorCode, String description, String failingUrl) {
                if (mPgbLoadingWebViewContent != null) {
                    mPgbLoadingWebViewContent.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (mPgbLoadingWebViewContent != null) {
                    // The scroll reset happens only when the progress bar is bound, together with
                    // hiding it.
                    view.scrollTo(0,0);
                    mPgbLoadingWebViewContent.setVisibility(View.GONE);
                }
            }
        });

        mWebViewContent.loadUrl(url);
    }

    public static Intent createIntent(Activity activity, String url, String title, String analyticsTitle) {
        Intent intent = new Intent(activity, SimpleWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("page_url", url);
        intent.putExtra("title_analytics", analyticsTitle);
        return intent;
    }

    private void readArguments(final Bundle savedInstanceState) {
        // Saved state takes priority over the intent extras, so after recreation the values stored
        // in onSaveInstanceState are used.
        Bundle args = savedInstanceState;

        if (args == null) {
            args = getIntent().getExtras();
        }

        if (args != null) {
            // The analytics title falls back to the screen title when the key is absent. The title
            // itself always comes from the launching intent through getTitleText, not from args.
            analyticsTitle = args.getString("title_analytics", getTitleText());
            title = getTitleText();
            url = args.getString("page_url");
        }
    }

    private void loadPage() {
        setTitle(title);
        setupWebView();
    }

    @Override
    public void onBackPressed() {
        // Web history is unwound first. Only when there is no earlier page does the activity
        // handle back itself.
        if (mWebViewContent != null && mWebViewContent.canGoBack()) {
            mWebViewContent.goBack();
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableHomeButton();
        readArguments(savedInstanceState);
        loadPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebViewContent != null) {
            // Destroys the web view after the activity tears down, which releases its resources.
            mWebViewContent.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Replaces the base behaviour: up finishes directly instead of calling onBackPressed, so
        // it skips the web history.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreen(this, analyticsTitle);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("title", title);
        outState.putString("page_url", url);
        outState.putString("title_analytics", analyticsTitle);
    }

    @Override
    protected String getTitleText() {
        // Gives an empty title when the intent has no extras. A missing "title" key gives null.
        return getIntent().getExtras() != null ? getIntent().getExtras().getString("title") : "";
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_simple_web_view;
    }
}
