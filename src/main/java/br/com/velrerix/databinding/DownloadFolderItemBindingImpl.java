/*
 * Binds a DownloadFolder to a list item. The folder's title goes into the subtitle text and its
 * app image string is loaded into the rounded folder image; a null or empty image dims that image
 * to half alpha and shows a separate icon. setDownloadFolder stores the model and marks bit 0x1
 * dirty, and invalidateAll marks bit 0x2. requestRebind then schedules executeBindings, which
 * reads and clears the flags under the object's lock before it touches any view. No observable
 * fields are tracked, so only these two methods set dirty bits.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.domain.model.download.DownloadFolder;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;

public class DownloadFolderItemBindingImpl extends DownloadFolderItemBinding  {

    /**
     * Null because this layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the quantity text view is located by id and lands in slot 4; mapBindings fills the
        // other slots from the layout's tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.download_folder_item_quantity, 4);
    }
    /**
     * Root and icon are held only here; the folder image and both text views are kept by the
     * superclass.
     */
    private final ConstraintLayout rootLayout;
    private final AppCompatImageView iconImage;

    public DownloadFolderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns a five-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DownloadFolderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundCornerImageView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        // Clearing the tags drops the binding markers that mapBindings relied on, leaving the
        // views' tags free for other code.
        this.folderImage.setTag(null);
        this.folderSubtitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (AppCompatImageView) bindings[2];
        this.iconImage.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind applies the current folder, even when it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because bit 0x2 alone already forces every block;
                // the 0x3 mask in executeBindings covers it together with the folder bit 0x1.
                mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    public void setDownloadFolder(DownloadFolder DownloadFolder) {
        this.downloadFolder = DownloadFolder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the folder property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and resetting under the same lock the setters use means a setter called
            // during binding leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadFolder downloadFolder = this.downloadFolder;
        float folderImageAlpha = 0.0f;
        String downloadFolderTitle = null;
        String downloadFolderAppImage = null;
        boolean downloadFolderAppImageIsEmpty = false;
        int downloadFolderAppImageLength = 0;
        boolean downloadFolderAppImageIsNull = false;
        boolean iconImageVisible = false;
        boolean folderImageDimmed = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (downloadFolder != null) {
                downloadFolderAppImage = downloadFolder.getAppImage();
                downloadFolderTitle = downloadFolder.getTitle();
            }

            // A null image gives length 0, so a null image and an empty one both end with
            // downloadFolderAppImageIsEmpty true.
            downloadFolderAppImageLength = downloadFolderAppImage != null ? downloadFolderAppImage.length() : 0;
            downloadFolderAppImageIsNull = downloadFolderAppImage == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(downloadFolderAppImageIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            downloadFolderAppImageIsEmpty = downloadFolderAppImageLength == 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(downloadFolderAppImageIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Without an app image the placeholder icon is shown and the folder image is dimmed
            iconImageVisible = downloadFolderAppImageIsNull ? true : downloadFolderAppImageIsEmpty;
            folderImageDimmed = downloadFolderAppImageIsEmpty ? true : downloadFolderAppImageIsNull;
            if((dirtyFlags & 0x3L) != 0) {
                if(folderImageDimmed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Worked cases: with a null image, isNull and isEmpty are true, the icon is shown and
            // alpha is 0.5; with "a.png" both are false, the icon is hidden and alpha is 1.0.
            folderImageAlpha = folderImageDimmed ? 0.5f : 1.0f;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // View.setAlpha exists only from API 11, hence the guard.
            if (getBuildSdkInt() >= 11) {
                this.folderImage.setAlpha(folderImageAlpha);
            }
            // Loads the app image string into the folder image with the bg_layout_round_min
            // drawable and fixed adapter arguments; when the folder is null, null is passed as the
            // image.
            BindingAdapters.loadImage(this.folderImage, downloadFolderAppImage, Boolean.TRUE, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.folderImage.getContext(), R.drawable.bg_layout_round_min), Boolean.TRUE, 4, null, 15);
            // The title is null when no folder is set.
            TextViewBindingAdapter.setText(this.folderSubtitle, downloadFolderTitle);
            BindingAdapters.setVisible(this.iconImage, iconImageVisible);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
