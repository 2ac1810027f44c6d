/*
 * Abstract binding base for a layout with a participants list. It exposes a MaterialButton field
 * named toolbar, the participants recycler, back and save buttons and a contribution label, plus a
 * ReportCellMeetingRegisterViewModel variable. Subclasses implement setViewModel, and getViewModel
 * returns the stored field, marked Nullable because it is null until set. inflate passes a null
 * parent with attachToRoot false, so the caller must attach the returned root.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ReportCellMeetingRegisterParticipantsFragmentBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final com.google.android.material.button.MaterialButton toolbar;
    public final br.com.flima.powerfulrecyclerview.PowerfulRecyclerView participantsList;
    public final com.google.android.material.button.MaterialButton backButton;
    public final com.google.android.material.button.MaterialButton saveButton;
    public final android.widget.TextView contributionLabel;
    // variables
    protected br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel viewModel;

    protected ReportCellMeetingRegisterParticipantsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton toolbar
        , android.widget.LinearLayout headerLayout
        , br.com.flima.powerfulrecyclerview.PowerfulRecyclerView participantsList
        , com.google.android.material.button.MaterialButton backButton
        , android.widget.LinearLayout footerLayout
        , com.google.android.material.button.MaterialButton saveButton
        , android.widget.TextView contributionLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.participantsList = participantsList;
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.contributionLabel = contributionLabel;
    }
    public abstract void setViewModel(br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel viewModel);

    @Nullable
    public br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Delegates to the deprecated overload with DataBindingUtil's default component, so both paths
     * inflate report_cell_meeting_register_participants_fragment the same way.
     */
    public static ReportCellMeetingRegisterParticipantsFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReportCellMeetingRegisterParticipantsFragmentBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ReportCellMeetingRegisterParticipantsFragmentBinding>inflateInternal(inflater, br.com.velrerix.ministerionovosrumos.R.layout.report_cell_meeting_register_participants_fragment, null, false, component);
    }
}
