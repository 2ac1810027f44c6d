/*
 * Binding for a single donation type item that exposes only its MaterialButton; the inflate
 * methods build it from live_detail_donation_type_item, with the default component or one given by
 * the caller.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;

import com.google.android.material.button.MaterialButton;

public abstract class LiveDetailDonationTypeItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;

    protected LiveDetailDonationTypeItemBinding(Object bindingComponent, View root, int localFieldCount,
                                        MaterialButton actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
    }

    @NonNull
    public static LiveDetailDonationTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated overload but with DataBindingUtil.getDefaultComponent(); this is
        // the overload without the @Deprecated mark.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveDetailDonationTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
        // With a non-null root and attachToRoot false, root only supplies layout params; with
        // attachToRoot true, the inflated view is added to root.
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.live_detail_donation_type_item,
                root,
                attachToRoot,
                component
        );
    }
}
