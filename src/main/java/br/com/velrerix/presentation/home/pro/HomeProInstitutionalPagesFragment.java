/*
 * Shows the institutional pages list as a home navigation tab. It sets its own outer toolbar as
 * the action bar and hides the toolbar that comes with the parent layout, so only one bar appears.
 * It keeps no back or refresh behaviour of its own.
 */
package br.com.velrerix.presentation.home.pro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.institutionalpage.InstitutionalPagesFragment;

import butterknife.BindView;

public class HomeProInstitutionalPagesFragment extends InstitutionalPagesFragment
    implements HomeProActivity.HomeNavigationFragment {

  @BindView(R.id.fragment_home_bottom_navigation_institutional_pages_toolbar)
  protected Toolbar mToolbar;
  /**
   * Bound from R.id.toolbar, which the binding requires; it is only ever hidden here.
   */
  @BindView(R.id.toolbar)
  protected Toolbar innerToolbar;

  public HomeProInstitutionalPagesFragment() {
  }

  private void setupToolbar() {
    ((AppCompatActivity) requireActivity()).setSupportActionBar(mToolbar);
    requireActivity().setTitle(getTitle());

    // GONE also frees the hidden toolbar's space in the layout, not just its pixels.
    innerToolbar.setVisibility(View.GONE);
  }

  @Override
  public String getTitle() {
    return getString(R.string.home_menu_option_pages);
  }

  @Override
  public Toolbar getToolbar() {
    return mToolbar;
  }

  @Override
  public boolean handleBackPressed() {
    return false;
  }

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The layout must hold both toolbar ids, since a missing one makes binding throw.
    return super.inflateLayout(inflater, container, savedInstanceState, R.layout.home_pro_institutional_pages_fragment);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs after the parent's setup, so both toolbars are bound before they are used.
    setupToolbar();
  }

  @Override
  public void refresh() {

  }
}
