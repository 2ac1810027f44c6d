/*
 * Binds a two-view layout, a LinearLayout root and a TextView, whose only variable is title.
 * setTitle stores the value, sets dirty bit 1 and schedules a rebind. executeBindings formats
 * title into the event_calendar_no_event_registered string and sets the result on titleView. No
 * fields are observed, so onFieldChange always reports no change.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.velrerix.ministerionovosrumos.R;

public class EventCalendarEmptyBinding extends SectionTitleBinding {
    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 is setTitle and bit 2 is invalidateAll; it starts at -1 so work is pending before the
     * constructor runs.
     */
    private long mDirtyFlags = -1;

    public EventCalendarEmptyBinding(DataBindingComponent bindingComponent, View view) {
        // Both tables are null because both views carry expressions: slot 0 is the root and slot 1
        // is the title view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private EventCalendarEmptyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1], (LinearLayout) bindings[0]);
        this.titleView.setTag(null);
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = this.title;
        String formattedTitle = null;
        // Either bit triggers formatting, so the first pass after invalidateAll formats even if
        // setTitle was never called, passing a null title.
        if ((dirtyFlags & 3) != 0) {
            formattedTitle = String.format(this.titleView.getResources().getString(R.string.event_calendar_no_event_registered), new Object[]{title});
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, formattedTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check and the return are both inside the lock, so the answer matches the flags
            // at one instant.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
