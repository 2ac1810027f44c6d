/*
 * Binds a folder list screen: a recycler shows the presenter's folders LiveData, and a load-more
 * button is visible only when there are more than six folders and the presenter's hasMore LiveData
 * is true. Setters and LiveData callbacks OR bits into mDirtyFlags under the instance lock and
 * request a rebind. executeBindings later copies and clears those bits and updates only the views
 * whose bits are set. A click on the button calls showAllFolders on whichever fragment is set at
 * click time.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.domain.model.download.DownloadFolder;
import br.com.velrerix.generated.callback.ClickListener;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.download.fragments.folder_list.DownloadFolderListFragment;
import br.com.velrerix.presentation.download.fragments.folder_list.FolderListViewModel;

import com.google.android.material.button.MaterialButton;

import java.util.List;

public class DownloadFolderListFragmentBinding2 extends DownloadFolderListFragmentBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 3 is the title view. It has an id but no binding expressions, so mapBindings places
        // it by id and the constructor casts bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_list_title, 3);
    }
    private final ConstraintLayout rootConstraintLayout;
    /**
     * A single click listener with id 1; onClick ignores the id because only the load-more button
     * uses it.
     */
    private final View.OnClickListener mCallback;

    /**
     * Starts with every bit set so the binding counts as pending from the start; the constructor's
     * invalidateAll then replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public DownloadFolderListFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: the root, recycler, button and title at slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DownloadFolderListFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observed fields: local field 0 is the folders LiveData and 1 is the
        // hasMore LiveData, matching onFieldChange.
        super(bindingComponent, root, 2
        , (MaterialButton) bindings[2]
        , (PowerfulRecyclerView) bindings[1]
        , (AppCompatTextView) bindings[3]
        );
        // mapBindings finds the bound views through tags set by the layout; the tags are cleared
        // once the views are mapped.
        this.loadMoreButton.setTag(null);
        this.folderRecycler.setTag(null);
        this.rootConstraintLayout = (ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        mCallback = new ClickListener(this, 1);
        // Marks the whole binding dirty so the first executeBindings attaches the click listener
        // and sets both visibility and items.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 0x10. Bit 0x10 lies
            // inside the 0x1b, 0x19 and 0x10 masks, so everything is rebound.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a LiveData change by its registration slot: slot 0 sets bit 0x1 and slot 1 sets
        // bit 0x2. Returning true asks the base class for a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onFoldersChanged((LiveData<List<DownloadFolder>>) object, fieldId);
            case 1 :
                return onExpandedChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onFoldersChanged(LiveData<List<DownloadFolder>> object, int fieldId) {
        // Only fieldId 0 dirties the binding; any other id returns false and changes nothing, here
        // and in onExpandedChanged.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onExpandedChanged(LiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(DownloadFolderListFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            // Bit 0x4 is outside every mask in executeBindings, so a new fragment updates no view;
            // onClick reads this.fragment when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPresenter(FolderListViewModel presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Bit 0x8 lies inside masks 0x1b and 0x19, so a new presenter re-reads folders and
            // hasMore and rebinds both the button and the list.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final void onClick(int viewId, View v) {
        DownloadFolderListFragment fragment = this.fragment;
        // With no fragment set, the click is dropped.
        boolean fragmentNotNull = (fragment != null);
        if (fragmentNotNull) {
            fragment.showAllFolders();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int folderCountFolders = 0;
        FolderListViewModel presenter = this.presenter;
        LiveData<List<DownloadFolder>> folders = null;
        List<DownloadFolder> foldersGetValue = null;
        boolean moreThanSixFolders = false;
        boolean hasMore = false;
        LiveData<Boolean> expanded = null;
        Boolean expandedGetValue = null;

        long dirtyFlagsNotOne = dirtyFlags & 0x1bL;
        if (dirtyFlagsNotOne != 0) {

                if (presenter != null) {
                    // read presenter.folders
                    folders = presenter.getFolders();
                }
            // Registers slot 0 even when folders is null, so later changes to the folder list
            // reach onFieldChange. A null presenter leaves folders null.
            updateLiveDataRegistration(0, folders);


            if (folders != null) {
                // read presenter.folders.getValue()
                foldersGetValue = folders.getValue();
            }


            // A null list counts as zero folders.
            folderCountFolders = foldersGetValue != null ? foldersGetValue.size() : 0;

            moreThanSixFolders = folderCountFolders > 6;
            // Records the branch taken as bit 0x40 or 0x20 in the local copy; only 0x40 leads to
            // reading hasMore.
            if (dirtyFlagsNotOne != 0) {
                if (moreThanSixFolders) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        long dirtyFlagsNotTwo = dirtyFlags & 0x40L;
        // hasMore is read, and its slot 1 registration refreshed, only when there are more than
        // six folders; otherwise it stays false.
        if (dirtyFlagsNotTwo != 0) {

                if (presenter != null) {
                    // read presenter.hasMore
                    expanded = presenter.getHasMore();
                }
            updateLiveDataRegistration(1, expanded);


            if (expanded != null) {
                // read presenter.hasMore.getValue()
                expandedGetValue = expanded.getValue();
            }


            // unbox presenter.hasMore.getValue()
            hasMore = ViewDataBinding.safeUnbox(
            expandedGetValue);
        }

        // the load-more button only shows with more than six folders and more to load
        boolean showLoadMore = (dirtyFlags & 0x1bL) != 0 && moreThanSixFolders ? hasMore : false;
        // Only the full-invalidation bit attaches the listener, so this happens once after
        // construction or after each invalidateAll.
        long dirtyFlagsNotFour = dirtyFlags & 0x10L;
        if (dirtyFlagsNotFour != 0) {
            this.loadMoreButton.setOnClickListener(mCallback);
        }
        // For example, 7 folders with hasMore true shows the button; 7 folders with hasMore false
        // or null hides it; 6 folders hides it without reading hasMore.
        if ((dirtyFlags & 0x1bL) != 0) {
            BindingAdapters.setVisible(this.loadMoreButton, showLoadMore);
        }
        // Mask 0x19 leaves out bit 0x2, so a change to hasMore alone updates the button but not
        // the list items.
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setItems(this.folderRecycler, foldersGetValue);
        }

    }
}
