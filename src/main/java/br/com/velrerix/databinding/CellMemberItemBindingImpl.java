/*
 * Keeps a member row's avatar image and name text in step with its bound member model.
 * Construction maps the inflated views into slots, and executeBindings reads the model through
 * getMember() and pushes its image and name into the views. Writes to mDirtyFlags happen under the
 * object's lock. executeBindings copies and clears the flags before using the copy, so a change
 * that arrives during a bind marks a new rebind instead of being lost.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.domain.model.cell.CellMember;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI;

public class CellMemberItemBindingImpl extends CellMemberItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static  {
        sViewsWithIds = new SparseIntArray();
        // The exclusion image carries an id rather than a binding tag, so this entry places it in
        // slot 3 of the four-slot array that mapBindings fills; slots 0 to 2 are the tagged views.
        sViewsWithIds.put(R.id.report_cell_meeting_detail_participants_visitors_item_exclude_image, 3);
    }

    public CellMemberItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CellMemberItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[0]
            , (RoundCornerImageView) bindings[3]
            , (RoundCornerImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // mapBindings locates these views by their binding tags; once they sit in fields, the tags
        // are cleared so they no longer mark the views.
        this.avatarContainer.setTag(null);
        this.avatar.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Runs in the constructor after the field initializer, so the all-ones starting value of
        // mDirtyFlags is replaced by the single invalidation bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within the 0x3 mask tested in executeBindings, so a full invalidation
                // always repaints avatar and name.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock, so bits set by another thread after
            // this point survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportCellMeetingRegisterCellMemberUI cellMember = member;
        String cellMemberGetMemberImage = null;
        String cellMemberGetMemberName = null;
        CellMember cellMemberGetMember = null;

        // Each null check cuts the chain short: with no member, or a member whose getMember() is
        // null, image and name both stay null and are still pushed to the views, which replaces
        // whatever the row showed before.
        if ((dirtyFlags & 0x3L) != 0) {
                if (cellMember != null) {
                    cellMemberGetMember = cellMember.getMember();
                }

                if (cellMemberGetMember != null) {
                    cellMemberGetMemberImage = cellMemberGetMember.getMemberImage();
                    cellMemberGetMemberName = cellMemberGetMember.getMemberName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder drawable is resolved from the avatar's own context on every bind;
            // the last four arguments are passed as null.
            BindingAdapters.loadImage(this.avatar, cellMemberGetMemberImage, Boolean.TRUE, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.img_placeholder_profile), null, null, null, null);
            TextViewBindingAdapter.setText(this.nameView, cellMemberGetMemberName);
        }
    }
    // bit set of bindings that still have to be executed
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
