/*
 * Binds the live video controls overlay to its typed fields, including six copies of the same
 * reaction item layout held as child bindings. The constructor maps 22 slots and registers the six
 * children as local fields 0 to 5. A change reported by a child through onFieldChange sets its own
 * bit in mDirtyFlags, from 0x1 for the first to 0x20 for the sixth. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle this binding's own state
 * and then visit the six children in the same first-to-sixth order.
 */
package br.com.velrerix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.velrerix.ministerionovosrumos.R;

public class LiveDetailVideoControlsBinding2 extends LiveDetailVideoControlsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 slots: the root at 0, id-mapped views at 1 to 9, 11 to 14 and 21, the include
        // container at 10 and the six included items at 15 to 20.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // All six entries use the same layout and differ only in their target slots; in the
        // constructor, slot 15 becomes firstLiveDetail and so on through slot 20, which becomes
        // sixthLiveDetail.
        sIncludes.setIncludes(10, 
            new String[] {"live_detail_reaction_item", "live_detail_reaction_item", "live_detail_reaction_item", "live_detail_reaction_item", "live_detail_reaction_item", "live_detail_reaction_item"},
            new int[] {15, 16, 17, 18, 19, 20},
            new int[] {R.layout.live_detail_reaction_item, R.layout.live_detail_reaction_item, R.layout.live_detail_reaction_item, R.layout.live_detail_reaction_item, R.layout.live_detail_reaction_item, R.layout.live_detail_reaction_item});
        // Slot 10 is absent from this map and is never read in the constructor; the view there
        // only serves as the parent that the includes are placed in.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_button, 1);
        sViewsWithIds.put(R.id.second_button, 2);
        sViewsWithIds.put(R.id.third_button, 3);
        sViewsWithIds.put(R.id.close_button, 4);
        sViewsWithIds.put(R.id.controls_layout, 5);
        sViewsWithIds.put(R.id.header_layout, 6);
        sViewsWithIds.put(R.id.logo_image, 7);
        sViewsWithIds.put(R.id.fullscreen_button, 8);
        sViewsWithIds.put(R.id.bottom_layout, 9);
        sViewsWithIds.put(R.id.time_text, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.play_button, 13);
        sViewsWithIds.put(R.id.horizontal_actions_layout, 14);
        // Slot 21 comes after the include slots, so its index is out of order with the other ids.
        sViewsWithIds.put(R.id.subtitle_text_view, 21);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LiveDetailVideoControlsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Walks the inflated tree once and hands the filled array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LiveDetailVideoControlsBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 6 local fields, one per included item; the root from slot 0 is passed in the middle of
        // the list, so the argument order follows the superclass constructor, not slot order.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.HorizontalScrollView) bindings[14]
            , (br.com.velrerix.databinding.LiveDetailBinding) bindings[15]
            , (br.com.velrerix.databinding.LiveDetailBinding) bindings[16]
            , (br.com.velrerix.databinding.LiveDetailBinding) bindings[17]
            , (br.com.velrerix.databinding.LiveDetailBinding) bindings[18]
            , (br.com.velrerix.databinding.LiveDetailBinding) bindings[19]
            , (br.com.velrerix.databinding.LiveDetailBinding) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // Registration order fixes the local ids, 0 for the first through 5 for the sixth, and
        // onFieldChange and the flag bits rely on that numbering.
        setContainedBinding(this.firstLiveDetail);
        setContainedBinding(this.secondLiveDetail);
        setContainedBinding(this.thirdLiveDetail);
        setContainedBinding(this.fourthLiveDetail);
        setContainedBinding(this.fifthLiveDetail);
        setContainedBinding(this.sixthLiveDetail);
        // Clears the mapping tag from the root field and then stores this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to just 0x40, the full-rebind bit, before each child is
                // invalidated.
                mDirtyFlags = 0x40L;
        }
        firstLiveDetail.invalidateAll();
        secondLiveDetail.invalidateAll();
        thirdLiveDetail.invalidateAll();
        fourthLiveDetail.invalidateAll();
        fifthLiveDetail.invalidateAll();
        sixthLiveDetail.invalidateAll();
        // One rebind is scheduled for this binding after all the children have been marked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's flags are checked under the lock first; the children are then asked
            // one at a time, and the first one with pending work ends the search with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstLiveDetail.hasPendingBindings()) {
            return true;
        }
        if (secondLiveDetail.hasPendingBindings()) {
            return true;
        }
        if (thirdLiveDetail.hasPendingBindings()) {
            return true;
        }
        if (fourthLiveDetail.hasPendingBindings()) {
            return true;
        }
        if (fifthLiveDetail.hasPendingBindings()) {
            return true;
        }
        if (sixthLiveDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Nullable
    private br.com.velrerix.presentation.live.detail.LiveVideoControls mVideoControls;
    @Override
    public void setVideoControls(@Nullable br.com.velrerix.presentation.live.detail.LiveVideoControls VideoControls) {
        this.mVideoControls = VideoControls;
    }

    @Override
    public void setViewModel(@Nullable br.com.velrerix.presentation.live.detail.LiveDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to all six children, so their observed data follows this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        firstLiveDetail.setLifecycleOwner(lifecycleOwner);
        secondLiveDetail.setLifecycleOwner(lifecycleOwner);
        thirdLiveDetail.setLifecycleOwner(lifecycleOwner);
        fourthLiveDetail.setLifecycleOwner(lifecycleOwner);
        fifthLiveDetail.setLifecycleOwner(lifecycleOwner);
        sixthLiveDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index from the constructor, so case 0 is the first item
        // and case 5 the sixth; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstLiveDetail((br.com.velrerix.databinding.LiveDetailBinding) object, fieldId);
            case 1 :
                return onChangeSecondLiveDetail((br.com.velrerix.databinding.LiveDetailBinding) object, fieldId);
            case 2 :
                return onChangeThirdLiveDetail((br.com.velrerix.databinding.LiveDetailBinding) object, fieldId);
            case 3 :
                return onChangeFourthLiveDetail((br.com.velrerix.databinding.LiveDetailBinding) object, fieldId);
            case 4 :
                return onChangeFifthLiveDetail((br.com.velrerix.databinding.LiveDetailBinding) object, fieldId);
            case 5 :
                return onChangeSixthLiveDetail((br.com.velrerix.databinding.LiveDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstLiveDetail(br.com.velrerix.databinding.LiveDetailBinding FirstLiveDetail, int fieldId) {
        // Each of these handlers reacts only to field id 0 and sets the bit for its position; for
        // example, a change in the fourth item after invalidateAll turns 0x40 into 0x48.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondLiveDetail(br.com.velrerix.databinding.LiveDetailBinding SecondLiveDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdLiveDetail(br.com.velrerix.databinding.LiveDetailBinding ThirdLiveDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthLiveDetail(br.com.velrerix.databinding.LiveDetailBinding FourthLiveDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFifthLiveDetail(br.com.velrerix.databinding.LiveDetailBinding FifthLiveDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSixthLiveDetail(br.com.velrerix.databinding.LiveDetailBinding SixthLiveDetail, int fieldId) {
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
        // Reads and clears the flags in one locked step, so bits set during the pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Children run in the same first-to-sixth order used everywhere else in this class.
        executeBindingsOn(firstLiveDetail);
        executeBindingsOn(secondLiveDetail);
        executeBindingsOn(thirdLiveDetail);
        executeBindingsOn(fourthLiveDetail);
        executeBindingsOn(fifthLiveDetail);
        executeBindingsOn(sixthLiveDetail);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstLiveDetail
        flag 1 (0x2L): secondLiveDetail
        flag 2 (0x4L): thirdLiveDetail
        flag 3 (0x8L): fourthLiveDetail
        flag 4 (0x10L): fifthLiveDetail
        flag 5 (0x20L): sixthLiveDetail
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
