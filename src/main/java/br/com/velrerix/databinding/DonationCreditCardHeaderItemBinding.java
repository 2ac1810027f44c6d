/*
 * Binds the donation credit-card header item layout to typed references: a card container, an
 * add-card image and an error text view. Callers get an instance from inflate, which passes the
 * layout resource to ViewDataBinding.inflateInternal, and a concrete subclass supplies the views
 * through the protected constructor.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DonationCreditCardHeaderItemBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardContainer;
    @NonNull
    public final ImageView imgAddCard;
    @NonNull
    public final TextView txtError;

    /**
     * Stores the three views handed in by a subclass. The fields are final, so each instance keeps
     * the same views for its whole life.
     */
    protected DonationCreditCardHeaderItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.google.android.material.card.MaterialCardView cardContainer,
        ImageView imgAddCard, TextView txtError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.imgAddCard = imgAddCard;
        this.txtError = txtError;
    }

    @NonNull
    public static DonationCreditCardHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which is null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static DonationCreditCardHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DonationCreditCardHeaderItemBinding>inflateInternal(inflater, br.com.velrerix.ministerionovosrumos.R.layout.donation_credit_card_header_item, root, attachToRoot, component);
    }
}
