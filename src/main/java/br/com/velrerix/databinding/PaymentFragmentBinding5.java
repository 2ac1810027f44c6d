/*
 * Binding for a payment screen. It keeps the pay, cancel and retry buttons, the amount, currency,
 * status and description texts, and a bindable PaymentViewModel. setViewModel is left to a
 * subclass, and the class itself has no getter or inflate method.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class PaymentFragmentBinding5 extends ViewDataBinding {

    /**
     * Starts null; no accessor in this class exposes it.
     */
    @Bindable
    protected PaymentViewModel mViewModel;

    @NonNull
    public final MaterialButton btnPay;
    @NonNull
    public final TextView txtAmount;
    @NonNull
    public final TextView txtCurrency;
    @NonNull
    public final MaterialButton btnCancel;
    @NonNull
    public final TextView txtStatus;
    @NonNull
    public final TextView txtDescription;
    @NonNull
    public final MaterialButton btnRetry;

    /**
     * Accepts the screen's views in one call and copies the seven kept ones into final fields.
     */
    protected PaymentFragmentBinding5(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton btnPay, TextView txtAmount,
        TextView txtCurrency, TextView txtLabel, MaterialButton btnCancel,
        AppCompatImageView imgIcon, TextView txtStatus, TextView txtFooter, TextView txtDescription,
        MaterialButton btnRetry, LinearLayout layoutMainDet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPay = btnPay;
        this.txtAmount = txtAmount;
        this.txtCurrency = txtCurrency;
        this.btnCancel = btnCancel;
        this.txtStatus = txtStatus;
        this.txtDescription = txtDescription;
        this.btnRetry = btnRetry;
    }

    public abstract void setViewModel(@Nullable PaymentViewModel viewModel);
}
