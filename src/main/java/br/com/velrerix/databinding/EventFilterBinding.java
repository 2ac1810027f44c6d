/*
 * Binds one event filter item. setEventFilter stores the filter, marks bit 1 and schedules a
 * rebind. executeBindings resolves the filter's name with the root view's Context and sets it on
 * titleView; with no filter the text is set to null. The close image view is only located by id,
 * into slot 2, and never bound here. No fields are observed, so onFieldChange always returns
 * false.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.event.pages.filter.EventFilter;

public class EventFilterBinding extends EventFilterItemBinding {
    private static final IncludedLayouts sIncludes = null;

    /**
     * Only the close image view is found by id; the root and the title view are slots 0 and 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.event_list_filter_selectable_close_image_view, 2);
    }

    /**
     * Bit 1 is setEventFilter and bit 2 is invalidateAll; -1 keeps work pending until the
     * constructor narrows it.
     */
    private long mDirtyFlags = -1;

    public EventFilterBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private EventFilterBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange has nothing to
        // dispatch.
        super(dataBindingComponent, view, 0, (RoundCornerImageView) bindings[2], (LinearLayoutCompat) bindings[0], (TextView) bindings[1]);
        this.container.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setEventFilter(EventFilter eventFilter) {
        this.eventFilter = eventFilter;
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
        EventFilter eventFilter = this.eventFilter;
        String title = null;
        // A null filter skips resolveName and leaves title null, so titleView's text is cleared.
        if ((dirtyFlags & 3) != 0 && eventFilter != null) {
            // resolveName takes a Context, so the text can depend on resources; it is re-read on
            // every pass that has bit 1 or 2 set.
            title = eventFilter.resolveName(getRoot().getContext());
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bit 1 is dropped, but any non-zero value still makes the
            // next pass set the text.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
