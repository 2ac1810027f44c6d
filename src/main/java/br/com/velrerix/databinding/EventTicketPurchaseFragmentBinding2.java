/*
 * Binding for the event ticket purchase screen. It keeps the StepView, the NotScrollableViewPager
 * and a nested ToolbarBinding2, and carries an EventTicketPurchaseViewModel as a bindable
 * property. setViewModel is left to a subclass, and getViewModel returns whatever that field
 * holds.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.components.NotScrollableViewPager;
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel;

import com.shuhart.stepview.StepView;

public abstract class EventTicketPurchaseFragmentBinding2 extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding2 contentBinding;

    @NonNull
    public final StepView stepView;
    @NonNull
    public final NotScrollableViewPager eventTicketPurchaseViewPager;

    @Bindable
    protected EventTicketPurchaseViewModel mViewModel;

    protected EventTicketPurchaseFragmentBinding2(Object _bindingComponent, View _root,
        int _localFieldCount, com.shuhart.stepview.StepView stepView,
        RelativeLayout toolbarLayout, br.com.velrerix.presentation.base.components.NotScrollableViewPager pager,
        ToolbarBinding2 contentBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stepView = stepView;
        // The pager argument is exposed under the name eventTicketPurchaseViewPager.
        this.eventTicketPurchaseViewPager = pager;
        this.contentBinding = contentBinding;
    }

    public abstract void setViewModel(@Nullable EventTicketPurchaseViewModel viewModel);

    /**
     * Returns null when no view model has been assigned to the field.
     */
    @Nullable
    public EventTicketPurchaseViewModel getViewModel() {
        return mViewModel;
    }
}
