/*
 * Hosts the Bible reader fragment in a layout without a toolbar and lets that fragment handle the
 * back button before the activity does.
 */
package br.com.velrerix.presentation.bible;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.base.activity.BaseActivity;

public class BibleActivity extends BaseActivity {
    /**
     * Tag given to the fragment on creation and used again in onBackPressed to look it up.
     */
    private static String fragmentTag = "br.com.velrerix.presentation.bible.BibleActivity.fragment_tag";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.base_layout_no_toolbar);

        // Runs only on first creation; after recreation the fragment manager restores the fragment
        // under the same tag, and replacing it here would discard the restored instance.
        if (savedInstanceState == null) {
            showBibleFragment();
        }
    }

    private void showBibleFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(
                R.id.base_layout_fragment,
                BibleFragmentNew.Factory.create(true),
                fragmentTag);
        // The transaction is built, so nothing is shown until it is committed.
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // The lookup yields null when no fragment has this tag; the cast assumes any fragment
        // found under it is a BibleFragmentNew.
        BibleFragmentNew bfn = (BibleFragmentNew) getSupportFragmentManager().findFragmentByTag(fragmentTag);

        // the fragment may consume the back press itself
        if (bfn != null && bfn.handleBackPressed()) {
            return;
        }

        // Reached when no fragment is found or the fragment declines the back press.
        super.onBackPressed();
    }
}
