/*
 * Binds one reaction item: an image chosen by position, a subtitle that counts the reactions for
 * the item's title, and a container that sends a reaction when clicked. The counts come from a
 * LiveData map in LiveDetailViewModel, keyed by title and observed in local slot 0. Title,
 * position and view model are plain variables that set dirty bits and request a rebind.
 * executeBindings derives extra bits 0x20 to 0x100 from whether the map holds a summary for the
 * title, and uses them to decide what the subtitle shows.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import br.com.velrerix.generated.callback.ClickListener;
import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.domain.model.live.LiveReactionSummary;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.live.detail.LiveDetailViewModel;

import com.google.android.material.textview.MaterialTextView;

import java.util.HashMap;

public class LiveItemBinding extends LiveDetailBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id-only views, all three views are found through binding tags: the container at
        // 0, the image at 1 and the subtitle at 2.
        sViewsWithIds = null;
    }
    private final AppCompatImageView imageView;
    private final View.OnClickListener mCallback16;


    public LiveItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LiveItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayoutCompat) bindings[0]
            , (MaterialTextView) bindings[2]
            );
        this.container.setTag(null);
        this.subtitle.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one used, and onClick ignores it.
        mCallback16 = new ClickListener(this, 1);
        // invalidateAll leaves 0x10, which falls inside both 0x1b and 0x14, so the first pass does
        // the lookup, sets the image and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        // Bit 0x2 is inside the 0x1b mask, so a new title makes executeBindings look up the map
        // again with the new key.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(LiveDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, for the view model's reactions LiveData.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelItems((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.MutableLiveData<HashMap<String, LiveReactionSummary>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Title and view model are read at click time, and reactTo receives the current title even
        // when it is null.
        String title = mTitle;
        LiveDetailViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.reactTo(title);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        Integer position = mPosition;
        LiveDetailViewModel viewModel = mViewModel;
        // 0x1b covers items, title, view model and the initial bind, which is everything the
        // lookup depends on. Position (0x4) is left out, so a position change touches only the
        // image.
        long reactionsDirty = dirtyFlags & 0x1bL;
        LiveReactionSummary reactionSummary = null;
        boolean subtitleVisible = false;
        boolean hasSummary;
        if (reactionsDirty != 0L) {
            LiveData viewModelItems;
            if (viewModel != null) {
                viewModelItems = viewModel.getReactionsLiveData();
            } else {
                viewModelItems = null;
            }
            updateLiveDataRegistration(0, viewModelItems);
            HashMap reactions;
            if (viewModelItems != null) {
                reactions = (HashMap) viewModelItems.getValue();
            } else {
                reactions = null;
            }
            if (reactions != null) {
                // The title is the key, so a missing key, or a null title with no entry under
                // null, gives no summary. Bits 5 to 8 are set only in this local copy and never in
                // mDirtyFlags.
                reactionSummary = (LiveReactionSummary) reactions.get(title);
            }
            hasSummary = reactionSummary != null;
            if (reactionsDirty != 0L) {
                // 0x40/0x100 when a summary exists for the title, 0x20/0x80 otherwise
                if (hasSummary) {
                    dirtyFlags = dirtyFlags | 0x40L | 0x100L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                }
            }
        } else {
            hasSummary = false;
        }
        long positionDirty = dirtyFlags & 0x14L;
        // safeUnbox maps a null position to 0.
        int safeUnboxPosition = positionDirty != 0L ? safeUnbox(position) : 0;
        int count;
        boolean hasCount;
        // 0x140 is set only when a summary exists, so the count is read only then. For example, a
        // summary with count 3 sets 0x40, so hasCount is true and the subtitle gets 3, while a
        // summary with count 0 makes hasCount false.
        if ((dirtyFlags & 0x140L) != 0L) {
            if (reactionSummary != null) {
                count = reactionSummary.getCount();
            } else {
                count = 0;
            }
            hasCount = (dirtyFlags & 0x40L) != 0L && count > 0;
        } else {
            count = 0;
            hasCount = false;
        }
        long bindDirty = dirtyFlags & 0x1bL;
        int displayedCount;
        if (bindDirty != 0L) {
            if (!hasSummary) {
                hasCount = false;
            }
            // Without a summary, the displayed count is 0 and the subtitle's visibility flag is
            // false.
            displayedCount = hasSummary ? count : 0;
            subtitleVisible = hasCount;
        } else {
            displayedCount = 0;
        }
        // Runs whenever bit 0x10 is set, that is after every invalidateAll, which re-attaches the
        // listener and starts the zoom-in animation again.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.container.setOnClickListener(mCallback16);
            BindingAdapters.startAnimation(this.container, R.anim.zoom_in);
        }
        // The subtitle is rewritten whenever any bit in 0x1b changes, even if only the title or
        // the view model changed.
        if (bindDirty != 0L) {
            BindingAdapters.setVisible(this.subtitle, subtitleVisible);
            BindingAdapters.setCountAnimated(this.subtitle, displayedCount, 100L, 9999);
        }
        if (positionDirty != 0L) {
            BindingAdapters.setImageResource(this.imageView, safeUnboxPosition);
        }
    }
    // bit 0: viewModel.items, bit 1: title, bit 2: position, bit 3: viewModel, bit 4: initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
