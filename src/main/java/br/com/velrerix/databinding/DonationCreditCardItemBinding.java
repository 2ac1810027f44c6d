/*
 * Holds the card, icons, radio button and texts of one saved-card row. The static inflate methods
 * inflate the row layout and return the binding already wired to its views.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Binding for a saved credit card row of the donation card list: a radio button, the card brand
 * and number, the brand image and a remove icon.
 */
public abstract class DonationCreditCardItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ImageView primaryIcon;
    @NonNull
    public final ImageView secondaryIcon;
    @NonNull
    public final MaterialRadioButton rdbSelect;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView txtCardNumber;

    /**
     * Each view is assigned once from the mapped view tree; the fields are final, so a row keeps
     * the same views for its whole lifetime.
     */
    protected DonationCreditCardItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialCardView cardView, ImageView primaryIcon,
        ImageView secondaryIcon, MaterialRadioButton rdbSelect, TextView titleText,
        TextView txtCardNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.rdbSelect = rdbSelect;
        this.titleText = titleText;
        this.txtCardNumber = txtCardNumber;
    }

    @NonNull
    public static DonationCreditCardItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component. With attachToRoot true the row is added to
        // root; with a null root, no layout parameters from a parent are applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DonationCreditCardItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates donation_credit_card_item and returns the binding for its root view; the
        // component is passed through for binding adapters that need it.
        return ViewDataBinding.<DonationCreditCardItemBinding>inflateInternal(inflater, br.com.velrerix.ministerionovosrumos.R.layout.donation_credit_card_item, root, attachToRoot, component);
    }
}
