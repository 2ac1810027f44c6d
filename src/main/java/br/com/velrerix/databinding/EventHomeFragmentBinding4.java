/*
 * Binding for a layout holding a fragment container with no bound expressions. The view model is
 * stored but never read, so a binding pass only clears the dirty flags.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.event.pages.home.EventHomeViewModel;

public class EventHomeFragmentBinding4 extends EventHomeFragmentBinding3 
   {
	  private static final IncludedLayouts sIncludes = null;
	  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	  static {
	
	    
	    // The container takes slot 1 and the root takes slot 0, hence the count of 2 given to
	    // mapBindings.
	    sViewsWithIds.put(R.id.event_home_fragment, 1);
	    
	  }
	  // views
	  private final ConstraintLayout mBboundView0;

	  public EventHomeFragmentBinding4( DataBindingComponent bindingComponent, View root) {
	      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	  }
	  private EventHomeFragmentBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
	      // localFieldCount 0 means nothing is observed, so onFieldChange always returns false.
	      super(bindingComponent, root, 0
	            , (FragmentContainerView) bindings[1]
	            
	            );
	        this.mBboundView0 = (ConstraintLayout) bindings[0];
	        this.mBboundView0.setTag(null);
	    
	    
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
	
	// the layout binds no expression to the view model
	@Override
	public void setViewModel( EventHomeViewModel ViewModel) {
		// Sets no dirty bit and requests no rebind, since no view depends on the view model.
		this.mViewModel = ViewModel;
	}
	  
	   
	  
	  @Override
	  protected void executeBindings() {
	    synchronized(this) {
	        // Clearing the flags is the whole pass; this makes hasPendingBindings false until the
	        // next invalidateAll.
	        mDirtyFlags = 0;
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
	          // 0x2 is the only bit this class ever sets.
	          mDirtyFlags = 0x2L;
	      }
	      requestRebind();
	  }
	  // dirty flag
	  private  long mDirtyFlags = 0xffffffffffffffffL;}
