/*
 * Binds one cell-member row of the meeting report. executeBindings copies the item's checked
 * state, icon visibility, icon resource, and its member's name and avatar into the views, while
 * checkListener writes checkbox toggles back into the item. setItem and invalidateAll only set
 * bits in mDirtyFlags and request a rebind, and executeBindings later takes and clears those bits
 * under the same lock. Bit 0x1 stands for the item and bit 0x2 for the one-time setup, which is
 * the only time the checkbox listeners are attached.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.velrerix.domain.model.cell.CellMember;
import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI;

public class CellMemberItemBinding2 extends ReportCellMeetingParticipantItemBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The menu button has an id but no expression, so it is placed by id at index 5;
		// mapBindings fills the other indices from the layout's bound views.
		sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.report_cell_meeting_register_participants_visitors_item_menu, 5);
	}
	private final androidx.appcompat.widget.AppCompatImageView mboundView4;

	public CellMemberItemBinding2(DataBindingComponent bindingComponent, View root) {
		// Collects six views, indices 0 to 5, from the inflated layout and passes the array to the
		// private constructor, which casts each slot to its view type.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private CellMemberItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
			, (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
			, (br.com.velrerix.presentation.base.components.RoundCornerImageView) bindings[2]
			, (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
			, (android.widget.TextView) bindings[3]
			);
		// Index 4, the icon image, is held in this class rather than passed up; executeBindings
		// sets its visibility and image.
		this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
		// Clears each bound view's tag once mapBindings has collected the views.
		this.mboundView4.setTag(null);
		this.checkBox.setTag(null);
		this.itemLayout.setTag(null);
		this.photo.setTag(null);
		this.textView.setTag(null);
		setRootTag(root);
		// Marks the setup bit, so the first executeBindings attaches the listeners and fills every
		// view even before any item is set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs, so only the setup bit stays pending; 0x2 lies inside
				// the 0x3 mask, so every view is still refreshed.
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
		// No observable fields are registered (local field count 0), so a field change never
		// causes a rebind.
		return false;
	}

	@Override
	public void setItem(br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI Item) {
		this.mItem = Item;
		synchronized(this) {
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
			mDirtyFlags = 0;
		}
		ReportCellMeetingRegisterCellMemberUI item = mItem;
		boolean itemIsChecked = false;
		boolean itemIsIconVisible = false;
		int itemGetIconResId = 0;
		java.lang.String itemGetCellMemberAvatar = null;
		java.lang.String itemGetCellMemberName = null;

		// 0x3 covers both the item bit and the setup bit. After setItem alone, dirtyFlags is 0x1,
		// so this block runs while the listener block below is skipped.
		if ((dirtyFlags & 0x3L) != 0) {
				CellMember itemGetCellMember = null;
				// With a null item every value keeps its default: unchecked, icon hidden, resource
				// 0, and null name and avatar.
				if (item != null) {
					// read item.isChecked()
					itemIsChecked = item.isChecked();
					// read item.isIconVisible()
					itemIsIconVisible = item.isIconVisible();
					// read item.iconResId
					itemGetIconResId = item.getIconResId();
					// read item.cellMember
					itemGetCellMember = item.getCellMember();
				}
				// A null cellMember leaves the name and avatar null, while the item's own values
				// are still applied.
				if (itemGetCellMember != null) {
					// read item.cellMember.name
					itemGetCellMemberName = itemGetCellMember.getName();
					// read item.cellMember.avatar
					itemGetCellMemberAvatar = itemGetCellMember.getAvatar();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			BindingAdapters.setVisible(this.mboundView4, itemIsIconVisible);
			BindingAdapters.setImageResource(this.mboundView4, itemGetIconResId);
			CompoundButtonBindingAdapter.setChecked(this.checkBox, itemIsChecked);
			BindingAdapters.loadImage(this.photo, itemGetCellMemberAvatar, java.lang.Boolean.TRUE, AppCompatResources.getDrawable(this.photo.getContext(), R.drawable.img_placeholder_profile), null, null, null, null);
			TextViewBindingAdapter.setText(this.textView, itemGetCellMemberName);
		}
		if ((dirtyFlags & 0x2L) != 0) {
			// Attached only on the setup pass. The plain change listener is null, so checkListener
			// alone reacts to user toggles.
			CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkListener);
		}
	}
	/**
	 * Two-way side of the checked binding: it reads the checkbox state and stores it in mItem.
	 * When no item is set the tap only shows on screen.
	 */
	private InverseBindingListener checkListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of item.isChecked()
			//         is item.setChecked((boolean) callbackArg_0)
			boolean callbackArg0 = CellMemberItemBinding2.this.checkBox.isChecked();
			// item != null
			boolean itemJavaLangObjectNull = false;
			// item
			br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI item = mItem;

			// item != null
			itemJavaLangObjectNull = (item) != (null);
			if (itemJavaLangObjectNull) {
				item.setChecked(callbackArg0);
			}
		}
	};
	/**
	 * All bits are set until the constructor's invalidateAll narrows them to 0x2.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): item
		flag 1 (0x2L): null
	flag mapping end*/
}
