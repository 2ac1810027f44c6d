/*
 * Binds a ShareConfiguration to a share sheet with five clickable rows. One row is shown while the
 * configuration's visible flag is true and calls the listener's onDismiss. The other four are
 * shown only when hasOption reports their ShareOption, and each passes that option to
 * onOptionSelected. setModel sets bit 0x1 and invalidateAll sets bit 0x2; executeBindings applies
 * visibility on either bit but attaches the five click listeners only on a full rebind. Clicks
 * read the current model and its listener at click time, so a click with no model or no listener
 * does nothing.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.generated.callback.ClickListener;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.share.model.ShareConfiguration;

public class ShareBottomViewBinding2 extends ShareBottomViewBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6–16, the title and each row's icon and label, are found by id. Slots 0–5, the root
     * and the five rows, are found through layout tags that the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share_bottom_view_title, 6);
        sViewsWithIds.put(R.id.share_bottom_view_copy_img, 7);
        sViewsWithIds.put(R.id.share_bottom_view_copy_label, 8);
        sViewsWithIds.put(R.id.share_bottom_view_whatsapp_img, 9);
        sViewsWithIds.put(R.id.share_bottom_view_whatsapp_label, 10);
        sViewsWithIds.put(R.id.share_bottom_view_telegram_img, 11);
        sViewsWithIds.put(R.id.share_bottom_view_telegram_label, 12);
        sViewsWithIds.put(R.id.share_bottom_view_facebook_img, 13);
        sViewsWithIds.put(R.id.share_bottom_view_facebook_label, 14);
        sViewsWithIds.put(R.id.share_bottom_view_twitter_img, 15);
        sViewsWithIds.put(R.id.share_bottom_view_twitter_label, 16);
    }
    /**
     * The five clickable rows, kept here so executeBindings can attach listeners and toggle their
     * visibility.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.LinearLayout mboundView5;
    /**
     * Callback n belongs to row n: 1 dismiss, 2 WhatsApp, 3 Telegram, 4 Facebook, 5 Twitter. The
     * number is the sourceId that onClick switches on.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Bit 0x1 means the model was replaced; 0x2 asks for a full rebind, which the constructor sets
     * through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ShareBottomViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seventeen slots, one per view indexed in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ShareBottomViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; model changes arrive only through setModel.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The rows are cast from slots 1–5 and their mapping tags are cleared.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        mCallback5 = new ClickListener(this, 5);
        mCallback3 = new ClickListener(this, 3);
        // Ends construction with a full rebind, which is the only pass that attaches the row
        // listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1, which costs nothing because the 0x3 mask
                // still covers the visibility section.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has run and cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing here marks the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setModel(ShareConfiguration Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // A new model re-evaluates the visibility of all five rows on the next pass; the listeners
        // stay as attached.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Every case does the same two-step null check, first on the model and then on its
        // listener, and then calls one listener method. Only case 1 calls onDismiss; the rest
        // select an option.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ShareConfiguration model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.listener
                br.com.velrerix.presentation.share.model.ShareListener modelListener = null;
                // model.listener != null
                boolean modelListenerJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // getListener is read on each click, so a listener replaced on the same model
                    // takes effect without a rebind.
                    modelListener = model.getListener();

                    modelListenerJavaLangObjectNull = (modelListener) != (null);
                    if (modelListenerJavaLangObjectNull) {


                        // This binding hides nothing on click; visibility changes only when a
                        // rebind reads getVisible again.
                        modelListener.onDismiss();
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                ShareConfiguration model = mModel;
                // model.listener != null
                boolean modelListenerJavaLangObjectNull = false;
                // model.listener
                br.com.velrerix.presentation.share.model.ShareListener modelListener = null;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelListener = model.getListener();

                    modelListenerJavaLangObjectNull = (modelListener) != (null);
                    if (modelListenerJavaLangObjectNull) {


                        modelListener.onOptionSelected(br.com.velrerix.presentation.share.model.ShareOption.FACEBOOK);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ShareConfiguration model = mModel;
                // model.listener != null
                boolean modelListenerJavaLangObjectNull = false;
                // model.listener
                br.com.velrerix.presentation.share.model.ShareListener modelListener = null;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    modelListener = model.getListener();

                    modelListenerJavaLangObjectNull = (modelListener) != (null);
                    if (modelListenerJavaLangObjectNull) {


                        modelListener.onOptionSelected(br.com.velrerix.presentation.share.model.ShareOption.WHATSAPP);
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                ShareConfiguration model = mModel;
                // model.listener
                br.com.velrerix.presentation.share.model.ShareListener modelListener = null;
                // model.listener != null
                boolean modelListenerJavaLangObjectNull = false;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelListener = model.getListener();

                    modelListenerJavaLangObjectNull = (modelListener) != (null);
                    if (modelListenerJavaLangObjectNull) {


                        modelListener.onOptionSelected(br.com.velrerix.presentation.share.model.ShareOption.TWITTER);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model.listener
                br.com.velrerix.presentation.share.model.ShareListener modelListener = null;
                // model.listener != null
                boolean modelListenerJavaLangObjectNull = false;
                // model != null
                boolean modelJavaLangObjectNull = false;
                ShareConfiguration model1 = mModel;



                modelJavaLangObjectNull = (model1) != (null);
                if (modelJavaLangObjectNull) {



                    modelListener = model1.getListener();

                    modelListenerJavaLangObjectNull = (modelListener) != (null);
                    if (modelListenerJavaLangObjectNull) {


                        modelListener.onOptionSelected(br.com.velrerix.presentation.share.model.ShareOption.TELEGRAM);
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock, so bits set during this pass schedule another
            // one.
            mDirtyFlags = 0;
        }
        boolean modelHSocialNetworksTwitter = false;
        boolean modelHSocialNetworksTelegram = false;
        boolean modelHSocialNetworksWhatsApp = false;
        boolean modelHSocialNetworksFacebook = false;
        boolean modelIsVisible = false;
        br.com.velrerix.presentation.share.model.ShareConfiguration model1 = mModel;


        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model all five flags stay false, so every row is hidden; clicks
                // would also do nothing then.
                if (model1 != null) {
                    // read model.isVisible
                    modelIsVisible = model1.getVisible();
                    // read model.hasOption(ShareOption.TWITTER)
                    modelHSocialNetworksTwitter = model1.hasOption(br.com.velrerix.presentation.share.model.ShareOption.TWITTER);
                    // read model.hasOption(ShareOption.TELEGRAM)
                    modelHSocialNetworksTelegram = model1.hasOption(br.com.velrerix.presentation.share.model.ShareOption.TELEGRAM);
                    // read model.hasOption(ShareOption.WHATSAPP)
                    modelHSocialNetworksWhatsApp = model1.hasOption(br.com.velrerix.presentation.share.model.ShareOption.WHATSAPP);
                    // read model.hasOption(ShareOption.FACEBOOK)
                    modelHSocialNetworksFacebook = model1.hasOption(br.com.velrerix.presentation.share.model.ShareOption.FACEBOOK);
                }
        }
        // Only the full-rebind bit attaches listeners; setModel alone never reaches this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Row 1 follows getVisible, and each other row follows hasOption for the same option
            // its click sends, so each visible option row sends an option the model reported.
            BindingAdapters.setVisible(this.mboundView1, modelIsVisible);
            BindingAdapters.setVisible(this.mboundView2, modelHSocialNetworksWhatsApp);
            BindingAdapters.setVisible(this.mboundView3, modelHSocialNetworksTelegram);
            BindingAdapters.setVisible(this.mboundView4, modelHSocialNetworksFacebook);
            BindingAdapters.setVisible(this.mboundView5, modelHSocialNetworksTwitter);
        }
    }
}
