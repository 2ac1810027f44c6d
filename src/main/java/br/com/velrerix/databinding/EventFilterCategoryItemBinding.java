/*
 * Binds an EventCategory to a filter list row. The category's title fills titleText, and the value
 * of its active LiveData chooses which of two images is visible and whether the arrow icon shows.
 * That LiveData is registered as local field 0: when its value changes, onFieldChange sets bit 0x1
 * and executeBindings then refreshes only the images and the arrow. setModel sets 0x2, which also
 * refreshes the texts. The image in slot 6 is only looked up by id.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;

import com.google.android.material.textview.MaterialTextView;

//@formatter:off
@SuppressWarnings("unchecked")
public class EventFilterCategoryItemBinding extends EventListFilterCategoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_list_filter_category_item_image_view, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 means the activeLiveData LiveData changed, 0x2 means the model changed, and 0x4 means
     * rebind everything.
     */
    private long mDirtyFlags = -1L;

    public EventFilterCategoryItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the tagged views at 1 to 5, and the untagged image at 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EventFilterCategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, the active LiveData.
        super(bindingComponent, root, 1
            , (RoundCornerImageView) bindings[1]
            , (RoundCornerImageView) bindings[2]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[3]
            , (MaterialTextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.arrowIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable br.com.velrerix.presentation.event.model.EventCategory model) {
        categoryModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the activeLiveData LiveData, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelActiveLiveData((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the framework that the change needs a rebind; any other field id is
     * ignored and returns false.
     */
    private boolean onChangeModelActiveLiveData(LiveData<java.lang.Boolean> modelActiveLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.velrerix.presentation.event.model.EventCategory model = categoryModel;
        boolean modelSubtitleIsEmpty = false;
        boolean modelActive = false;
        boolean modelNotActive = false;
        LiveData<java.lang.Boolean> modelActiveLiveData = null;
        int modelSubtitleSize = 0;
        java.lang.String modelSubtitle = null;
        java.lang.String modelTitle = null;

        // modelActiveLiveData is re-read on any dirty bit, because a new model can bring a different
        // LiveData.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.activeLiveData
                    modelActiveLiveData = model.getActiveLiveData();
                }
            // Registering again drops the observer on the previously held LiveData, so a row
            // reused for a new category stops reacting to the old one; passing null only
            // unregisters.
            updateLiveDataRegistration(0, modelActiveLiveData);


                // read model.activeLiveData?.getValue() ?: false
                modelActive = ViewDataBinding.safeUnbox(modelActiveLiveData != null ? modelActiveLiveData.getValue() : null);
                // read !(model.activeLiveData?.getValue() ?: false)
                modelNotActive = ViewDataBinding.safeUnbox(!modelActive);

            // The title and subtitle depend only on the model, so a change in active state alone
            // does not re-read them.
            if((dirtyFlags & 0x6L) != 0) {
                if(model != null) {
                    // a category has no subtitle; read model.title
                    modelTitle = model.getTitle();
                }


                // read model.subtitle.length()
                modelSubtitleSize = ((modelSubtitle != null) ? modelSubtitle.length() : 0);


                // read model.subtitle.length() == 0
                modelSubtitleIsEmpty = (modelSubtitleSize) == (0);
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // firstImage and arrowIcon show while active, and secondImage shows otherwise, so
            // exactly one of the two images is visible.
            BindingAdapters.setVisible(this.firstImage, modelActive);
            BindingAdapters.setVisible(this.secondImage, modelNotActive);
            BindingAdapters.setVisible(this.arrowIcon, modelActive);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelTitle);
            BindingAdapters.setVisible(this.subtitleText, modelSubtitleIsEmpty);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks used by executeBindings, so a full rebind refreshes
                // the images and the texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


}
//@formatter:ON
