/*
 * Binds the screen where participants of a cell meeting report are picked: a subtitle with the
 * meeting name, a participant list and two buttons that ask the ReportCellMeetingRegisterViewModel
 * to navigate. Dirty bits record what changed: 1 the members LiveData, 2 the meeting LiveData, 4
 * the view state LiveData, 8 a new view model, 16 a full invalidation. executeBindings walks from
 * the view model to those LiveData values, re-registers each under its local field id so later
 * emissions reach onFieldChange, and updates only views whose inputs are dirty.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.generated.callback.ClickListener;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI;
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterNavigationOption;
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel;
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI;
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellUI;
import br.com.velrerix.presentation.model.Resource;

import com.google.android.material.button.MaterialButton;

import java.util.List;

public class ReportCellMeetingRegisterParticipantsBinding extends ReportCellMeetingRegisterParticipantsFragmentBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener addParticipantClickListener;
    private final View.OnClickListener searchClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 7 come from these ids; slots 1 to 4 are the tagged buttons, label and list.
        sViewsWithIds.put(R.id.report_cell_meeting_register_participants_fragment_search_layout, 5);
        sViewsWithIds.put(R.id.report_cell_meeting_register_participants_fragment_content_layout, 6);
        sViewsWithIds.put(R.id.report_cell_meeting_register_participants_fragment_confirm_button, 7);
    }

    public ReportCellMeetingRegisterParticipantsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ReportCellMeetingRegisterParticipantsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local field ids: 0 members, 1 meeting, 2 view state.
        super(bindingComponent, root, 3, (MaterialButton) bindings[7], (LinearLayout) bindings[6], (PowerfulRecyclerView) bindings[4], (MaterialButton) bindings[1], (LinearLayout) bindings[5], (MaterialButton) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.participantsList.setTag(null);
        this.backButton.setTag(null);
        this.saveButton.setTag(null);
        this.contributionLabel.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the sourceId values onClick switches on.
        this.addParticipantClickListener = new ClickListener(this, 1);
        this.searchClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setViewModel(ReportCellMeetingRegisterViewModel newViewModel) {
        this.viewModel = newViewModel;
        synchronized (this) {
            // Bit 8 is in both masks 26 and 29 in executeBindings, so a new view model refreshes
            // the subtitle and the list, but not the click listeners.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in every mask used by executeBindings, so a full invalidation refreshes
            // subtitle, list and click listeners.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData emits; each cast relies on the id being registered with
        // the LiveData type used for it in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeCellMembers((MutableLiveData<List<ReportCellMeetingRegisterCellMemberUI>>) object, fieldId);
            case 1:
                return onChangeMeeting((LiveData<ReportCellMeetingUI>) object, fieldId);
            case 2:
                return onChangeCell((LiveData<Resource>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCellMembers(MutableLiveData<List<ReportCellMeetingRegisterCellMemberUI>> object, int fieldId) {
        // Only field id 0 marks a change; returning true makes the library schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMeeting(LiveData<ReportCellMeetingUI> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCell(LiveData<Resource> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String subtitle = null;
        ReportCellMeetingRegisterViewModel viewModel = this.viewModel;
        long viewModelDirtyFlags = dirtyFlags & 31;
        if (viewModelDirtyFlags != 0) {
            // Mask 26 is bits 2, 8 and 16: the meeting emitted, the view model changed or
            // everything was invalidated.
            if ((dirtyFlags & 26) != 0) {
                LiveData<ReportCellMeetingUI> meetingUIResource = null;
                if (viewModel != null)
                    meetingUIResource = viewModel.getCellMeeting();
                // Observes the meeting LiveData under id 1, replacing whatever was observed there
                // before; with no view model it passes null.
                updateLiveDataRegistration(1, meetingUIResource);
                ReportCellMeetingUI meetingUI = null;
                if (meetingUIResource != null)
                    meetingUI = meetingUIResource.getValue();
                String meetingName = null;
                if (meetingUI != null)
                    meetingName = meetingUI.getName();
                // meetingName is null when there is no view model, no meeting value or no name,
                // and is still passed to the format.
                subtitle = String.format(contributionLabel.getResources().getString(R.string.report_cell_meeting_register_participants_subtitle), meetingName);
            }
        }
        List<ReportCellMeetingRegisterCellMemberUI> cellMemberUIList = null;
        // Mask 29 is bits 1, 4, 8 and 16, so a new member list, a new view state, a new view model
        // or a full invalidation reloads the list.
        if ((dirtyFlags & 29) != 0) {
            LiveData<Resource> cellData = null;
            if (viewModel != null)
                cellData = viewModel.getViewState();
            // Each step of the chain view state, Resource, data, cell UI, members LiveData may be
            // null; the first null leaves the list null.
            updateLiveDataRegistration(2, cellData);
            Resource cellUIResource = null;
            if (cellData != null)
                cellUIResource = cellData.getValue();
            Object cellUIObject = null;
            if (cellUIResource != null)
                cellUIObject = cellUIResource.getData();
            ReportCellMeetingRegisterCellUI cellUI = null;
            // The Resource data is cast to the cell UI type; data of another type throws
            // ClassCastException here.
            if (cellUIObject != null)
                cellUI = (ReportCellMeetingRegisterCellUI) cellUIObject;
            LiveData<List<ReportCellMeetingRegisterCellMemberUI>> cellMemberUIListResource = null;
            if (cellUI != null)
                cellMemberUIListResource = cellUI.getMembers();
            // Re-registered on every pass, so a cell UI with a new members LiveData switches
            // observation to it; a broken chain registers null.
            updateLiveDataRegistration(0, cellMemberUIListResource);
            if (cellMemberUIListResource != null)
                cellMemberUIList = cellMemberUIListResource.getValue();
        }
        if ((dirtyFlags & 29) != 0) {
            // A null list reaches setItems as is when any step of the chain was missing.
            BindingAdapters.setItems(participantsList, cellMemberUIList);
        }
        // Attached only on a full invalidation: backButton gets the id 1 listener and saveButton
        // the id 2 listener.
        if ((dirtyFlags & 16) != 0) {
            backButton.setOnClickListener(addParticipantClickListener);
            saveButton.setOnClickListener(searchClickListener);
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(contributionLabel, subtitle);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        // sourceId 1 (backButton) navigates to ADD_MEMBER_PARTICIPANT and 2 (saveButton) to
        // SEARCH_MEMBER_PARTICIPANT; both do nothing while the view model is null.
        switch (sourceId) {
            case 2: {
                ReportCellMeetingRegisterViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.navigate(ReportCellMeetingRegisterNavigationOption.SEARCH_MEMBER_PARTICIPANT);
                }
                break;
            }
            case 1: {
                ReportCellMeetingRegisterViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.navigate(ReportCellMeetingRegisterNavigationOption.ADD_MEMBER_PARTICIPANT);
                }
                break;
            }
        }
    }
}
