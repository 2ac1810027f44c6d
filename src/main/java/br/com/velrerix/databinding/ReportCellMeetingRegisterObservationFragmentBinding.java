/*
 * Abstract data binding base for a cell meeting report observation layout. It exposes the toolbar
 * text, save button and recycler as public final fields, keeps the view model for a subclass that
 * implements setViewModel, and offers inflate helpers for the
 * report_cell_meeting_register_observation_fragment layout.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ReportCellMeetingRegisterObservationFragmentBinding extends ViewDataBinding {

    public final TextView toolbar;
    public final MaterialButton saveButton;
    public final PowerfulRecyclerView recyclerView;
    protected ReportCellMeetingRegisterViewModel mViewModel;

    protected ReportCellMeetingRegisterObservationFragmentBinding(Object _bindingComponent,
        View _root, int _localFieldCount, LinearLayout containerLayout, TextView toolbar,
        MaterialButton saveButton, LinearLayout footerLayout, TextView secondaryText,
        PowerfulRecyclerView recyclerView, TextView tertiaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.saveButton = saveButton;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(ReportCellMeetingRegisterViewModel mViewModel);

    @Nullable
    public ReportCellMeetingRegisterViewModel getViewModel() {
        return mViewModel;
    }

    public static ReportCellMeetingRegisterObservationFragmentBinding inflate(
        LayoutInflater inflater) {
        // Delegates with the app-wide default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportCellMeetingRegisterObservationFragmentBinding inflate(
        LayoutInflater inflater, Object component) {
        // Inflates without a parent and without attaching, so the caller must add getRoot() to its
        // container.
        return (ReportCellMeetingRegisterObservationFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.report_cell_meeting_register_observation_fragment, null, false, component);
    }
}
