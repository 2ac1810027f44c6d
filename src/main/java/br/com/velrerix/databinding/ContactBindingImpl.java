/*
 * Binds a layout whose root holds an included contact-fragment binding and a toolbar, and keeps no
 * variables of its own. Its job is to track dirty bits and pass rebinds and invalidation on to the
 * included binding. The constructor maps the three views once, with the root layout at index 0,
 * the included binding at 1 and the toolbar at 2. It then invalidates so the first pass covers
 * everything.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;

public class ContactBindingImpl extends ContactBinding {

    /**
     * Sized for the three mapped slots. Only the root, at slot 0, carries an include.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root's include tagged "fragment_contact" is inflated from R.layout.fragment_contact
        // and stored in bindings[1], which the private constructor casts to
        // FragmentContactBinding.
        sIncludes.setIncludes(0, new String[]{"fragment_contact"}, new int[]{1}, new int[]{R.layout.fragment_contact});
        sViewsWithIds = new SparseIntArray();
        // The toolbar has an id but no expression. Mapping it to index 2 is what lets the
        // constructor read bindings[2].
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public ContactBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Only field id 0, meaning the whole included binding changed, sets bit 0x1. Any other id
     * returns false, so no rebind is requested.
     */
    private boolean onChangeContactContent(FragmentContactBinding ContactContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only one observable slot exists, because the super call passes 1, so any other local id
        // is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeContactContent((FragmentContactBinding) object, fieldId);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This binding has no expressions of its own, so clearing the bits is the whole local
            // work. The included binding then runs its own pending bindings in this same pass.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(this.contactContent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, so callers waiting on this binding also wait for
        // the included layout.
        if (this.contactContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces whatever bits were set. The child is invalidated as well,
                // so both sides rebind fully on the scheduled pass.
                mDirtyFlags = 0x2L;
        }
        this.contactContent.invalidateAll();
        requestRebind();
    }

    private ContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FragmentContactBinding) bindings[1]
            , (LinearLayout) bindings[0]
            , (Toolbar) bindings[2]
            );
        // Registers the included binding as contained by this one before the first invalidation
        // reaches it.
        setContainedBinding(this.contactContent);
        // Clears the tag that was used to find the root during mapping.
        this.container.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with the full-invalidate bit and schedules the
        // first bind.
        invalidateAll();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactContent
        flag 1 (0x2L): null
    flag mapping end*/
}
