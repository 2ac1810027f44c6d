/*
 * Binds one selectable event filter item to an EventFilterState: its active LiveData switches
 * between the selected and unselected containers, and its label fills both text views. setModel
 * and LiveData changes OR bits into mDirtyFlags and request a rebind. executeBindings then takes
 * and clears the bits and refreshes only the affected views.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.presentation.event.model.EventFilterState;

public class EventFilterSelectableBinding extends EventListFilterSelectableItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the one view found by id lands in slot 5 of a six-slot
        // array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.event_list_filter_selectable_close_image_view, 5);
    }
    private final android.widget.LinearLayout container;
    /**
     * Bits: 0x1 for the active LiveData, 0x2 when the model is replaced and 0x4 for full
     * invalidation; the mask 0x7 covers all three.
     */
    private long mDirtyFlags = -1L;
    public EventFilterSelectableBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EventFilterSelectableBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (br.com.velrerix.presentation.base.components.RoundCornerImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.selectedContainer.setTag(null);
        this.unselectedContainer.setTag(null);
        this.labelView.setTag(null);
        this.labelTextView.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the getActiveLiveData registration; a change to it sets 0x1, which
        // refreshes visibility only.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedState(androidx.lifecycle.LiveData<java.lang.Boolean> SelectedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(br.com.velrerix.presentation.event.model.EventFilterState Model) {
        // Setting 0x2 refreshes both the visibility and the labels, and moves the slot 0
        // observation to the new model's LiveData.
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        EventFilterState model = this.model;
        long dirtyFlagsSelected = dirtyFlags & 0x7L;
        java.lang.String modelLabel = null;
        boolean selectedVisibilityModelTargetValue = false;
        boolean unselectedVisibilityModelTargetValue;

        if (dirtyFlagsSelected != 0) {
            LiveData<java.lang.Boolean> modelSelectedState;
            if (model != null) {
                modelSelectedState = model.getActiveLiveData();
            } else {
                modelSelectedState = null;
            }
            updateLiveDataRegistration(0, modelSelectedState);
            // safeUnbox turns a null LiveData or a null value into false, so an unset state gives
            // selectedContainer false and unselectedContainer true. An active value of true gives
            // the reverse.
            selectedVisibilityModelTargetValue = safeUnbox(modelSelectedState != null ? modelSelectedState.getValue() : null);
            unselectedVisibilityModelTargetValue = safeUnbox(!selectedVisibilityModelTargetValue);
            // The label needs a Context, taken from the root view, and is recomputed only when the
            // model changed or on full invalidation. A lone 0x1 change leaves modelLabel null, but
            // it also skips the text writes below.
            if ((dirtyFlags & 0x6L) != 0 && model != null) {
                modelLabel = model.getLabel(getRoot().getContext());
            }
        } else {
            unselectedVisibilityModelTargetValue = false;
        }

        if (dirtyFlagsSelected != 0) {
            BindingAdapters.setVisible(this.selectedContainer, selectedVisibilityModelTargetValue);
            BindingAdapters.setVisible(this.unselectedContainer, unselectedVisibilityModelTargetValue);
        }
        // Both text views get the same label; a null model writes null into both.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, modelLabel);
            TextViewBindingAdapter.setText(this.labelTextView, modelLabel);
        }
    }
}
