/*
 * Shows the church's institutional pages as scrollable tabs over a ViewPager, with a toolbar set
 * as the activity's action bar. onCreateView builds this view in code and sets the tabs and pager
 * fields. onViewCreated links the tabs to the pager, observes the view model, and asks it to load.
 * When the menus arrive, showPages builds a new pager adapter, in which a menu with submenus
 * becomes a list page and any other menu becomes a single page. Loading and error states change
 * nothing on screen.
 */
package br.com.velrerix.presentation.institutionalpage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.model.UiState;
import br.com.velrerix.ui.base.fragment.BaseFragment2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import org.koin.androidx.viewmodel.compat.ViewModelCompat;

/**
 * The church's institutional pages as tabs: a menu with submenus becomes a list of its pages, any
 * other menu its own page. Subclasses may inflate their own layout through inflateLayout; it must
 * hold the tabs and the pager.
 */
public class InstitutionalPagesFragment extends BaseFragment2 {

    /**
     * The binding class fills these fields by id from the view. The ids set in onCreateView let it
     * find the views built here.
     */
    @BindView(R.id.tabs)
    protected TabLayout tabs;

    @BindView(R.id.viewpager)
    protected ViewPager viewPager;

    private InstitutionalPageViewModel viewModel;

    public InstitutionalPagesFragment() {
    }

    public static InstitutionalPagesFragment newInstance() {
        return new InstitutionalPagesFragment();
    }

    /**
     * Without a layout of its own: a toolbar above the tabs and the pager.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built in code: a vertical LinearLayout holding the inflated toolbar, then
        // the tabs, then the pager.
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // toolbar_default must contain a view with id toolbar, because findViewById below looks it
        // up.
        inflater.inflate(R.layout.toolbar_default, root, true);
        TabLayout tabLayout = new TabLayout(inflater.getContext());
        // These ids must match the ones the binding looks up, or its required-view lookup throws.
        tabLayout.setId(R.id.tabs);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        root.addView(tabLayout);
        ViewPager pager = new ViewPager(inflater.getContext());
        pager.setId(R.id.viewpager);
        // A height of 0 with weight 1 makes the pager take all the height the toolbar and tabs
        // leave.
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        tabs = tabLayout;
        viewPager = pager;

        Toolbar toolbar = root.findViewById(R.id.toolbar);
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        activity.setSupportActionBar(toolbar);
        if (activity.getSupportActionBar() != null) {
            // The up arrow is shown only when setting the toolbar produced an action bar.
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        activity.setTitle(R.string.home_menu_option_pages);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The tabs take their titles from the pager adapter's getPageTitle. Because they are
        // linked here, the tabs refresh when showPages sets the adapter later.
        tabs.setupWithViewPager(viewPager);

        viewModel = ViewModelCompat.getViewModel(this, InstitutionalPageViewModel.class);
        // Only Success is handled. Loading and Error leave the tabs as they are, and an empty list
        // gives a pager with no pages.
        viewModel.getPages().observe(getViewLifecycleOwner(), state -> {
            if (state instanceof UiState.Success) {
                showPages(((UiState.Success<List<InstitutionalPageGroupMenu>>) state).getData());
            }
        });
        // The load is started after observing, so each new view of this fragment makes a new
        // request.
        viewModel.loadPages();
    }

    private void showPages(List<InstitutionalPageGroupMenu> menus) {
        // The pages are nested fragments, so they go through the child fragment manager. A new
        // adapter replaces the old one on each Success.
        InstitutionalPagerAdapter adapter = new InstitutionalPagerAdapter(getChildFragmentManager());
        for (InstitutionalPageGroupMenu menu : menus) {
            // A menu with a submenu shows a list of its pages. Any other menu is shown by
            // InstitutionalPageFragment on its own.
            if (menu.hasSubMenu()) {
                adapter.addItem(new InstitutionalPagerAdapter.Item(menu.getTitle(), InstitutionalPageGroupFragment.newInstance(menu)));
            } else {
                adapter.addItem(new InstitutionalPagerAdapter.Item(menu.getTitle(), InstitutionalPageFragment.newInstance(menu)));
            }
        }
        viewPager.setAdapter(adapter);
    }

}
