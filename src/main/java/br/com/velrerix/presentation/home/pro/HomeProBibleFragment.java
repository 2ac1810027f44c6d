/*
 * Shows the Bible screen as a home navigation tab with its own toolbar. When the parent would
 * close the screen, it shows an in-place "not downloaded" prompt instead. Tapping that prompt
 * hides it and starts the download again.
 */
package br.com.velrerix.presentation.home.pro;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.bible.BibleFragment;
import br.com.velrerix.presentation.utils.DrawableUtils;

import butterknife.BindView;

public class HomeProBibleFragment extends BibleFragment
    implements HomeProActivity.HomeNavigationFragment {
  @BindView(R.id.toolbar)
  protected Toolbar mToolbar;

  public HomeProBibleFragment() {
  }

  /**
   * Hides the prompt before starting, so repeated taps cannot fire while it is gone.
   */
  private void onErrorViewClicked(View view) {
    errorView.setVisibility(View.INVISIBLE);
    startDownload();
  }

  private void setupErrorViewClick() {
    errorView.setOnClickListener(this::onErrorViewClicked);
  }

  /**
   * Makes this fragment's toolbar the activity's action bar and sets the activity title to the tab
   * title.
   */
  private void setupToolbar() {
    ((AppCompatActivity) requireActivity()).setSupportActionBar(mToolbar);
    requireActivity().setTitle(getTitle());
  }

  /**
   * Replaces closing with the download prompt; errorView and its texts and icon come from
   * BibleFragment.
   */
  @Override
  protected void closeActivity() {
    errorView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.background));
    errorText.setText(getString(R.string.bible_not_downloaded_message));
    errorSubtext.setText(getString(R.string.bible_touch_to_download_auxiliary_message));

    Drawable drawable = DrawableUtils.getDrawable(requireContext(), R.drawable.ic_menu_bible);
    // Drawable alpha runs from 0 to 255, so 80 draws the icon at about a third of full opacity.
    drawable.setAlpha(80);

    errorIcon.setImageDrawable(drawable);

    errorView.setVisibility(View.VISIBLE);
  }

  @Override
  public String getTitle() {
    return getString(R.string.home_menu_option_bible);
  }

  @Override
  public Toolbar getToolbar() {
    return mToolbar;
  }

  @Override
  public boolean handleBackPressed() {
    // Always false; this tab keeps no back-navigation state of its own.
    return false;
  }

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The layout must contain R.id.toolbar, because the binding requires it and throws when it is
    // missing.
    return super.inflateLayout(inflater, container, savedInstanceState, R.layout.home_pro_bible_fragment);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // The parent's setup runs first, so the toolbar and error view exist before they are
    // configured.
    super.onViewCreated(view, savedInstanceState);
    setupToolbar();
    setupErrorViewClick();
  }

  @Override
  public void refresh() {
  }
}
