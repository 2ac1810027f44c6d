/*
 * Binds the add-member form of the cell meeting report. The name and email inputs are bound
 * two-way to ObservableFields on the view model's model, and per-field error resources from a
 * LiveData EnumMap go onto the three input layouts. The confirm button text comes from the model
 * status, and three click targets are routed to view model requests. Setters and observed changes
 * set bits in mDirtyFlags and request a rebind; executeBindings later snapshots those bits and
 * refreshes only the views whose masks match. The included toolbar is invalidated, rebound and
 * given the lifecycle owner along with this binding. Before setViewModel, reads yield null or 0
 * and clicks do nothing.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.velrerix.generated.callback.ClickListener;
import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.ministerionovosrumos.R;

/**
 * Implements ClickHandler so that each ClickListener created in the constructor calls back into
 * onClick with its own source id.
 */
public class ReportCellMeetingRegisterAddMemberBinding2 extends ReportCellMeetingRegisterAddMemberBinding implements ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, matching the 15 passed to mapBindings; the toolbar_default layout
        // included under root slot 0 is bound into slot 10 as its own binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_default"},
            new int[] {10},
            new int[] {R.layout.toolbar_default});
        // Views that have ids but no bound expressions get slots 11 to 14 so that mapBindings can
        // still hand them to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.report_cell_meeting_register_add_member_input_content, 11);
        sViewsWithIds.put(R.id.report_cell_meeting_register_ccp_cellphone, 12);
        sViewsWithIds.put(R.id.report_cell_meeting_has_whatsapp_checkbox, 13);
        sViewsWithIds.put(R.id.report_cell_meeting_register_add_member_action_content, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * The callbacks are built once in the constructor and attached only during the first binding
     * pass, under the 0x20 bit.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    // listeners
    private androidx.databinding.InverseBindingListener secondFieldListener = new androidx.databinding.InverseBindingListener() {
        // Reverse direction of the email binding: it reads emailInput's current text and writes it
        // into the model's email field.
        @Override
        public void onChange() {
            // Inverse of viewModel.getModel().getEmail()
            //         is viewModel.getModel().getEmail().set((java.lang.String) value)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            // viewModel.getModel() != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getModel().getEmail()
            androidx.databinding.ObservableField<java.lang.String> viewModelModelEmail = null;
            // viewModel.getModel().getEmail() != null
            boolean viewModelModelEmailJavaLangObjectNull = false;
            // viewModel.getModel()
            br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberModel viewModelModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = false;
            // viewModel
            br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberViewModel viewModel = mViewModel;

            // If the view model, its model or the email field is null, the typed text is simply
            // not stored anywhere.
            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {

                viewModelModel = viewModel.getModel();

                viewModelJavaLangObjectNull = (viewModelModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelModelEmail = viewModelModel.getEmail();

                    viewModelModelEmailJavaLangObjectNull = (viewModelModelEmail) != (null);
                    if (viewModelModelEmailJavaLangObjectNull) {

                        // Setting the field fires onChangeFieldB through registration slot 1,
                        // which sets bit 0x2, so the next pass writes the text back into
                        // emailInput. The library's setText adapter skips text that is already
                        // equal, so this does not loop.
                        viewModelModelEmail.set(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same as the email listener but for nameInput and the model's name field, which is
     * registration slot 0.
     */
    private androidx.databinding.InverseBindingListener firstFieldListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getModel().getName()
            //         is viewModel.getModel().getName().set((java.lang.String) value)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            // viewModel.getModel() != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getModel().getName()
            androidx.databinding.ObservableField<java.lang.String> viewModelModelName = null;
            // viewModel.getModel().getName() != null
            boolean viewModelModelNameJavaLangObjectNull = false;
            // viewModel.getModel()
            br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberModel viewModelModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = false;
            // viewModel
            br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {

                viewModelModel = viewModel.getModel();

                viewModelJavaLangObjectNull = (viewModelModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelModelName = viewModelModel.getName();

                    viewModelModelNameJavaLangObjectNull = (viewModelModelName) != (null);
                    if (viewModelModelNameJavaLangObjectNull) {

                        // Example: typing in the name input sets the name field, onChangeFieldA
                        // sets 0x1, and the next pass runs only the 0x31 reads and the nameInput
                        // setText.
                        viewModelModelName.set(callbackArg_0);
                    }
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and collects the 15 tagged, id-matched or included entries into
     * an array indexed by slot.
     */
    public ReportCellMeetingRegisterAddMemberBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ReportCellMeetingRegisterAddMemberBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields are slots 0 (name), 1 (email), 2 (field errors LiveData) and 3
        // (toolbar binding), matching the cases in onFieldChange. The casts by index must line up
        // with the superclass constructor's parameter order.
        super(bindingComponent, root, 4
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.hbb20.CountryCodePicker) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (br.com.velrerix.databinding.ToolbarBinding2) bindings[10]
            );
        // Slot 9 has no field in the superclass, so it is kept here; it is the click target for
        // the member search.
        this.mboundView9 = (android.widget.TextView) bindings[9];
        // Clears the binding tags that mapBindings relied on, once each view has been mapped to
        // its slot.
        this.mboundView9.setTag(null);
        this.cellphoneLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.nameLayout.setTag(null);
        this.reportCellMeetingRegisterImgPhoto.setTag(null);
        this.addMemberContent.setTag(null);
        this.reportCellMeetingRegisterEdtCellphone.setTag(null);
        this.emailInput.setTag(null);
        this.nameInput.setTag(null);
        this.submitButton.setTag(null);
        // Registers the included toolbar as a child binding of this one.
        setContainedBinding(this.toolbarDefault);
        // Tags the root with this binding so that the DataBinding lookup on the root view returns
        // it.
        setRootTag(root);
        // listeners
        mCallback7 = new ClickListener(this, 3);
        // Source ids: 1 is the photo image, 2 is the submit button and 3 is the search text in
        // slot 9; onClick switches on these.
        mCallback5 = new ClickListener(this, 1);
        mCallback6 = new ClickListener(this, 2);
        // Sets every bit needed so that the first executeBindings pass fills every view and
        // installs every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is plain assignment rather than OR because every mask tested in
                // executeBindings includes 0x20. For example, 0x20 & 0x31 = 0x20, which is not
                // zero, so the name block runs.
                mDirtyFlags = 0x20L;
        }
        // The included toolbar is invalidated too, so it rebinds in the same pass through
        // executeBindingsOn.
        toolbarDefault.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any dirty bit of this binding is set, or if the toolbar still has pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarDefault.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberViewModel ViewModel) {
        // The field is written before the flag, so the pass that sees bit 0x10 reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of masks 0x37, 0x31, 0x32, 0x34 and 0x30. A new view model therefore
            // refreshes every value and re-registers every observer, but it does not reinstall the
            // click listeners or text watchers.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners observing this binding that the property with id 22 changed.
        notifyPropertyChanged(22);
        // Schedules executeBindings instead of running it now, so several setter calls fold into
        // one pass.
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed to the toolbar as well. The field errors LiveData in slot
        // 2 is only observed once an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarDefault.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class that a bit was set and a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeFieldA((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFieldB((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFieldData((androidx.lifecycle.LiveData<java.util.EnumMap<br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberModel.FieldType,java.lang.Integer>>) object, fieldId);
            case 3 :
                return onChangeToolbarBinding((br.com.velrerix.databinding.ToolbarBinding2) object, fieldId);
        }
        return false;
    }
    // fieldId 0 stands for a change of the whole observed object
    private boolean onChangeFieldA(androidx.databinding.ObservableField<java.lang.String> FieldA, int fieldId) {
        // Marks bit 0x1, so only the name read and the nameInput text are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldB(androidx.databinding.ObservableField<java.lang.String> FieldB, int fieldId) {
        // Marks bit 0x2, so only the email read and the emailInput text are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldData(androidx.lifecycle.LiveData<java.util.EnumMap<br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberModel.FieldType,java.lang.Integer>> FieldData, int fieldId) {
        // Marks bit 0x4, so the error map is read again and the three error resources are
        // reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(br.com.velrerix.databinding.ToolbarBinding2 ToolbarBinding, int fieldId) {
        // Marks bit 0x8; no mask in executeBindings tests this bit, and the toolbar refreshes
        // through executeBindingsOn on every pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are read and cleared together under the lock, so a change that arrives
        // during binding sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getModel().getEmail().get()
        java.lang.String viewModelModelEmailGet = null;
        // viewModel.getModel().getName().get()
        java.lang.String viewModelModelNameGet = null;
        // viewModel.getModel().getStatus().getConfirm_button_text()
        int viewModelModelStatusGetConfirm_button_text = 0;
        // viewModel
        br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberViewModel viewModel = mViewModel;
        // These stay null when the error map is absent or has no entry for that field type.
        java.lang.Integer viewModelModelFieldErrorsGetValueCellphone = null;
        java.lang.Integer viewModelModelFieldErrorsGetValueEmail = null;
        java.lang.Integer viewModelModelFieldErrorsGetValueName = null;

        // 0x37 is the union of every bit that needs model values; a pass with only 0x8 set skips
        // all of these reads.
        if ((dirtyFlags & 0x37L) != 0) {
            // viewModel.getModel()
            br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberModel viewModelModel = null;
            if (viewModel != null) {
                // The model is fetched once and shared by each sub-block below.
                viewModelModel = viewModel.getModel();
            }

            if ((dirtyFlags & 0x31L) != 0) {
                // viewModel.getModel().getName()
                androidx.databinding.ObservableField<java.lang.String> viewModelModelName = null;
                if (viewModelModel != null) {
                    viewModelModelName = viewModelModel.getName();
                }
                // Moves observation in slot 0 to the current name field; passing null drops the
                // old observation.
                updateRegistration(0, viewModelModelName);
                if (viewModelModelName != null) {
                    viewModelModelNameGet = viewModelModelName.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // viewModel.getModel().getEmail()
                androidx.databinding.ObservableField<java.lang.String> viewModelModelEmail = null;
                if (viewModelModel != null) {
                    viewModelModelEmail = viewModelModel.getEmail();
                }
                updateRegistration(1, viewModelModelEmail);
                if (viewModelModelEmail != null) {
                    viewModelModelEmailGet = viewModelModelEmail.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // viewModel.getModel().getFieldErrors()
                androidx.lifecycle.LiveData<java.util.EnumMap<br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberModel.FieldType,java.lang.Integer>> viewModelModelFieldErrors = null;
                if (viewModelModel != null) {
                    viewModelModelFieldErrors = viewModelModel.getFieldErrors();
                }
                // Observes the field errors LiveData in slot 2; it only receives updates once a
                // lifecycle owner is set.
                updateLiveDataRegistration(2, viewModelModelFieldErrors);
                // viewModel.getModel().getFieldErrors().getValue()
                java.util.EnumMap<br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberModel.FieldType,java.lang.Integer> viewModelModelFieldErrorsGetValue = null;
                if (viewModelModelFieldErrors != null) {
                    viewModelModelFieldErrorsGetValue = viewModelModelFieldErrors.getValue();
                }
                // With no map, all three error values stay null.
                if (viewModelModelFieldErrorsGetValue != null) {
                    viewModelModelFieldErrorsGetValueEmail = viewModelModelFieldErrorsGetValue.get(br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberModel.FieldType.EMAIL);
                    viewModelModelFieldErrorsGetValueCellphone = viewModelModelFieldErrorsGetValue.get(br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberModel.FieldType.CELLPHONE);
                    viewModelModelFieldErrorsGetValueName = viewModelModelFieldErrorsGetValue.get(br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberModel.FieldType.NAME);
                }
            }
            // 0x30 is set only by setViewModel or invalidateAll, because the status is read here
            // but not observed.
            if ((dirtyFlags & 0x30L) != 0) {
                // viewModel.getModel().getStatus()
                br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus viewModelModelStatus = null;
                if (viewModelModel != null) {
                    viewModelModelStatus = viewModelModel.getStatus();
                }
                // With no status, the button text resource stays 0.
                if (viewModelModelStatus != null) {
                    // read viewModel.getModel().getStatus().getConfirm_button_text()
                    viewModelModelStatusGetConfirm_button_text = viewModelModelStatus.getConfirm_button_text();
                }
            }
        }
        // One-time setup, run only when bit 0x20 is set: click listeners, the phone number watcher
        // and the two inverse text watchers.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView9.setOnClickListener(mCallback7);
            this.reportCellMeetingRegisterImgPhoto.setOnClickListener(mCallback5);
            BindingAdapters.addPhoneWatcher(this.reportCellMeetingRegisterEdtCellphone, true, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondFieldListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstFieldListener);
            this.submitButton.setOnClickListener(mCallback6);
        }
        // The error resources are applied to the TextInputLayouts, not to the edit texts
        // themselves.
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdapters.setErrorRes(this.cellphoneLayout, viewModelModelFieldErrorsGetValueCellphone);
            BindingAdapters.setErrorRes(this.emailLayout, viewModelModelFieldErrorsGetValueEmail);
            BindingAdapters.setErrorRes(this.nameLayout, viewModelModelFieldErrorsGetValueName);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelModelEmailGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelModelNameGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The value passed is a string resource id, or 0 when there is no status.
            BindingAdapters.setTextResource(this.submitButton, viewModelModelStatusGetConfirm_button_text);
        }
        // Runs the included toolbar's pending bindings within this same pass.
        executeBindingsOn(toolbarDefault);
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Each ClickListener passes the source id given in the constructor; any other id is
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // A tap before a view model is set does nothing.
                    viewModel.requestAddPhoto();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The submit button's tap goes to requestBindFields.
                    viewModel.requestBindFields();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The slot 9 text's tap goes to requestSearchMember.
                    viewModel.requestSearchMember();
                }
                break;
            }
        }
    }
}
