/*
 * Binds a layout with two text inputs, a member list and a save button to a
 * ReportCellMeetingRegisterViewModel in both directions. executeBindings walks
 * viewModel.viewState.value.data to fill the observation and contribution inputs and the
 * recycler's items. Two inverse listeners copy typed text back into that data object, and onClick
 * forwards save-button taps to registerMeeting. A four-bit dirty mask guarded by the binding's own
 * lock decides which steps run: LiveData callbacks and setViewModel set bits, and executeBindings
 * snapshots and clears them.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;

/**
 * Implementing ClickHandler lets the ClickListener built in the constructor call onClick on this
 * binding.
 */
public class ReportCellMeetingRegisterObservationBinding extends ReportCellMeetingRegisterObservationFragmentBinding implements br.com.velrerix.generated.callback.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound expressions take slots 5 to 9 of the ten-slot bindings
        // array. Slots 0 to 4 hold the root, the recycler, the two inputs and the save button, as
        // the casts in the private constructor show.
        sViewsWithIds.put(R.id.report_cell_meeting_register_observation_fragment_accept_jesus_content, 5);
        sViewsWithIds.put(R.id.report_cell_meeting_register_observation_fragment_content_layout, 6);
        sViewsWithIds.put(R.id.report_cell_meeting_register_observation_fragment_subtitle, 7);
        sViewsWithIds.put(R.id.report_cell_meeting_register_observation_fragment_contribution_label, 8);
        sViewsWithIds.put(R.id.report_cell_meeting_register_observation_fragment_back_button, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2 carries the observation text and mboundView3 the contribution text, going by the
     * setText calls and inverse listeners that use them.
     */
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    // listeners
    private final View.OnClickListener mCallback3;
    /**
     * Runs on each text change in mboundView2 and writes the current text into the data object's
     * observation. If the view model, its viewState, the current value or its data is null, the
     * text is dropped and nothing is stored.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.data.observation
            //         is viewModel.viewState.data.setObservation((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel
            br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel viewModel = mViewModel;
            // viewModel.viewState
            androidx.lifecycle.LiveData<br.com.velrerix.presentation.model.Resource> viewModelViewState = null;
            // viewModel.viewState.value
            br.com.velrerix.presentation.model.Resource viewModelViewStateValue = null;
            // viewModel.viewState.data
            br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellUI viewModelViewStateData = null;

            if (viewModel != null) {
                viewModelViewState = viewModel.getViewState();
                if (viewModelViewState != null) {
                    viewModelViewStateValue = viewModelViewState.getValue();
                    if (viewModelViewStateValue != null) {
                        // The cast requires viewState's data to be a
                        // ReportCellMeetingRegisterCellUI; any other type throws
                        // ClassCastException here.
                        viewModelViewStateData = (br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellUI) viewModelViewStateValue.getData();
                        if (viewModelViewStateData != null) {
                            // read viewModel.viewState.data.setObservation(callbackArg_0)
                            viewModelViewStateData.setObservation(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same null-checked walk as the observation listener, but it reads mboundView3 and calls
     * setContribution.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.data.contribution
            //         is viewModel.viewState.data.setContribution((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel
            br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel viewModel = mViewModel;
            // viewModel.viewState
            androidx.lifecycle.LiveData<br.com.velrerix.presentation.model.Resource> viewModelViewState = null;
            // viewModel.viewState.value
            br.com.velrerix.presentation.model.Resource viewModelViewStateValue = null;
            // viewModel.viewState.data
            br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellUI viewModelViewStateData = null;

            if (viewModel != null) {
                viewModelViewState = viewModel.getViewState();
                if (viewModelViewState != null) {
                    viewModelViewStateValue = viewModelViewState.getValue();
                    if (viewModelViewStateValue != null) {
                        viewModelViewStateData = (br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellUI) viewModelViewStateValue.getData();
                        if (viewModelViewStateData != null) {
                            // read viewModel.viewState.data.setContribution(callbackArg_0)
                            viewModelViewStateData.setContribution(callbackArg_0);
                        }
                    }
                }
            }
        }
    };

    public ReportCellMeetingRegisterObservationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots cover indices 0 to 9: the five bound views plus the five id-only views mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ReportCellMeetingRegisterObservationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1, used for the members LiveData
        // and the viewState LiveData respectively.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (br.com.flima.powerfulrecyclerview.PowerfulRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.saveButton.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new br.com.velrerix.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone passes all three masks, 0xf, 0xe and 0x8. The next pass therefore
                // re-reads the chain, sets both texts, attaches the watchers and click listener,
                // and refreshes the list.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel ViewModel) {
        // Bit 2 (0x4) passes masks 0xf and 0xe but not 0x8, so a new view model refreshes both
        // texts and the list while the listeners stay as already attached.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 for the members
        // LiveData and 1 for viewState. Returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMembers((androidx.lifecycle.LiveData<java.util.List<br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI>>) object, fieldId);
            case 1 :
                return onChangeCellUi((androidx.lifecycle.LiveData<br.com.velrerix.presentation.model.Resource>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMembers(androidx.lifecycle.LiveData<java.util.List<br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI>> ViewModelViewStateDataMembers, int fieldId) {
        // Only a notice with fieldId 0 marks bit 0 (0x1). That bit makes the next pass re-read the
        // chain and refresh the list, but it fails mask 0xe, so both text inputs are left
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellUi(androidx.lifecycle.LiveData<br.com.velrerix.presentation.model.Resource> ViewModelViewStateData, int fieldId) {
        // Bit 1 (0x2) passes mask 0xe, so when viewState emits, both inputs are rewritten from the
        // new data and the list is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives mid-pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        androidx.lifecycle.LiveData<br.com.velrerix.presentation.model.Resource> viewModelViewState = null;
        java.lang.String viewModelViewStateDataObservation = null;
        br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellUI viewModelViewStateData = null;
        androidx.lifecycle.LiveData<java.util.List<br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI>> viewModelViewStateDataMembers = null;
        java.util.List<br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI> viewModelViewStateDataMembersValue = null;
        java.lang.String viewModelViewStateDataContribution = null;
        br.com.velrerix.presentation.model.Resource viewModelViewStateValue = null;
        br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel viewModel = mViewModel;

        // Every null link leaves the later locals null, so a missing view model or data object
        // yields null texts and a null item list.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // read viewModel.viewState
                viewModelViewState = viewModel.getViewState();
            }
            // Runs even when viewState is null, so slot 1 follows the current view model's
            // viewState or is released when there is none.
            updateLiveDataRegistration(1, viewModelViewState);


            if (viewModelViewState != null) {
                // read viewModel.viewState.value
                viewModelViewStateValue = viewModelViewState.getValue();
            }
            if (viewModelViewStateValue != null) {
                // read viewModel.viewState.value.data
                viewModelViewStateData = (br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellUI) viewModelViewStateValue.getData();
            }


            // Texts are read only for bits 1, 2 and 3; a members-only change (0x1) skips them.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelViewStateData != null) {
                    // read viewModel.viewState.data.observation
                    viewModelViewStateDataObservation = viewModelViewStateData.getObservation();
                    // read viewModel.viewState.data.contribution
                    viewModelViewStateDataContribution = viewModelViewStateData.getContribution();
                }
            }
            if (viewModelViewStateData != null) {
                // read viewModel.viewState.data.members
                viewModelViewStateDataMembers = viewModelViewStateData.getMembers();
            }
            // Re-registering on each pass lets slot 0 follow whichever members LiveData the
            // current data object returns; its changes come back through onChangeMembers.
            updateLiveDataRegistration(0, viewModelViewStateDataMembers);


            if (viewModelViewStateDataMembers != null) {
                // read viewModel.viewState.data.members.value
                viewModelViewStateDataMembersValue = viewModelViewStateDataMembers.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelViewStateDataObservation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelViewStateDataContribution);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Watchers and the click listener are attached only on a full invalidation and are
            // reused by later passes, while the inverse listeners fire on every text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
                br.com.velrerix.presentation.binding.BindingAdapters.setImeAction(this.mboundView3, true, 13);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.saveButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The recycler receives the members list, or null when any link of the chain is
            // missing, on every pass that has a dirty bit.
            br.com.velrerix.presentation.binding.BindingAdapters.setItems(this.recyclerView, viewModelViewStateDataMembersValue);
        }
    }

    /**
     * callbackId is not checked because only one callback, id 1, is created; with no view model
     * the tap does nothing.
     */
    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        // viewModel
        br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.registerMeeting();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState.data.members
        flag 1 (0x2L): viewModel.viewState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
