/*
 * Binds the live home screen: a FrameLayout root, a ConstraintLayout content area, plain views
 * found by id, and four included layouts (loading, error, channel item, empty) held as child
 * bindings. The children are observed under local field ids 0 to 3, so a change in any of them
 * sets a dirty bit here and schedules a rebind. invalidateAll, hasPendingBindings and
 * executeBindings all fan out to the same four children, so refreshing this binding also refreshes
 * every included layout.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ministerionovosrumos.R;

public class LiveHomeBinding extends LiveHomeFragmentBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final FrameLayout rootFrame;
    private final ConstraintLayout contentLayout;

    static {
        // Eleven slots: 0 root frame, 1 content layout, 2 to 5 the included layouts, 6 to 10 the
        // views listed by id below. The first argument of each setIncludes call is the slot of the
        // parent view holding those includes.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"view_load", "view_error"}, new int[] {4, 5}, new int[] {R.layout.view_load, R.layout.view_error});
        sIncludes.setIncludes(1, new String[] {"live_home_channel_item", "view_empty"}, new int[] {2, 3}, new int[] {R.layout.live_home_channel_item, R.layout.view_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewContent, 6);
        sViewsWithIds.put(R.id.rcvChannels, 7);
        sViewsWithIds.put(R.id.barChannels, 8);
        sViewsWithIds.put(R.id.txtNextTransmissionsLabel, 9);
        sViewsWithIds.put(R.id.rcvTransmissions, 10);
    }

    public LiveHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LiveHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local field ids this binding observes, one per included child,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4, (Barrier) bindings[8], (RecyclerView) bindings[7], (RecyclerView) bindings[10], (TextView) bindings[9], (NestedScrollView) bindings[6], (ImageTextItemBinding) bindings[3], (ViewErrorBinding) bindings[5], (ProgressLayoutBinding) bindings[4], (LiveHomeChannelItemBinding) bindings[2]);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Each child is marked as contained in this binding, so its own rebind requests are passed
        // up to this one.
        setContainedBinding(this.viewEmpty);
        setContainedBinding(this.viewError);
        setContainedBinding(this.viewLoad);
        setContainedBinding(this.channelItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        // Pending if this binding's own flags are set or any child still has unapplied bindings;
        // the children are only asked when the own flags are zero.
        return (channelItem.hasPendingBindings() || viewEmpty.hasPendingBindings() || viewLoad.hasPendingBindings() || viewError.hasPendingBindings());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 lies outside the child bits 1, 2, 4 and 8 and marks a full invalidation; each
            // child is invalidated too so none keeps stale values.
            mDirtyFlags = 16L;
        }
        channelItem.invalidateAll();
        viewEmpty.invalidateAll();
        viewLoad.invalidateAll();
        viewError.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 map to channelItem, viewEmpty, viewLoad and viewError; any other
        // id returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeChannelItem((LiveHomeChannelItemBinding) object, fieldId);
            case 1:
                return onChangeViewEmpty((ImageTextItemBinding) object, fieldId);
            case 2:
                return onChangeViewLoad((ProgressLayoutBinding) object, fieldId);
            case 3:
                return onChangeViewError((ViewErrorBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeChannelItem(LiveHomeChannelItemBinding object, int fieldId) {
        // Only field id 0 counts as a change; returning true makes the library request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewEmpty(ImageTextItemBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewLoad(ProgressLayoutBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewError(ViewErrorBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Whatever bits were set, all four children run their pending bindings here, after this
        // binding's flags are cleared.
        executeBindingsOn(channelItem);
        executeBindingsOn(viewEmpty);
        executeBindingsOn(viewLoad);
        executeBindingsOn(viewError);
    }
}
