/*
 * Binds one download-list row to a DownloadListModel. Three LiveData values (icon resource, button
 * text resource, enabled flag) and three plain getters (title, image URL, hasImage) drive an icon,
 * two images, two texts and a progress bar. Two click listeners send taps on the row and on the
 * button area back to the model. Each source owns a dirty bit: 0x1 for icon, 0x2 for button text,
 * 0x4 for enabled, 0x8 for the model and 0x10 for full invalidation. onFieldChange and setModel
 * set these bits, and executeBindings takes a snapshot of them and clears them. It then reads and
 * writes only the groups whose bits are set, registering each LiveData again as it reads it.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import br.com.velrerix.generated.callback.ClickListener;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListModel;
import br.com.velrerix.presentation.binding.BindingAdapters;

public class DownloadItemBinding extends DownloadListItemResumedBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // This is the only view reached by id alone. Slot 8 holds the LinearLayout passed to the
        // base class, slots 1 to 7 are bound views and slot 0 is the root, so mapBindings is given
        // a size of 9.
        sViewsWithIds.put(R.id.download_item_button_download_icon_content, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout buttonLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final android.view.View.OnClickListener primaryClickListener;
    @NonNull
    private final android.view.View.OnClickListener secondaryClickListener;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the value to 0x10.
     */
    private long dirtyFlags = -1;

    public DownloadItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DownloadItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 3 is the number of observable slots, matching the LiveData registrations in slots 0
        // to 2 made in executeBindings.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.imgIcon.setTag(null);
        this.txtTitle.setTag(null);
        this.imgStatus.setTag(null);
        this.imgAction.setTag(null);
        this.txtSubtitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.buttonLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        this.primaryClickListener = new ClickListener(this, 1);
        this.secondaryClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough for a full pass, because every mask tested in executeBindings
            // (0x19, 0x1a, 0x18, 0x1c, 0x10) contains it.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, whatever the handler names
        // say. Slot 0 is the icon resource LiveData, slot 1 the button text resource and slot 2
        // the enabled flag.
        switch (localFieldId) {
            case 0:
                return onChangeDownloadCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeDownloadProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeDownloadEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDownloadCount(androidx.lifecycle.LiveData<java.lang.Integer> downloadCount, int fieldId) {
        // Only fieldId 0 marks the slot dirty and returns true. Any other id leaves the flags
        // alone and returns false, so no change is reported.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDownloadProgress(androidx.lifecycle.LiveData<java.lang.Integer> downloadProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDownloadEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> downloadEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable br.com.velrerix.presentation.download.fragments.download_list.DownloadListModel Model) {
        // The model is stored before its bit is set, so the pass scheduled by requestRebind sees
        // the new model.
        this.downloadListModel = Model;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // The model is read into a local once, so the null check and the call use the same
                // reference. A tap while no model is set does nothing.
                DownloadListModel downloadListModel = this.downloadListModel;
                // downloadListModel != null
                boolean downloadListModelJavaLangObjectNull = false;

                downloadListModelJavaLangObjectNull = (downloadListModel) != (null);
                if (downloadListModelJavaLangObjectNull) {
                    downloadListModel.openDownload();
                }
                break;
            }
            case 2: {
                DownloadListModel downloadListModel = this.downloadListModel;
                // downloadListModel != null
                boolean downloadListModelJavaLangObjectNull = false;

                downloadListModelJavaLangObjectNull = (downloadListModel) != (null);
                if (downloadListModelJavaLangObjectNull) {
                    downloadListModel.startDownload();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during the pass
        // sets fresh bits for a later pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer downloadListModelIconResGetValue = null;
        java.lang.Integer downloadListModelButtonTextResGetValue = null;
        java.lang.String downloadListModelTitle = null;
        java.lang.String downloadListModelImageUrl = null;
        float downloadListModelHasImageFloat10fFloat05f = 0;
        boolean downloadListModelButtonEnabledGetValue = false;
        boolean downloadListModelButtonEnabledNegation = false;
        DownloadListModel downloadListModel = this.downloadListModel;

        // 0x1f covers all five input bits; the model is read only if at least one of them is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the icon LiveData bit (0x1), the model bit (0x8) and the full bit
            // (0x10). For example, an icon change alone gives flags 0x1: this block re-reads the
            // icon, while the blocks masked 0x18 and 0x1c are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read downloadListModel.iconRes
                    LiveData<java.lang.Integer> downloadListModelIconRes = (downloadListModel != null) ? downloadListModel.getIconRes() : null;
                    // Registering on each read keeps slot 0 tied to whichever LiveData the current
                    // model returns. With no model, null is passed.
                    updateLiveDataRegistration(0, downloadListModelIconRes);

                    // read downloadListModel.iconRes.getValue()
                    downloadListModelIconResGetValue = (downloadListModelIconRes != null) ? downloadListModelIconRes.getValue() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read downloadListModel.buttonTextRes
                    LiveData<java.lang.Integer> downloadListModelButtonTextRes = (downloadListModel != null) ? downloadListModel.getButtonTextRes() : null;
                    updateLiveDataRegistration(1, downloadListModelButtonTextRes);

                    // read downloadListModel.buttonTextRes.getValue()
                    downloadListModelButtonTextResGetValue = (downloadListModelButtonTextRes != null) ? downloadListModelButtonTextRes.getValue() : null;
            }
            // These three values come from plain getters, not LiveData, so they refresh only on a
            // model change (0x8) or a full invalidation (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                    // read downloadListModel.hasImage
                    boolean downloadListModelHasImage = (downloadListModel != null) ? downloadListModel.getHasImage() : false;
                    // read downloadListModel.title
                    downloadListModelTitle = (downloadListModel != null) ? downloadListModel.getTitle() : null;
                    // read downloadListModel.imageUrl
                    downloadListModelImageUrl = (downloadListModel != null) ? downloadListModel.getImageUrl() : null;
                if ((dirtyFlags & 0x18L) != 0) {
                    if (downloadListModelHasImage) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                    // read downloadListModel.hasImage ? float 1.0 : float 0.5
                    downloadListModelHasImageFloat10fFloat05f = ((downloadListModelHasImage) ? (1.0f) : (0.5f));
            }
            // 0x1c combines the enabled LiveData bit (0x4), the model bit and the full bit.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read downloadListModel.buttonEnabled
                    LiveData<java.lang.Boolean> downloadListModelButtonEnabled = (downloadListModel != null) ? downloadListModel.getButtonEnabled() : null;
                    updateLiveDataRegistration(2, downloadListModelButtonEnabled);

                    // read downloadListModel.buttonEnabled.getValue(), null counts as false
                    downloadListModelButtonEnabledGetValue = safeUnbox((downloadListModelButtonEnabled != null) ? downloadListModelButtonEnabled.getValue() : null);
                    // read !downloadListModel.buttonEnabled.getValue()
                    downloadListModelButtonEnabledNegation = safeUnbox(!downloadListModelButtonEnabledGetValue);
            }
        }
        // The enabled value and its negation go to different views: true marks the icon active and
        // passes false to the progress bar.
        if ((dirtyFlags & 0x1cL) != 0) {

                BindingAdapters.setActive(this.imgIcon, downloadListModelButtonEnabledGetValue);
                BindingAdapters.setVisible(this.progressBar, downloadListModelButtonEnabledNegation);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // A null icon resource reaches the adapter as 0 through safeUnbox.
                BindingAdapters.setImageResource(this.imgIcon, safeUnbox(downloadListModelIconResGetValue));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                BindingAdapters.setTextResource(this.txtTitle, downloadListModelButtonTextResGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both images load the same URL. They differ only in the placeholder drawable and in
            // three Boolean arguments that are TRUE for the action image and null for the status
            // image.
            BindingAdapters.loadImage(this.imgStatus, downloadListModelImageUrl, java.lang.Boolean.TRUE, AppCompatResources.getDrawable(this.imgStatus.getContext(), R.drawable.ic_picture_placeholder), null, 4, null, 15);
            BindingAdapters.loadImage(this.imgAction, downloadListModelImageUrl, java.lang.Boolean.TRUE, AppCompatResources.getDrawable(this.imgAction.getContext(), R.drawable.bg_layout_round_min), java.lang.Boolean.TRUE, 4, java.lang.Boolean.TRUE, 15);
            TextViewBindingAdapter.setText(this.txtSubtitle, downloadListModelTitle);
            // The alpha is applied only when getBuildSdkInt reports level 11 or higher.
            if (getBuildSdkInt() >= 11) {

                this.imgAction.setAlpha(downloadListModelHasImageFloat10fFloat05f);
            }
        }
        // The listeners depend on no data, so they are attached only on the full-invalidation bit,
        // which the constructor sets.
        if ((dirtyFlags & 0x10L) != 0) {

                this.rootLayout.setOnClickListener(primaryClickListener);
                this.buttonLayout.setOnClickListener(secondaryClickListener);
        }
    }
}
