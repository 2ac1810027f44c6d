/*
 * Drives the preach list screen. A title and header container follow the view model's list
 * settings, and an empty-state section or an error section follows the status in the view model's
 * load-state LiveData. Setters and LiveData changes only set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads those bits to decide which values to recompute and which
 * views to touch, then runs the two included section bindings. The sections share this binding's
 * lifecycle owner, invalidation and pending state, so the whole tree rebinds together.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.model.Resource;
import br.com.velrerix.presentation.model.Status;
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListConfig;
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListViewModel;

public class PreachListBindingImpl extends PreachListFragmentBinding {

    /**
     * Six slots in total: root, container, title view, the two included sections at 3 and 4, and
     * the recycler view at 5.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static  {
        // The error layout fills slot 3 and the empty layout slot 4; executeBindings treats the
        // empty one as headerSection and the error one as footerSection.
        sIncludes.setIncludes(0, new String[]{"preach_view_error", "preach_view_empty"},
            new int[]{3, 4}, new int[]{R.layout.preach_view_error, R.layout.preach_view_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preach_list_recycler_view, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public PreachListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills six slots from binding tags, from the ids in
        // sViewsWithIds and from the include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PreachListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching the three cases handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (PowerfulRecyclerView) bindings[5]
            , (LinearLayout) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (LabelTextBinding) bindings[4]
            , (ButtonImageTextBinding) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        // Registering the includes as contained bindings lets this binding run their passes
        // through executeBindingsOn.
        setContainedBinding(this.headerSection);
        setContainedBinding(this.footerSection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit; it is part of the masks 0x19 and 0x18 and
                // alone gates the fixed section texts, so one invalidation recomputes every
                // output.
                mDirtyFlags = 0x10L;
        }
        // The included sections are invalidated too, otherwise they would keep whatever they last
        // bound.
        footerSection.invalidateAll();
        headerSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either section counts as pending here, because this binding runs both at
        // the end of executeBindings.
        if (footerSection.hasPendingBindings()) {
            return true;
        }
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PreachListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model as changed; it is in both 0x19 and 0x18, so title, list
            // settings and load state are all re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData bound inside the sections only delivers updates while they have a lifecycle
        // owner, so the owner is passed down as well.
        footerSection.setLifecycleOwner(lifecycleOwner);
        headerSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots given to updateLiveDataRegistration; slot 0 is the
        // load-state LiveData, and each handler turns a change into its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadState((LiveData<Resource>) object, fieldId);
            case 1 :
                return onChangeEmptyView((LabelTextBinding) object, fieldId);
            case 2 :
                return onChangeErrorView((ButtonImageTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadState(LiveData<Resource> loadState, int fieldId) {
        // Only field id 0 sets the bit; any other field id returns false and leaves mDirtyFlags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyView(LabelTextBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(ButtonImageTextBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreachListViewModel viewModel = mViewModel;
        PreachListConfig viewModelPreachListParams = null;
        String viewModelTitle = null;
        int containerVisibility = 0;
        boolean viewModelLoadStateIsError;
        boolean viewModelLoadStateIsEmpty;
        boolean viewModelPreachListParamsIsNotHomeStringTypeAlt;

        // 0x19 covers the load-state LiveData (0x1), the view model (0x8) and full invalidation
        // (0x10). A load-state change alone therefore skips the title branch, which needs 0x18.
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<Resource> viewModelLoadState;
            if (viewModel != null) {
                viewModelLoadState = viewModel.getState();
            } else {
                viewModelLoadState = null;
            }
            // Re-registering on every pass moves the observer to the current view model's
            // LiveData; with a null argument, slot 0 is left with no source.
            updateLiveDataRegistration(0, viewModelLoadState);
            Resource viewModelLoadStateValue;
            if (viewModelLoadState != null) {
                viewModelLoadStateValue = viewModelLoadState.getValue();
            } else {
                viewModelLoadStateValue = null;
            }
            Status viewModelLoadStateStatus;
            if (viewModelLoadStateValue != null) {
                viewModelLoadStateStatus = viewModelLoadStateValue.getStatus();
            } else {
                viewModelLoadStateStatus = null;
            }
            // A null view model, LiveData, value or status matches neither constant, so both
            // sections end up hidden. Example: status ERROR gives isEmpty false and isError true,
            // and only the error section shows.
            viewModelLoadStateIsEmpty = viewModelLoadStateStatus == Status.EMPTY_RESPONSE;
            viewModelLoadStateIsError = viewModelLoadStateStatus == Status.ERROR;

            long paramsFlags = dirtyFlags & 0x18L;
            if (paramsFlags != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                    viewModelPreachListParams = viewModel.getPreachListParams();
                } else {
                    viewModelTitle = null;
                }
                boolean viewModelPreachListParamsIsNotHomeType;
                // Without list settings both flags default to false, so the container keeps
                // visibility 0 (shown) and the title is hidden.
                if (viewModelPreachListParams != null) {
                    viewModelPreachListParamsIsNotHomeStringTypeAlt = viewModelPreachListParams.isNotHomeTypeAlt();
                    viewModelPreachListParamsIsNotHomeType = viewModelPreachListParams.isNotHomeType();
                } else {
                    viewModelPreachListParamsIsNotHomeType = false;
                    viewModelPreachListParamsIsNotHomeStringTypeAlt = false;
                }
                if (paramsFlags != 0) {
                    if (viewModelPreachListParamsIsNotHomeType) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // View.GONE when the list is not shown on the home screen
                if (viewModelPreachListParamsIsNotHomeType) {
                    containerVisibility = 8;
                }
            } else {
                viewModelPreachListParamsIsNotHomeStringTypeAlt = false;
            }
        } else {
            viewModelPreachListParamsIsNotHomeStringTypeAlt = false;
            viewModelLoadStateIsEmpty = false;
            viewModelLoadStateIsError = false;
        }
        // Container visibility, title and the error section's item depend only on the view model,
        // so they refresh on 0x8 or 0x10 but not on a load-state change.
        if ((dirtyFlags & 0x18L) != 0) {
            this.container.setVisibility(containerVisibility);
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
            BindingAdapters.setVisible(this.titleView, viewModelPreachListParamsIsNotHomeStringTypeAlt);
            this.footerSection.setItem(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The empty section follows EMPTY_RESPONSE and the error section follows ERROR; any
            // other status hides both.
            BindingAdapters.setVisible(this.headerSection.getRoot(), viewModelLoadStateIsEmpty);
            BindingAdapters.setVisible(this.footerSection.getRoot(), viewModelLoadStateIsError);
        }
        // The section texts are fixed resource strings, so they are set only on full invalidation
        // and never on a view-model or status change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.headerSection.setText(getRoot().getResources().getString(R.string.preach_related_list_empty_text));
            this.footerSection.setText(getRoot().getResources().getString(R.string.preach_related_list_error_text));
        }
        // The sections run after their text, item and visibility were set above, so they show this
        // pass's values.
        executeBindingsOn(footerSection);
        executeBindingsOn(headerSection);
    }
    // bit set of bindings that still have to be executed
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
