/*
 * Connects the download-limit screen's views to a fragment and a view model, and sends one
 * button's clicks to the fragment. The constructor maps the inflated layout into a view array and
 * passes the six id-mapped views to the superclass. It then calls invalidateAll, which sets the
 * only dirty bit and schedules a pass. The next executeBindings consumes that bit and attaches the
 * click callback to confirmButton, and onClick forwards each tap to startDownload. The fragment
 * and view-model setters only store references and never schedule a pass.
 */
package br.com.velrerix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.velrerix.ministerionovosrumos.R;

public class FragmentDownloadLimitBinding extends DownloadLimitFragmentBinding implements br.com.velrerix.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings fills; slot 0 holds
        // the root LinearLayout, so these six take slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.description, 1);
        sViewsWithIds.put(R.id.download_limit_download_button, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.limit_group, 4);
        sViewsWithIds.put(R.id.limit_label, 5);
        sViewsWithIds.put(R.id.description_label, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public FragmentDownloadLimitBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 7 must stay one more than the highest slot in sViewsWithIds, because the private
        // constructor casts array entries by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadLimitBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (br.com.velrerix.presentation.base.components.CustomizableProgressBar) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new br.com.velrerix.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public void setFragment(@Nullable br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitFragment Fragment) {
        // No dirty bit is needed here, because onClick reads the field at tap time, so a fragment
        // set after the listener is attached still receives clicks.
        this.fragment = Fragment;
    }

    @Override
    public void setViewModel(@Nullable br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means an invalidateAll that arrives during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            // api target 1

            this.confirmButton.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // The field is read once into a local, so the null check and the call see the same object
        // even if setFragment runs between them; with no fragment set, a tap does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.startDownload();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
