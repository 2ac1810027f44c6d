/*
 * Binds the live detail screen. It finds three buttons, two horizontal scroll rows, a fragment
 * container, a player container and an overlay by id, plus six copies of the reaction item layout
 * included inside one LinearLayout. The six included bindings, tabOne to tabSix, are observed as
 * local fields 0 to 5. Each reports its changes through its own handler, which sets one dirty bit
 * from 0x1 to 0x20. invalidateAll sets 0x40 and invalidates every tab, and executeBindings clears
 * all bits and then runs each tab's pending bindings in order. setViewModel only stores the view
 * model.
 */
package br.com.velrerix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.velrerix.ministerionovosrumos.R;

public class LiveDetailActivityBinding extends LiveDetailBinding3 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 16 to match the bindings array; only index 7 declares includes, because slot 7 is
        // the LinearLayout that holds all six reaction items.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The six includes fill slots 6 and 8 to 12; slot 7 is their container, and it reaches the
        // array through this declaration rather than through sViewsWithIds.
        sIncludes.setIncludes(7, 
            new String[] {"live_detail_reaction_item", "live_detail_reaction_item", "live_detail_reaction_item", "live_detail_reaction_item", "live_detail_reaction_item", "live_detail_reaction_item"},
            new int[] {6, 8, 9, 10, 11, 12},
            new int[] {R.layout.live_detail_reaction_item, R.layout.live_detail_reaction_item, R.layout.live_detail_reaction_item, R.layout.live_detail_reaction_item, R.layout.live_detail_reaction_item, R.layout.live_detail_reaction_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_button, 1);
        sViewsWithIds.put(R.id.second_button, 2);
        sViewsWithIds.put(R.id.third_button, 3);
        sViewsWithIds.put(R.id.scroll_one, 4);
        sViewsWithIds.put(R.id.scroll_two, 5);
        // Slots 13 to 15 come after the included items, so the id-mapped views are split around
        // slots 6 to 12.
        sViewsWithIds.put(R.id.pager_container, 13);
        sViewsWithIds.put(R.id.player_container, 14);
        sViewsWithIds.put(R.id.overlay_view, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LiveDetailActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 16 slots: root 0, id-mapped views 1 to 5 and 13 to 15, the container at 7, and the
        // includes at 6 and 8 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LiveDetailActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 6 is the number of observed local fields, one per included tab; the container from slot
        // 7 is passed fifth, between the two scroll views, so argument order differs from slot
        // order.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (br.com.velrerix.databinding.LiveDetailBinding) bindings[6]
            , (br.com.velrerix.databinding.LiveDetailBinding) bindings[8]
            , (br.com.velrerix.databinding.LiveDetailBinding) bindings[9]
            , (br.com.velrerix.databinding.LiveDetailBinding) bindings[10]
            , (br.com.velrerix.databinding.LiveDetailBinding) bindings[11]
            , (br.com.velrerix.databinding.LiveDetailBinding) bindings[12]
            , (androidx.fragment.app.FragmentContainerView) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.view.View) bindings[15]
            );
        setContainedBinding(this.tabOne);
        setContainedBinding(this.tabTwo);
        setContainedBinding(this.tabThree);
        setContainedBinding(this.tabFour);
        setContainedBinding(this.tabFive);
        setContainedBinding(this.tabSix);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, the full-rebind bit; the per-tab bits stay clear because each
                // tab is invalidated directly below.
                mDirtyFlags = 0x40L;
        }
        tabOne.invalidateAll();
        tabTwo.invalidateAll();
        tabThree.invalidateAll();
        tabFour.invalidateAll();
        tabFive.invalidateAll();
        tabSix.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first tab with pending work; any pending tab makes the whole screen
        // pending, because this binding's pass runs the tabs.
        if (tabOne.hasPendingBindings()) {
            return true;
        }
        if (tabTwo.hasPendingBindings()) {
            return true;
        }
        if (tabThree.hasPendingBindings()) {
            return true;
        }
        if (tabFour.hasPendingBindings()) {
            return true;
        }
        if (tabFive.hasPendingBindings()) {
            return true;
        }
        if (tabSix.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable br.com.velrerix.presentation.live.detail.LiveDetailViewModel ViewModel) {
        // No dirty bit is set and no pass is requested, so storing the view model does not by
        // itself update any view.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every tab gets this screen's lifecycle owner, so anything lifecycle-aware they observe
        // follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tabOne.setLifecycleOwner(lifecycleOwner);
        tabTwo.setLifecycleOwner(lifecycleOwner);
        tabThree.setLifecycleOwner(lifecycleOwner);
        tabFour.setLifecycleOwner(lifecycleOwner);
        tabFive.setLifecycleOwner(lifecycleOwner);
        tabSix.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 5 map one-to-one onto tabOne to tabSix; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTabOne((br.com.velrerix.databinding.LiveDetailBinding) object, fieldId);
            case 1 :
                return onChangeTabTwo((br.com.velrerix.databinding.LiveDetailBinding) object, fieldId);
            case 2 :
                return onChangeTabThree((br.com.velrerix.databinding.LiveDetailBinding) object, fieldId);
            case 3 :
                return onChangeTabFour((br.com.velrerix.databinding.LiveDetailBinding) object, fieldId);
            case 4 :
                return onChangeTabFive((br.com.velrerix.databinding.LiveDetailBinding) object, fieldId);
            case 5 :
                return onChangeTabSix((br.com.velrerix.databinding.LiveDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabOne(br.com.velrerix.databinding.LiveDetailBinding TabOne, int fieldId) {
        // Only field id 0 from a tab counts; tabs two to six repeat this check with bits 0x2, 0x4,
        // 0x8, 0x10 and 0x20, so a change in tabThree, for example, leaves 0x4 set in mDirtyFlags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabTwo(br.com.velrerix.databinding.LiveDetailBinding TabTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabThree(br.com.velrerix.databinding.LiveDetailBinding TabThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabFour(br.com.velrerix.databinding.LiveDetailBinding TabFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabFive(br.com.velrerix.databinding.LiveDetailBinding TabFive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabSix(br.com.velrerix.databinding.LiveDetailBinding TabSix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // This layout binds no values of its own, so the bits only need clearing; each tab
            // decides from its own flags what to redo.
            mDirtyFlags = 0;
        }
        // The tabs run in order from one to six on every pass, whatever changed.
        executeBindingsOn(tabOne);
        executeBindingsOn(tabTwo);
        executeBindingsOn(tabThree);
        executeBindingsOn(tabFour);
        executeBindingsOn(tabFive);
        executeBindingsOn(tabSix);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabOne
        flag 1 (0x2L): tabTwo
        flag 2 (0x4L): tabThree
        flag 3 (0x8L): tabFour
        flag 4 (0x10L): tabFive
        flag 5 (0x20L): tabSix
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
