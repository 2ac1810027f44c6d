/*
 * Bottom sheets call inflateLayout from onCreateView. The ButterKnife binding it creates is kept
 * in unbinder and released in onDestroyView, so bound view fields never point at a destroyed view.
 */
package br.com.velrerix.ui.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's bottom sheets. inflateLayout inflates the layout and binds its views with
 * ButterKnife, for the sheets that do not use data binding.
 */
public class BaseDialogFragment extends BottomSheetDialogFragment {

    private Unbinder unbinder;

    protected View inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, @LayoutRes int layoutRes) {
        View view = inflater.inflate(layoutRes, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when inflateLayout was never called, as in sheets that use data binding.
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared, so a later onDestroyView does nothing.
            unbinder = null;
        }
    }
}
