/*
 * Binds one selectable filter item: it shows either a selected or an unselected layout, both
 * carrying the same label, depending on a LiveData<Boolean> taken from the bound filter item.
 * Setters and LiveData callbacks only OR bits into mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears that mask and updates only the views whose inputs
 * changed. Bit 0x1 marks the selected LiveData, 0x2 the filter item and 0x4 a full refresh.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EventListFilterBinding extends PreachSeriesFilterSelectableItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The close image view is found by its resource id rather than by a tag and lands in slot
        // 5, which the constructor passes to the superclass as its first view.
        sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.event_list_filter_selectable_close_image_view, 5);
    }
    private final android.widget.LinearLayout rootLayout;

    public EventListFilterBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into a 6-slot array: slots 0 to 4 come from tagged views
        // and slot 5 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EventListFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (br.com.velrerix.presentation.base.components.RoundCornerImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed for mapBindings to find these views, so they are cleared once
        // the references are held.
        this.selectedLayout.setTag(null);
        this.unselectedLayout.setTag(null);
        this.selectedText.setTag(null);
        this.unselectedText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones by now; invalidateAll
        // replaces that with 0x4, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x4 alone passes both the 0x7
                // and 0x6 masks and so rebinds everything.
                mDirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the selected LiveData registered in executeBindings, is observed;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedData(androidx.lifecycle.LiveData<java.lang.Boolean> SelectedData, int fieldId) {
        // A LiveData reports its changes as field id 0; returning true tells the caller that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFilterItem(br.com.velrerix.presentation.preach.pages.filter.PreachSeriesFilterModel FilterItem) {
        this.mFilterItem = FilterItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 passes both masks in executeBindings, so a new item refreshes both the
        // visibility and the label.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed under the same lock the setters use, so a change that
        // arrives during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean SelectedDataGetValue = null;
        br.com.velrerix.presentation.preach.pages.filter.PreachSeriesFilterModel FilterItem = this.mFilterItem;
        androidx.lifecycle.LiveData<java.lang.Boolean> SelectedData = null;
        java.lang.String FilterItemLabel = null;
        boolean SelectedDataGetValueSafeUnboxSelectedDataGetValueSafeUnbox = false;
        boolean SelectedDataGetValueSafeUnbox = false;

        // Visibility depends on the item, its LiveData and the LiveData's value, so any of the
        // three bits (0x7) recomputes it.
        if ((dirtyFlags & 0x7L) != 0) {
                if (FilterItem != null) {
                    SelectedData = FilterItem.getSelected();
                }
                // Registering in slot 0 routes later value changes to onFieldChange with
                // localFieldId 0; with no item, the null LiveData drops any observer left from the
                // previous item.
                updateLiveDataRegistration(0, SelectedData);

                if (SelectedData != null) {
                    SelectedDataGetValue = SelectedData.getValue();
                }

                // safeUnbox turns a null Boolean into false. With no item or no value yet,
                // selected is false and its negation is true, so only the unselected layout shows.
                SelectedDataGetValueSafeUnbox = ViewDataBinding.safeUnbox(SelectedDataGetValue);
                SelectedDataGetValueSafeUnboxSelectedDataGetValueSafeUnbox = ViewDataBinding.safeUnbox(!SelectedDataGetValueSafeUnbox);
        }
        // The label depends only on the item and not on the selected value, so a LiveData change
        // alone (mask 0x1) skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            if (FilterItem != null) {
                // The label is resolved with the root view's Context.
                FilterItemLabel = FilterItem.getLabel(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            br.com.velrerix.presentation.binding.BindingAdapters.setVisible(this.selectedLayout, SelectedDataGetValueSafeUnbox);
            br.com.velrerix.presentation.binding.BindingAdapters.setVisible(this.unselectedLayout, SelectedDataGetValueSafeUnboxSelectedDataGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both texts get the same label, so whichever layout is visible shows it; with no
            // item, both are given null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedText, FilterItemLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unselectedText, FilterItemLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
