/*
 * Binds a ReportCellMeetingMemberUI to a participant row, showing the member's image and name.
 * setModel sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings clears the mask and, when
 * either bit is set, reads both values and applies them together.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingMemberUI;

public class ReportCellMeetingMemberBinding extends ReportCellMeetingParticipantsItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are mapped by id; all three slots filled by mapBindings come from layout tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public ReportCellMeetingMemberBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout, the image view and the name text, indexed as they are cast
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReportCellMeetingMemberBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (br.com.velrerix.presentation.base.components.RoundCornerImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.reportCellMeetingParticipantRoot.setTag(null);
        this.reportCellMeetingParticipantContent.setTag(null);
        this.reportCellMeetingParticipantName.setTag(null);
        setRootTag(root);
        // The first full bind runs the same section as setModel; with no model yet, it binds a
        // null image URL and a null name.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setModel(ReportCellMeetingMemberUI Model) {
        this.mModel = Model;
        synchronized(this) {
            // Both 0x1 and 0x2 trigger the same single section, so replacing the model redoes the
            // whole row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock, so a model set during this pass triggers another
            // one.
            mDirtyFlags = 0;
        }
        java.lang.String modelImageUrl = null;
        java.lang.String modelName = null;

        br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingMemberUI model = mModel;


        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves both values null; the profile placeholder drawable is still
                // passed to loadImage.
                if (model != null) {
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                    // read model.name
                    modelName = model.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.reportCellMeetingParticipantContent, modelImageUrl, java.lang.Boolean.TRUE,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.reportCellMeetingParticipantContent.getContext(), R.drawable.img_placeholder_profile),
                    null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportCellMeetingParticipantName, modelName);
        }
    }
}
