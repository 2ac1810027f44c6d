/*
 * Handles an incoming link URI by reading its "id" query parameter, opening PreachDetailActivity
 * for that id and closing itself. Without a URI or an id, it simply closes, so the screen is not
 * kept open on any path that returns normally.
 */
package br.com.velrerix.presentation.preach;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;
import br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailActivity;

import butterknife.BindView;

public class PreachLoadDeepLinkActivity extends BaseOldActivity {

  @BindView(R.id.view_container_load)
  protected View mViewLoading;

  @BindView(R.id.view_container_error)
  protected View mViewError;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    enableHomeButton();

    Uri data = getIntent().getData();

    if (data != null) {
      String mId = data.getQueryParameter("id");

      if (mId != null) {
        // Long.parseLong throws NumberFormatException for a non-numeric id. The later int cast
        // keeps only the low 32 bits; for example, 4294967297 becomes 1.
        long preachId = Long.parseLong(mId);

        PreachDetailActivity.Launcher.start(this, (int) preachId, 1);
        finish();
      } else {
        finish();
      }
    } else {
      finish();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.activity_load_deep_link;
  }

  @Override
  protected String getTitleText() {
    // An empty title means no title text is shown for this screen.
    return "";
  }
}
