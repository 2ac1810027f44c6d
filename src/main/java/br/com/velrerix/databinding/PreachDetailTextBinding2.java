/*
 * Binds a preach's text screen to a PreachTextViewModel: it shows the preach title, dims the two
 * text-size buttons at their limits and routes four click targets to the view model. State moves
 * through mDirtyFlags. setPreachText sets 0x2, a change of the observed text-size LiveData sets
 * 0x1, and invalidateAll sets 0x4. executeBindings takes and clears that mask, then redoes only
 * the sections whose bits are set. Clicks reach onClick through four ClickListener objects, and
 * the id each one carries selects the view-model action.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.domain.model.preach.Preach;
import br.com.velrerix.generated.callback.ClickListener;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.preach.pages.preach_detail.preach_text.PreachTextViewModel;

public class PreachDetailTextBinding2 extends PreachDetailTextBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 6–8, so those views are found by id; the other slots come
     * from layout tags that the constructor later clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preach_detail_text_options_content, 6);
        sViewsWithIds.put(R.id.preach_detail_text_options_separator_3, 7);
        sViewsWithIds.put(R.id.preach_detail_text_content, 8);
    }
    /**
     * One listener per clickable view; the id given to each ClickListener is the sourceId that
     * onClick switches on.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Bit 0x1 means the textSize LiveData changed, 0x2 means the view model was replaced, and 0x4
     * asks for a full rebind. The starting value is replaced by 0x4 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PreachDetailTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PreachDetailTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks: the textSize LiveData at
        // local id 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find these views.
        this.preachDetailTextTitle.setTag(null);
        this.textContent.setTag(null);
        this.textDescription.setTag(null);
        this.descriptionView.setTag(null);
        this.textSubtitle.setTag(null);
        this.textViewButton.setTag(null);
        setRootTag(root);
        mCallback2 = new ClickListener(this, 2);
        mCallback4 = new ClickListener(this, 4);
        mCallback1 = new ClickListener(this, 1);
        mCallback3 = new ClickListener(this, 3);
        // Schedules the first full bind. Click listeners are attached only in that pass, because
        // only invalidateAll sets 0x4.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops any pending bits, which costs nothing because 0x4
        // alone makes executeBindings redo every section.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work; that method clears the mask under the
        // same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            default:
            return false;
        }
    }
    private boolean onChangeData(androidx.lifecycle.LiveData<java.lang.Float> Data, int fieldId) {
        // Only fieldId 0 marks the text size dirty; any other id is reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void setPreachText(PreachTextViewModel PreachText) {
        this.mPreachText = PreachText;
        // Sets 0x2 so the next pass re-reads text size, limits and title. The rebind is only
        // requested here, not run.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case reads mPreachText once and does nothing while no view model is set. Ids 1 and
        // 2 change the text size, and ids 3 and 4 forward content and subtitle clicks.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                PreachTextViewModel preachText = mPreachText;
                // preachText != null
                boolean preachTextJavaLangObjectNull = false;



                preachTextJavaLangObjectNull = (preachText) != (null);
                if (preachTextJavaLangObjectNull) {




                    preachText.increaseTextSize();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                PreachTextViewModel preachText = mPreachText;
                // preachText != null
                boolean preachTextJavaLangObjectNull = false;



                preachTextJavaLangObjectNull = (preachText) != (null);
                if (preachTextJavaLangObjectNull) {




                    preachText.onTextSubtitleClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                PreachTextViewModel preachText = mPreachText;
                // preachText != null
                boolean preachTextJavaLangObjectNull = false;



                preachTextJavaLangObjectNull = (preachText) != (null);
                if (preachTextJavaLangObjectNull) {




                    preachText.decreaseTextSize();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                PreachTextViewModel preachText = mPreachText;
                // preachText != null
                boolean preachTextJavaLangObjectNull = false;



                preachTextJavaLangObjectNull = (preachText) != (null);
                if (preachTextJavaLangObjectNull) {




                    preachText.onTextContentClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives during this
            // pass sets new bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float textSizeValue = null;
        int textSizeInt = 0;
        boolean belowMaximum = false;
        float increaseAlpha = 0f;
        float decreaseAlpha = 0f;
        java.lang.String preachTextDataTitle = null;
        boolean aboveMinimum = false;
        PreachTextViewModel preachText = mPreachText;
        LiveData<java.lang.Float> textSize = null;
        int maxTextSize = 0;
        int minTextSize = 0;
        Preach preachTextData = null;

        // Any of the three bits redoes the size section, because the view model, its LiveData and
        // a full rebind all affect it.
        if ((dirtyFlags & 0x7L) != 0) {


                if (preachText != null) {
                    textSize = preachText.getTextSize();
                    maxTextSize = preachText.getMaxTextSize();
                    minTextSize = preachText.getMinTextSize();
                }
                // Registers the current LiveData as field 0 on every pass, so the observation
                // follows whichever view model is now set.
                updateLiveDataRegistration(0, textSize);

                if (textSize != null) {
                    textSizeValue = textSize.getValue();
                }
                if (textSizeValue != null) {
                    // The float is truncated before comparing: 23.9f becomes 23, which is still
                    // below a maximum of 24, so the increase button stays at full alpha.
                    textSizeInt = textSizeValue.intValue();
                }
                // With no value, textSizeInt stays 0, so aboveMinimum holds only for a negative
                // minimum. With min 12, max 24 and size 24, aboveMinimum is true and belowMaximum
                // false, which gives decreaseAlpha 1 and increaseAlpha 0.5.
                aboveMinimum = (textSizeInt) > (minTextSize);
                belowMaximum = (textSizeInt) < (maxTextSize);
            if((dirtyFlags & 0x7L) != 0) {
                if(aboveMinimum) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(belowMaximum) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // the size buttons are dimmed once a limit is reached
                decreaseAlpha = (aboveMinimum) ? (1f) : (0.5f);
                increaseAlpha = (belowMaximum) ? (1f) : (0.5f);
        }

        // The title depends only on the view model, so a text-size change alone (bit 0x1) skips
        // this section and keeps the previous title.
        if ((dirtyFlags & 0x6L) != 0) {


                if (preachText != null) {
                    preachTextData = preachText.getPreach();
                }
                if (preachTextData != null) {
                    // read the preach title
                    preachTextDataTitle = preachTextData.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindText(this.preachDetailTextTitle, preachTextDataTitle);
        }
        // Only the full-rebind bit attaches listeners, so replacing the view model reuses them;
        // onClick reads mPreachText at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.textContent.setOnClickListener(mCallback3);
            this.textDescription.setOnClickListener(mCallback1);
            this.descriptionView.setOnClickListener(mCallback2);
            this.textSubtitle.setOnClickListener(mCallback4);
        }
        // textDescription is bound to the decrease callback and descriptionView to increase, so each
        // alpha goes on the view that runs that action.
        if ((dirtyFlags & 0x7L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            // api target 11

            this.textDescription.setAlpha(decreaseAlpha);
            this.descriptionView.setAlpha(increaseAlpha);
        }
    }
}
