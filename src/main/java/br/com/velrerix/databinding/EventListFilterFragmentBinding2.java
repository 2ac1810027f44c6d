/*
 * Binds an event filter screen made of a coordinator root, a toolbar include, and an error include
 * paired with an empty include. The screen also holds category, type and date lists plus clear and
 * filter buttons that are reached only by id. The parent registers each include as a contained
 * binding and forwards invalidation, lifecycle owner and pending checks to them. In
 * executeBindings it sets the includes' variables before telling each include to run its own
 * bindings. Its own dirty bits come from the view model setter, invalidateAll and change callbacks
 * from the three includes.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.event.pages.filter.EventListFilterViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class EventListFilterFragmentBinding2 extends EventListFilterFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve binding slots. Slot 1, the toolbar container, holds the event_list_filter_toolbar
        // include in slot 3. Slot 2, the empty/error container, holds the error include in slot 4
        // and the empty include in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
        new String[] {"event_list_filter_toolbar"},
        new int[] {3},
        new int[] {R.layout.event_list_filter_toolbar});
        sIncludes.setIncludes(2, 
        new String[] {"event_view_error_simple", "event_view_empty_simple"},
        new int[] {4, 5},
        new int[] {R.layout.event_view_error_simple,
                R.layout.event_view_empty_simple});
        // Slots 6 to 11 are views with ids but no binding expressions, so they are reached only by
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_list_filter_category_recycler_view, 6);
        sViewsWithIds.put(R.id.event_list_filter_type_recycler_view, 7);
        sViewsWithIds.put(R.id.event_list_filter_date_recycler_view, 8);
        sViewsWithIds.put(R.id.event_list_filter_action_content, 9);
        sViewsWithIds.put(R.id.event_list_filter_clear_button, 10);
        sViewsWithIds.put(R.id.event_list_filter_filter_button, 11);
    }
    private final CoordinatorLayout rootCoordinatorLayout;
    private final LinearLayout toolbarContainerLayout;
    private final LinearLayout emptyErrorLayout;

    private long mDirtyFlags = -1L;

    public EventListFilterFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 12 slots from the layout using the include and id tables above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private EventListFilterFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, one per include: local field 0 is the error include, 1 the empty
        // include and 2 the toolbar, matching onFieldChange.
        super(bindingComponent, root, 3
        , (ConstraintLayout) bindings[9]
        , (PowerfulRecyclerView) bindings[6]
        , (MaterialTextView) bindings[10]
        , (RecyclerView) bindings[8]
        , (MaterialButton) bindings[11]
        , (RecyclerView) bindings[7]
        , (SectionHeaderBinding) bindings[5]
        , (ButtonTextBinding2) bindings[4]
        , (ToolbarLayoutBinding2) bindings[3]
        );
        // Registers each include as a child binding of this one, so the parent can drive it.
        this.setContainedBinding(eventListFilterViewEmpty);
        this.setContainedBinding(eventListFilterViewError);
        this.rootCoordinatorLayout = (CoordinatorLayout) bindings[0];
        this.rootCoordinatorLayout.setTag(null);
        this.toolbarContainerLayout = (LinearLayout) bindings[1];
        this.toolbarContainerLayout.setTag(null);
        this.emptyErrorLayout = (LinearLayout) bindings[2];
        this.emptyErrorLayout.setTag(null);
        this.setContainedBinding(includeToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The parent's own flags are checked first under the lock, then pending work in any
        // include also counts as pending for the whole screen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (eventListFilterViewError.hasPendingBindings()) {
            return true;
        }
        if (eventListFilterViewEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x10 and invalidates each include, so the next pass reloads
            // the parent's strings and rebinds every include.
            mDirtyFlags = 0x10L;
        }
        includeToolbar.invalidateAll();
        eventListFilterViewError.invalidateAll();
        eventListFilterViewEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each include reports changes through its own slot: error sets 0x1, empty sets 0x2 and
        // toolbar sets 0x4. Only fieldId 0 counts, as the handlers below show.
        switch (localFieldId) {
            case 0 :
                return onErrorViewChanged((ButtonTextBinding2) object, fieldId);
            case 1 :
                return onEmptyViewChanged((SectionHeaderBinding) object, fieldId);
            case 2 :
                return onToolbarChanged((ToolbarLayoutBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onErrorViewChanged(ButtonTextBinding2 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyViewChanged(SectionHeaderBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarChanged(ToolbarLayoutBinding2 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The includes observe LiveData with the same owner, so they start and stop with the
        // parent's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        eventListFilterViewError.setLifecycleOwner(lifecycleOwner);
        eventListFilterViewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(EventListFilterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 lies inside the 0x18 mask, so a new view model is passed to the error
            // include on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventListFilterViewModel viewModel = this.viewModel;
        String sectionHeaderModelText = null;
        String sectionHeaderModelText1 = null;

        // Mask 0x18 covers the view model bit and full invalidation. The include bits 0x1, 0x2 and
        // 0x4 fall outside both masks, so they lead only to the include passes at the end.
        long dirtyFlagsNotOne = dirtyFlags & 0x18L;
        // The title and text come from string resources and are set only on full invalidation,
        // since nothing observed changes them.
        if ((dirtyFlags & 0x10L) != 0) {

                sectionHeaderModelText = getRoot().getResources().getString(R.string.event_list_filter_empty);
                sectionHeaderModelText1 = getRoot().getResources().getString(R.string.event_error_category_text);
            this.eventListFilterViewEmpty.setTitle(sectionHeaderModelText);
            this.eventListFilterViewError.setText(sectionHeaderModelText1);
        }

        if (dirtyFlagsNotOne != 0) {

                // Passes the view model as is, even when it is null.
                this.eventListFilterViewError.setItem(viewModel);
        }
        // The includes run their bindings after the parent has set their title, text and item, so
        // each include binds the new values in this same pass.
        ViewDataBinding.executeBindingsOn(includeToolbar);
        ViewDataBinding.executeBindingsOn(eventListFilterViewError);
        ViewDataBinding.executeBindingsOn(eventListFilterViewEmpty);
    }
}
