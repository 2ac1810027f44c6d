/*
 * Binds one preach row from a PreachHomeItem: the header text, a first icon and a second image
 * loaded from the item's description string, and a third icon shown for featured items.
 * setPreachItem stores the item and sets bit 0x1L, and invalidateAll sets 0x2L; both request a
 * rebind. executeBindings copies and clears those bits. It then derives visibility, alpha and tint
 * from whether the description is null and whether the item has a description and is featured. The
 * container's listener, attached on a full rebind, calls onItemClick on the current item.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.preach.PreachHomeItem;

public class PreachItemBinding2 extends PreachItemBinding implements br.com.velrerix.generated.callback.ClickListener.ClickHandler {

    // 0x1L: preach item set, 0x2L: full rebind
    private long dirtyFlags = -1L;

    /**
     * A single listener with source id 1. onClick ignores the id because the container is the only
     * clickable view.
     */
    private final View.OnClickListener clickListener;

    public PreachItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PreachItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No LiveData or observable fields are registered, so the local field count is 0 and
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.titleText.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        clickListener = new br.com.velrerix.generated.callback.ClickListener(this, 1);
        // Leaves only 0x2L set, so the first pass binds every view and attaches the listener.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setPreachItem(PreachHomeItem PreachItem) {
        this.mPreachItem = PreachItem;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        final br.com.velrerix.presentation.preach.PreachHomeItem preachItem = mPreachItem;

        // A click before any item is set is ignored.
        if ((preachItem != null ? true : false)) {

            preachItem.onItemClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        br.com.velrerix.presentation.preach.PreachHomeItem preachItem = mPreachItem;
        // Either bit, item set or full rebind, triggers the recomputation below.
        long preachItemDirty = dirtyFlagsLocal & 0x3L;
        java.lang.String preachItemHeaderText;
        boolean preachItemHasDescription;
        float thirdIconViewAlpha;
        float secondIconViewAlpha;
        int thirdIconColor;
        boolean preachItemFeatured;
        java.lang.String preachItemDescription;

        if (preachItemDirty != 0) {
                if(preachItem  != null){
                    preachItemHasDescription = preachItem.hasDescription();
                    preachItemHeaderText = preachItem.getHeaderText();
                    preachItemFeatured = preachItem.isFeatured();
                    preachItemDescription = preachItem.getDescription();
                } else {
                    preachItemDescription = null;
                    preachItemHeaderText = null;
                    preachItemHasDescription = false;
                    preachItemFeatured = false;
                }
                boolean preachItemDescriptionNull = (preachItemDescription) == (null);
                if (preachItemDirty != 0) {
                    if(preachItemHasDescription){
                        // Bits 0x100L and above exist only in this local copy. They record which
                        // branch of the visibility expression applies and are never stored back
                        // into dirtyFlags.
                        dirtyFlagsLocal |= 0x200L;
                    }
                    else{
                        dirtyFlagsLocal |= 0x100L;
                    }
                }
                if((dirtyFlagsLocal & 0x3L) != 0) {
                    if(preachItemDescriptionNull){
                        dirtyFlagsLocal |= 0x8L | 0x20L | 0x80L;
                    }
                    else{
                        dirtyFlagsLocal |= 0x4L | 0x10L | 0x40L;
                    }
                }
            // Null description gives the second icon alpha 0.5 and the third icon alpha 1.0 with
            // the secondary tint; otherwise the alphas are 1.0 and 0.7 with a white tint.
            secondIconViewAlpha = preachItemDescriptionNull ?  0.5f  : 1.0f ;
            thirdIconViewAlpha = preachItemDescriptionNull ?  1.0f  : 0.7f ;
            thirdIconColor = getColorFromResource(thirdIcon, preachItemDescriptionNull ? R.color.secondary : R.color.white);
        } else {
            preachItemDescription = null;
            preachItemHeaderText = null;
            thirdIconViewAlpha = 0.0f;
            secondIconViewAlpha = 0.0f;
            preachItemHasDescription = false;
            thirdIconColor = 0;
            preachItemFeatured = false;
        }
        long bindDirty = dirtyFlagsLocal & 0x3L;
        // shown when the item has a description, otherwise only when it is not featured
        boolean firstIconVisible = bindDirty != 0 ? (preachItemHasDescription ? true : (((dirtyFlagsLocal & 0x100L) != 0) ? !preachItemFeatured : false)) : false;

        // Example: hasDescription false and featured true set 0x100L, so the first icon is hidden
        // while the third icon is shown.
        if (bindDirty != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, preachItemHeaderText);
            br.com.velrerix.presentation.binding.BindingAdapters.setVisible(firstIcon, firstIconVisible);
            // Both images load from the description string, each with its own placeholder
            // drawable; a null description is passed to the adapter as is.
            br.com.velrerix.presentation.binding.BindingAdapters.loadImage(firstIcon, preachItemDescription, Boolean.TRUE, androidx.appcompat.content.res.AppCompatResources.getDrawable(firstIcon.getContext(), R.drawable.ic_picture_placeholder), null, null, null, null);
            br.com.velrerix.presentation.binding.BindingAdapters.loadImage(secondIcon, preachItemDescription, Boolean.TRUE, androidx.appcompat.content.res.AppCompatResources.getDrawable(secondIcon.getContext(), R.drawable.preach_item_bg_no_image_square_placeholder), Boolean.TRUE, null, Boolean.TRUE, null);
            br.com.velrerix.presentation.binding.BindingAdapters.setVisible(thirdIcon, preachItemFeatured);
            // Alpha is set only on SDK 11 and later and the tint only on SDK 21 and later; older
            // devices keep the layout's values.
            if(getBuildSdkInt() >= 11){
                this.secondIcon.setAlpha(secondIconViewAlpha);
                this.thirdIcon.setAlpha(thirdIconViewAlpha);
            }
            if(getBuildSdkInt() >= 21){
                this.thirdIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(thirdIconColor));
            }
        }
        // The listener reads mPreachItem at click time, so attaching it on a full rebind is
        // enough.
        if ((dirtyFlagsLocal & 0x2L) != 0) {

            this.container.setOnClickListener(clickListener);
        }
    }

    private  static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Lets mapBindings place the view with this id into slot 5, which the constructor passes
        // to the base class.
        sViewsWithIds.put(R.id.home_txt_latest_preach_author, 5);
    }
}
