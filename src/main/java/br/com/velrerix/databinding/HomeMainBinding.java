/*
 * Holds the home screen's views, found by id, plus one error layout included inside the content
 * layout, and binds no variables of its own. Its only work is keeping the included error binding
 * in step. Invalidation, pending-work checks and executeBindings are all forwarded to that
 * binding, and a change in it sets bit 1 so that this binding schedules a pass.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.base.components.AutoMeasureGridView;
import br.com.velrerix.presentation.base.components.BannerView;

import com.google.android.material.button.MaterialButton;

public class HomeMainBinding extends HomeMainFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray VIEWS_WITH_IDS;
    // Bits: 1 error view, 2 static bindings.
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    private final ConstraintLayout contentLayout;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(18);
        INCLUDED_LAYOUTS = includedLayouts;
        // The content layout at binding index 1 includes the error layout, which is stored in slot
        // 2 of the 18-slot bindings array; slots 3 to 17 are the views listed by id below.
        includedLayouts.setIncludes(1, new String[]{"view_error"}, new int[]{2}, new int[]{R.layout.view_error});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.home_main_scv_main, 3);
        VIEWS_WITH_IDS.put(R.id.home_main_gdv_menu, 4);
        VIEWS_WITH_IDS.put(R.id.home_main_txt_highlight_label, 5);
        VIEWS_WITH_IDS.put(R.id.home_main_view_highlight_separator, 6);
        VIEWS_WITH_IDS.put(R.id.home_main_bnv_highlight_banner, 7);
        VIEWS_WITH_IDS.put(R.id.home_main_grp_highlight_group, 8);
        VIEWS_WITH_IDS.put(R.id.home_radio_fragment_view, 9);
        VIEWS_WITH_IDS.put(R.id.home_main_txt_news_label, 10);
        VIEWS_WITH_IDS.put(R.id.home_main_txt_news_separator, 11);
        VIEWS_WITH_IDS.put(R.id.home_main_rcv_news, 12);
        VIEWS_WITH_IDS.put(R.id.home_btn_see_more, 13);
        VIEWS_WITH_IDS.put(R.id.home_main_grp_news_group, 14);
        VIEWS_WITH_IDS.put(R.id.home_main_pgb_loading, 15);
        VIEWS_WITH_IDS.put(R.id.home_main_txt_loading, 16);
        VIEWS_WITH_IDS.put(R.id.home_main_grp_loading_group, 17);
    }

    public HomeMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private HomeMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 passed to the superclass is the count of locally observed objects: the included
        // error binding, under local id 0.
        super(bindingComponent, view, 1, (MaterialButton) bindings[13], (BannerView) bindings[7], (AutoMeasureGridView) bindings[4], (Group) bindings[8], (Group) bindings[17], (Group) bindings[14], (ProgressBar) bindings[15], (RecyclerView) bindings[12], (NestedScrollView) bindings[3], (TextView) bindings[5], (TextView) bindings[16], (TextView) bindings[10], (View) bindings[11], (View) bindings[6], (FragmentContainerView) bindings[9], (ViewErrorBinding) bindings[2]);
        // All bits are set first, then invalidateAll replaces them with bit 2.
        this.dirtyFlags = -1L;
        // The error layout becomes a child, so its changes are reported here under local id 0.
        setContainedBinding(this.homeViewError);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[1];
        this.contentLayout = constraintLayout2;
        constraintLayout2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeErrorViewBinding(ViewErrorBinding errorState, int fieldId) {
        // Only field id 0 sets bit 1. That bit serves only to schedule a pass, since
        // executeBindings never inspects it.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeErrorViewBinding((ViewErrorBinding) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // No variables are bound here, so the bits are cleared without being read, and the
            // pass only flushes the error layout's pending bindings.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.homeViewError);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // When this binding has no bits of its own pending, the answer depends on the error
        // layout.
        return this.homeViewError.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The error layout is invalidated too, so the next pass rebinds it in full.
        this.homeViewError.invalidateAll();
        requestRebind();
    }
}
