/*
 * Binds a screen whose only bound part is a contained binding, emptyState, and keeps that binding
 * in step with this one. invalidateAll, hasPendingBindings and executeBindings each forward to
 * emptyState. A change reported through local field 0 sets dirty bit 0x1. This class has no
 * expressions of its own to evaluate.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MaterialsFilterBinding extends CategoryRecyclerBinding2  {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(5);
		// Slot 1, the toolbar container, includes toolbar_default, and that layout's binding goes
		// to index 2 of the five-slot array.
		sIncludes.setIncludes(
			1, new String[] {"toolbar_default"},
			new int[] {2},
			new int[] {br.com.velrerix.ministerionovosrumos.R.layout.toolbar_default});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.cbvFilter, 3);
		sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.rcvMaterials, 4);
	}
	private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
	private final android.widget.LinearLayout toolbarContainer;

	public MaterialsFilterBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private MaterialsFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 1 reserves field 0 for watching the included toolbar binding.
		super(bindingComponent, root, 1
			, (br.com.velrerix.presentation.base.components.CategoryButtonView) bindings[3]
			, (br.com.flima.powerfulrecyclerview.PowerfulRecyclerView) bindings[4]
			, (ToolbarBinding2) bindings[2]
			);
		this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
		this.coordinatorLayout.setTag(null);
		this.toolbarContainer = (android.widget.LinearLayout) bindings[1];
		this.toolbarContainer.setTag(null);
		// Registers the contained binding so it is rebound along with this one.
		setContainedBinding(emptyState);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
		emptyState.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Also reports pending work when only the contained binding has unbound changes.
		if (emptyState.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeToolbar((ToolbarBinding2) object, fieldId);
		}
		return false;
	}
	private boolean onChangeToolbar(ToolbarBinding2 Toolbar, int fieldId) {
		// Only field id 0 sets the flag and reports a change; any other id returns false and
		// requests no rebind.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Clears the flags without reading them, because no expression here depends on them; only
		// the contained binding has work to do.
		synchronized(this) {
			mDirtyFlags = 0;
		}
		ViewDataBinding.executeBindingsOn(this.emptyState);
	}
	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): Toolbar
		flag 1 (0x2L): null
	flag mapping end*/
}
