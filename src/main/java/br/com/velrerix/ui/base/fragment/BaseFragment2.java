/*
 * Base for fragments that bind views with ButterKnife and show a blocking progress dialog. The
 * binding lives from inflateLayout to onDestroyView. The dialog can outlive the view and is
 * cleared only by hideProgressDialog, which onDestroy also calls. The dialog is indeterminate and
 * not cancelable, so Back does not close it.
 */
package br.com.velrerix.ui.base.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the older fragments: inflateLayout inflates the layout and binds its views with
 * ButterKnife, and the binding is released with the view.
 */
public class BaseFragment2 extends Fragment {

    private Unbinder unbinder;

    private ProgressDialog progressDialog;

    protected View inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, @LayoutRes int layoutRes) {
        View view = inflater.inflate(layoutRes, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed here so the dialog's window does not outlive the fragment.
        hideProgressDialog();
    }

    protected void showProgressDialog(String message) {
        // Each call dismisses and replaces the previous dialog; nothing is shown once the fragment
        // has left its activity.
        if (isAdded()) {
            hideProgressDialog();
            progressDialog = ProgressDialog.show(requireContext(), null, message, true, false);
        }
    }

    protected void hideProgressDialog() {
        // A null or already dismissed dialog is left alone, but the field is cleared either way.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
