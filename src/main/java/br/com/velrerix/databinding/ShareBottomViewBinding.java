/*
 * Abstract binding for a share bottom view driven by a ShareConfiguration model. Of the views
 * passed to its constructor, only the root layout is kept as a public field. A subclass implements
 * setModel, and the inflate methods create the view from the share_bottom_view layout.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.share.model.ShareConfiguration;

public abstract class ShareBottomViewBinding extends ViewDataBinding {
    /**
     * The only view exposed to callers.
     */
    public final LinearLayout rootLayout;

    /**
     * Bound configuration, written by the subclass's setModel.
     */
    protected ShareConfiguration mModel;


    protected ShareBottomViewBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView firstIcon, AppCompatTextView firstLabel, AppCompatImageView secondIcon, AppCompatTextView secondLabel, AppCompatImageView thirdIcon, AppCompatTextView thirdLabel, TextView fourthLabel, AppCompatImageView fourthIcon, TextView fifthLabel, AppCompatImageView fifthIcon, AppCompatTextView sixthLabel, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }


    /**
     * Implementations store the configuration and schedule a rebind.
     */
    public abstract void setModel(ShareConfiguration model);

    /**
     * Uses the default DataBindingComponent and forwards parent and attachToParent.
     */
    public static ShareBottomViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) { return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent()); }

    /**
     * Explicit-component overload that inflates share_bottom_view and casts the result.
     */
    @Deprecated
    public static ShareBottomViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) { return (ShareBottomViewBinding) ViewDataBinding.inflateInternal(inflater, br.com.velrerix.ministerionovosrumos.R.layout.share_bottom_view, parent, attachToParent, bindingComponent); }
}
