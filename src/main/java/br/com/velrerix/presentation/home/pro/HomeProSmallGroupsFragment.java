/*
 * Reuses the small-groups screen as a home tab. It inflates its own layout, installs that layout's
 * toolbar as the action bar after the parent's view setup, and reports a fixed title to the host.
 * refresh does nothing, so refresh requests from the host leave the screen as it is.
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
import br.com.velrerix.presentation.smallgroup.SmallGroupsFragment;

import butterknife.BindView;

public class HomeProSmallGroupsFragment extends SmallGroupsFragment implements HomeProActivity.HomeNavigationFragment {

    @BindView(R.id.toolbar)
    protected Toolbar mToolbar;

    public HomeProSmallGroupsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This layout replaces the parent's, so it must still contain every view the parent's
        // binding requires, plus the toolbar.
        return super.inflateLayout(inflater, container, savedInstanceState, R.layout.home_pro_groups_fragment);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only after the parent's own view setup has finished.
        setupToolbar();
    }

    private void setupToolbar() {
        ((AppCompatActivity) requireActivity()).setSupportActionBar(mToolbar);
        requireActivity().setTitle(getTitle());
    }

    @Override
    public void refresh() {
    }

    @Override
    public String getTitle() {
        return getString(R.string.home_menu_option_groups);
    }

    @Override
    public boolean handleBackPressed() {
        return false;
    }

    @Override
    public Toolbar getToolbar() {
        return mToolbar;
    }
}
