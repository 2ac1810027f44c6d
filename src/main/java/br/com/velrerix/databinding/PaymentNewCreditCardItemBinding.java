/*
 * Abstract binding for a saved credit card row inside a MaterialCardView. It exposes the title,
 * number, brand image, remove icon and radio button, and keeps the CreditCardModel that a subclass
 * stores through setModel and getModel returns. The static inflate methods create it from the
 * credit card item layout.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.paymentnew.model.CreditCardModel;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class PaymentNewCreditCardItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final MaterialCardView card;
    /**
     * This stays null until a model is stored, so callers of getModel must handle null.
     */
    protected CreditCardModel model;
    public final AppCompatImageView brandImage;
    public final TextView numberText;
    public final AppCompatImageView removeIcon;
    public final MaterialRadioButton radioButton;

    protected PaymentNewCreditCardItemBinding(Object _bindingComponent, View aRoot, int localFieldCount, TextView titleText, MaterialCardView card, AppCompatImageView brandImage, TextView numberText, AppCompatImageView removeIcon, MaterialRadioButton radioButton) {
        super(_bindingComponent, aRoot, localFieldCount);
        this.titleText = titleText;
        this.card = card;
        this.brandImage = brandImage;
        this.numberText = numberText;
        this.removeIcon = removeIcon;
        this.radioButton = radioButton;
    }

    /**
     * This is abstract; subclasses decide how the card model reaches these views.
     */
    public abstract void setModel(CreditCardModel aModel);

    @Nullable
    public CreditCardModel getModel() {
        return model;
    }

    public static PaymentNewCreditCardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload below with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentNewCreditCardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // inflateInternal inflates the card item layout with root as parent, adds it only when
        // attachToRoot is true, and returns its binding.
        return inflateInternal(inflater, R.layout.paymentnew_credit_card_item, root, attachToRoot, _bindingComponent);
    }
}
