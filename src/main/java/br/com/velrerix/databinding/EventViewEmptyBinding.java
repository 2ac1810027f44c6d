/*
 * Binds one String label to the text view of a layout made of a root LinearLayout, an image and
 * that text view. setLabel sets bit 0x1 and invalidateAll sets 0x2. executeBindings writes the
 * label when either bit is set, so a null label clears the text.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.velrerix.ministerionovosrumos.R;

public class EventViewEmptyBinding extends StringValueBinding 
   {
	  private static final IncludedLayouts sIncludes = null;
	  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	  static {
	
	    
	    // Only the image is found by id, in slot 2; the root (slot 0) and the label (slot 1) are
	    // found by tag, giving 3 slots.
	    sViewsWithIds.put(R.id.event_view_empty_image_view, 2);
	    
	  }

	  public EventViewEmptyBinding( DataBindingComponent bindingComponent, View root) {
	      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	  }
	  private EventViewEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
	      // Arguments go in the order root (0), image (2), label (1), not in slot order.
	      super(bindingComponent, root, 0
	            , (LinearLayout) bindings[0]
	            , (AppCompatImageView) bindings[2]
	            , (TextView) bindings[1]
	            
	            );
	        this.rootLayout.setTag(null);
	    this.labelView.setTag(null);
	    
	    
	    setRootTag(root);
	    invalidateAll();
	  }
	  @Override
	  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
	    switch (localFieldId) {
	     default: 
	         return false;
	    }
	  }
	
	@Override
	public void setLabel( String Label) {
	        this.mLabel = Label;
	        synchronized(this) {
	            mDirtyFlags |= 0x1L;
	        }
	        // Notifies observers using the label variable's generated id.
	        notifyPropertyChanged(21);
	        super.requestRebind();
	  }
	  
	   
	  
	  @Override
	  protected void executeBindings() {
	    long dirtyFlags = 0;
	    synchronized(this) {
	        dirtyFlags = mDirtyFlags;
	        // Snapshot and clear under the lock, so a setLabel during the pass sets a fresh bit
	        // and causes another pass.
	        mDirtyFlags = 0;
	    }
 
	    String Label = mLabel;

 
	    if ((dirtyFlags & 0x3L) != 0) {
	            TextViewBindingAdapter.setText(this.labelView, Label);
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
	          // Only 0x2 stays; it is still inside mask 0x3, so the label is rewritten.
	          mDirtyFlags = 0x2L;
	      }
	      requestRebind();
	  }
	  // dirty flag
	  private  long mDirtyFlags = 0xffffffffffffffffL;}
