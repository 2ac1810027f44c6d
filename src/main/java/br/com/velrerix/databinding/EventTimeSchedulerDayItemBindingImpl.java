/*
 * Binds an EventScheduleDayModel to a day-list item. The only bound view is the title text, at
 * index 1. The recycler view and the see-more view are passed to the super constructor without
 * expressions. There are no observable slots, so only setEventDay (bit 0x1) and invalidateAll (bit
 * 0x2) cause a rebind, and both refresh the title.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.event.model.EventScheduleDayModel;

import com.google.android.material.textview.MaterialTextView;

public class EventTimeSchedulerDayItemBindingImpl extends EventTimeScheduleDayItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These two views have ids but no expressions, at indices 2 and 3.
        sViewsWithIds.put(R.id.event_time_scheduler_day_item_recycler_view, 2);
        sViewsWithIds.put(R.id.event_time_scheduler_day_item_see_more, 3);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * The title view is not passed to the super constructor, so it is kept here for
     * executeBindings.
     */
    private final MaterialTextView mboundView1;

    public EventTimeSchedulerDayItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: root (0), title (1), recycler view (2) and see-more view (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setEventDay(EventScheduleDayModel Item) {
        // The model is only stored here. Its title is read in executeBindings.
        this.mEventDay = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of this binding about the new model, then schedules the
        // rebind that picks up 0x1.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps changes raised during the pass for the
            // next one.
            mDirtyFlags = 0L;
        }
        EventScheduleDayModel item = this.mEventDay;
        String itemTitle = null;
        // Either bit re-reads the title. After setEventDay alone the bits are 0x1, and 0x1 & 0x3
        // is not 0.
        long itemFlags = dirtyFlags & 0x3L;
        if (itemFlags != 0L && item != null) {
            // The title is computed with the root view's Context, so it can depend on resources.
            itemTitle = item.getTitle(getRoot().getContext());
        }
        // batch finished
        if (itemFlags != 0L) {
            // A null model leaves the title null, which clears the text view.
            TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones value with 0x2, which alone is enough to pass the
                // 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private EventTimeSchedulerDayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observables, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (MaterialTextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is ever registered, so there is never a field change to act
        // on.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventDay
        flag 1 (0x2L): null
    flag mapping end*/
}
