/*
 * Fills a card from an EventAttractionModel. setViewModel sets bit 0x1 and requests a rebind, and
 * executeBindings copies the model's hint, label and value into the image loader and the two text
 * views. Nothing inside the model is observed (localFieldCount is 0), so later changes to the
 * model appear only after another setViewModel or invalidateAll.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.event.model.EventAttractionModel;
import br.com.velrerix.presentation.binding.BindingAdapters;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Bound speaker/ticket field card: image, label and value come from EventAttractionModel, and
 * content and see-more are id-only.
 */
public class EventSpeakerItemBinding2 extends EventSpeakerItemBinding 
   {
	  private static final IncludedLayouts sIncludes = null;
	  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	  static {
	
	    
	    // Slots 1 to 3 are the views bound by expressions, found by their tags, and slot 0 is the
	    // card root, so 6 slots are mapped in total.
	    sViewsWithIds.put(R.id.event_speaker_item_content, 4);
	    
	    
	    sViewsWithIds.put(R.id.event_speaker_item_see_more, 5);
	    
	  }
	  // views
	  private final MaterialCardView mBboundView0;

	  public EventSpeakerItemBinding2( DataBindingComponent bindingComponent, View root) {
	      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	  }
	  private EventSpeakerItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
	      // Argument order is content(4), label(3), image(1), value(2), see-more(5), which does
	      // not follow slot order.
	      super(bindingComponent, root, 0
	            , (LinearLayout) bindings[4]
	            , (MaterialTextView) bindings[3]
	            , (RoundCornerImageView) bindings[1]
	            , (MaterialTextView) bindings[2]
	            
	            , (MaterialTextView) bindings[5]
	            
	            );
	        // Clears the binding tags on the three bound views and the root once mapping has found
	        // them.
	        this.valueView.setTag(null);
	    this.eventSpeakerItemImageView.setTag(null);
	    this.labelView.setTag(null);
	    this.mBboundView0 = (MaterialCardView) bindings[0];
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
	
	@Override
	public void setViewModel( EventAttractionModel viewModel) {
	        this.mViewModel = viewModel;
	        synchronized(this) {
	            // setViewModel uses 0x1 and invalidateAll uses 0x2; mask 0x3 in executeBindings
	            // accepts either.
	            mDirtyFlags |= 0x1L;
	        }
	        // Notifies observers using the variable's generated id.
	        notifyPropertyChanged(9);
	        super.requestRebind();
	  }
	  
	   
	  
	  @Override
	  protected void executeBindings() {
	    long dirtyFlags = 0;
	    synchronized(this) {
	        dirtyFlags = mDirtyFlags;
	        mDirtyFlags = 0;
	    }
	        
        // Starting from null lets a null model clear all three views.
        String imageLabel = null;
        String label = null;
        String value = null;
	    EventAttractionModel viewModel = mViewModel;

 
	    // 0x3 covers viewModel changes and invalidateAll. A null viewModel leaves all three values
	    // null, which clears the views.
	    if ((dirtyFlags & 0x3L) != 0) {
	        
		        if ((dirtyFlags & 0x3L) != 0) {
		
		                if (viewModel != null) {
		                    imageLabel = viewModel.getHint();
		                    label = viewModel.getLabel();
		                    value = viewModel.getValue();
		                }
	        }


	
	            TextViewBindingAdapter.setText(this.valueView, value);
	            // The hint string is the first argument to BindingAdapters.loadImage for the image
	            // view; the other six arguments are null.
	            BindingAdapters.loadImage(this.eventSpeakerItemImageView, imageLabel, null, null, null, null, null, null);
	            TextViewBindingAdapter.setText(this.labelView, label);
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
	          // Assignment drops a pending 0x1, but 0x2 alone still passes the 0x3 mask, so the
	          // model is read anyway.
	          mDirtyFlags = 0x2L;
	      }
	      requestRebind();
	  }
	  // dirty flag
	  private  long mDirtyFlags = 0xffffffffffffffffL;}
