/*
 * Base binding for a payment screen with three MaterialButtons, five TextViews and a FrameLayout
 * container. A subclass passes the mapped views to the constructor, and setViewModel supplies the
 * PaymentViewModel kept in the bindable field.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class PaymentFragmentBinding6 extends ViewDataBinding {

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final TextView fourthLabel;

    @NonNull
    public final TextView fifthLabel;

    @NonNull
    public final MaterialButton thirdButton;

    @Bindable
    protected PaymentViewModel viewModel;

    /**
     * Map the arguments by position, not by name. statementButton, statementCreditButton and
     * statementPixButton become firstButton, secondButton and thirdButton. textView, creditTitle,
     * creditSubtitle, pixTitle and pixSubtitle become firstLabel through fifthLabel, in that
     * order. frameLayout becomes container, and linearLayout is accepted but not stored.
     */
    protected PaymentFragmentBinding6(Object bindingComponent, View root, int localFieldCount,
                                      MaterialButton statementButton,
                                      TextView textView,
                                      FrameLayout frameLayout,
                                      TextView creditTitle,
                                      TextView creditSubtitle,
                                      MaterialButton statementCreditButton,
                                      TextView pixTitle,
                                      TextView pixSubtitle,
                                      MaterialButton statementPixButton,
                                      LinearLayout linearLayout) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = statementButton;
        this.firstLabel = textView;
        this.container = frameLayout;
        this.secondLabel = creditTitle;
        this.thirdLabel = creditSubtitle;
        this.secondButton = statementCreditButton;
        this.fourthLabel = pixTitle;
        this.fifthLabel = pixSubtitle;
        this.thirdButton = statementPixButton;
    }

    public abstract void setViewModel(@Nullable PaymentViewModel viewModel);
}
