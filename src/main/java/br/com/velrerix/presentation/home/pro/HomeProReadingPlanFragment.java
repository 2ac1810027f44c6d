/*
 * Puts a toolbar above the reading plan list. onCreateView builds a vertical LinearLayout from the
 * default toolbar layout and the list layout, then binds the ButterKnife views. onViewCreated
 * makes that toolbar the activity's action bar and sets the tab title. The bindings are released
 * in onDestroyView.
 */
package br.com.velrerix.presentation.home.pro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.reading.ReadingPlanListFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Reading plans as a pro home tab: the plan list under the tab's own toolbar.
 */
public class HomeProReadingPlanFragment extends ReadingPlanListFragment implements HomeProActivity.HomeNavigationFragment {

    /**
     * This is bound from the toolbar_default layout inflated in onCreateView.
     */
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    private Unbinder unbinder;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment.
     */
    public HomeProReadingPlanFragment() {
    }

    /**
     * The toolbar is put above the list's own layout, and both are bound together.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass's onCreateView is not called, so the list layout is inflated here
        // instead.
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        inflater.inflate(R.layout.toolbar_default, root, true);
        View list = inflater.inflate(R.layout.fragment_readingplan_list, root, false);
        // Zero height with weight 1 lets the list take all space below the toolbar.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        // The unbinder is kept so the bindings can be released with the view.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
        requireActivity().setTitle(getTitle());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view that was never created, and clearing the field prevents a
        // second unbind.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.home_menu_option_reading_plan);
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void refresh() {
    }

    @Override
    public boolean handleBackPressed() {
        return false;
    }
}
