/*
 * Concrete binding for a search list item that shows one text: the query of the search entity
 * inside the bound SearchResultItem. A two-bit dirty mask decides when executeBindings writes that
 * text: setSearchItem sets bit 1, invalidateAll sets bit 2, and either bit pushes the text. No
 * observable fields are registered, so the text changes only after setSearchItem or invalidateAll.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.velrerix.domain.model.search.Search;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.search.SearchResultItem;

public class SearchListItemBinding2 extends SearchListItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is mapped by id, to slot 2; the text view uses slot 1 and the root uses
        // slot 0.
        sViewsWithIds.put(R.id.search_list_item_image, 2);
    }

    public SearchListItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, text and image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchListItemBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A localFieldCount of 0 matches onFieldChange always returning false; nothing here is
        // observed.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SearchResultItem searchItem = this.searchItem;
        String title = null;
        // Example: an item whose entity's getQuery() returns "psalm" sets itemText to "psalm". A
        // null item or a null entity leaves title null, and that null is passed to setText
        // unchanged.
        if ((dirtyFlags & 0x3) != 0) {
            Search entity = null;
            if (searchItem != null) {
                entity = searchItem.getEntity();
            }
            if (entity != null) {
                title = entity.getQuery();
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            TextViewBindingAdapter.setText(this.itemText, title);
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
            // Replaces the mask with 2 and drops a pending bit 1; both bits lead to the same text
            // update, so nothing is lost.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setSearchItem(@Nullable SearchResultItem searchItem) {
        this.searchItem = searchItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies property id 9, then requests a rebind that runs executeBindings with bit 1 set.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
}
