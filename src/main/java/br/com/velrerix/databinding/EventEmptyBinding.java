/*
 * Binds the empty-state layout: one text expression sets the label, and the image view is reached
 * only by its id. setText sets dirty bit 0x1 and requests a rebind. executeBindings writes the
 * text whenever that bit or the setup bit 0x2 is pending.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EventEmptyBinding extends LabelTextBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.event_view_empty_image_view, 2);
	}

	public EventEmptyBinding(DataBindingComponent bindingComponent, View root) {
		// Three slots: the container at 0, the label at 1 and the id-only image at 2.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private EventEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.LinearLayout) bindings[0]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[2]
			, (android.widget.TextView) bindings[1]
			);
		this.container.setTag(null);
		this.label.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Only the setup bit stays pending after construction, replacing the all-ones
				// initial value.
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
	public void setText(java.lang.String Text) {
		this.text = Text;
		synchronized(this) {
				mDirtyFlags |= 0x1L;
		}
		// Listeners are told of the change before the rebind is scheduled, and the new value is
		// already stored by then.
		notifyPropertyChanged(21);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String text = this.text;
		// Because the mask includes 0x2, the first binding writes the label even if text was never
		// set, leaving it null.
		if ((dirtyFlags & 0x3L) != 0) {
				TextViewBindingAdapter.setText(this.label, text);
		}
	}
	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): text
		flag 1 (0x2L): null
	flag mapping end*/
}
