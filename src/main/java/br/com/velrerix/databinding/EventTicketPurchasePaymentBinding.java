/*
 * Binds the ticket purchase payment screen to two view models. A PaymentViewModel supplies the pay
 * button hint and the enabled payment methods. An EventTicketPurchaseViewModel supplies the event
 * title, price texts, ticket list, availability and purchase rule. Each LiveData read is
 * registered under a local id from 0 to 6, and its callback sets one dirty bit; the two setters
 * set 0x80 and 0x100, and invalidateAll sets 0x200. executeBindings recomputes only the values
 * whose mask meets the taken bits and writes only those views, while clicks on the title and the
 * pay button reach onClick, which asks the ticket purchase view model to navigate.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.domain.model.paymentnew.PaymentMethod;
import br.com.velrerix.generated.callback.ClickListener;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.event.model.EventModel;
import br.com.velrerix.presentation.event.model.TicketItemSummary;
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseNavigationOptions;
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;
import br.com.velrerix.presentation.paymentnew.model.PaymentMethodViewModel;

import com.google.android.material.button.MaterialButton;

import java.util.HashMap;
import java.util.List;

public class EventTicketPurchasePaymentBinding extends EventTicketPurchasePaymentFragmentBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts; these five views are found by id in slots 8 to 12, and
        // the rest by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_ticket_purchase_payment_resume_content, 8);
        sViewsWithIds.put(R.id.event_ticket_purchase_payment_resume_content_no_payment, 9);
        sViewsWithIds.put(R.id.event_ticket_purchase_payment_button_container, 10);
        sViewsWithIds.put(R.id.event_ticket_purchase_payment_total_text_view, 11);
        sViewsWithIds.put(R.id.event_ticket_purchase_payment_total_view, 12);
    }

    /**
     * Kept in this class rather than in the parent type: the root and the view in slot 3 that
     * shows the total text.
     */
    private final ConstraintLayout rootLayout;
    private final AppCompatTextView totalTextView;
    /**
     * Both listeners are created once in the constructor and attached only on a full invalidation,
     * so the same instances stay on the views.
     */
    private final View.OnClickListener buyTicketsClickListener;
    private final View.OnClickListener informationClickListener;
    // One bit per observed value or variable that needs rebinding
    private long mDirtyFlags = -1L;

    public EventTicketPurchasePaymentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private EventTicketPurchasePaymentBinding(DataBindingComponent bindingComponent, View view, Object[] values) {
        // Seven observed fields, matching local ids 0 to 6 in onFieldChange.
        super(bindingComponent, view, 7, (TextView) values[6], (ConstraintLayout) values[10], (MaterialButton) values[5], (FragmentContainerView) values[4], (RecyclerView) values[2], (LinearLayout) values[8], (LinearLayout) values[9], (AppCompatTextView) values[1], (AppCompatTextView) values[11], (AppCompatTextView) values[7], (View) values[12]);

        this.titleView.setTag(null);
        this.payButton.setTag(null);
        this.paymentFragmentContainer.setTag(null);
        this.ticketList.setTag(null);
        this.totalView.setTag(null);
        this.subtotalView.setTag(null);
        rootLayout = (ConstraintLayout) values[0];
        rootLayout.setTag(null);

        totalTextView = (AppCompatTextView) values[3];
        totalTextView.setTag(null);
        setRootTag(view);
        // The second argument is the source id that onClick switches on: 1 for buying tickets, 2
        // for event information.
        buyTicketsClickListener = new ClickListener(this, 1);
        informationClickListener = new ClickListener(this, 2);
        // Sets 0x200 so that the first pass binds every view and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Handles local id 0, which executeBindings registers on the payment hint LiveData; sets bit
     * 0x1.
     */
    private boolean onChangeTicketCount(LiveData<Integer> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 1, the payment model LiveData; sets bit 0x2.
     */
    private boolean onChangePaymentResume(LiveData<PaymentMethodViewModel> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 2, the enabled-methods map of the current payment model; sets bit 0x4.
     */
    private boolean onChangePaymentMethods(MutableLiveData<HashMap<PaymentMethod, Boolean>> uLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 4, the event LiveData; sets bit 0x10.
     */
    private boolean onChangeEventState(LiveData<EventModel> eventLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local id 6, the ticket summaries list; sets bit 0x40.
     */
    private boolean onChangeItems(LiveData<List<TicketItemSummary>> listLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 5, the total text; sets bit 0x20.
     */
    private boolean onChangeTotalText(LiveData<String> stringLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 3, which executeBindings registers on the price text LiveData; sets bit
     * 0x8.
     */
    private boolean onChangeResumeTitle(LiveData<String> stringLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids must match the numbers passed to updateLiveDataRegistration in
        // executeBindings, or a change would set the wrong bit.
        switch (localFieldId) {
            case 0:
                return onChangeTicketCount((LiveData<Integer>) object, fieldId);
            case 1:
                return onChangePaymentResume((LiveData<PaymentMethodViewModel>) object, fieldId);
            case 2:
                return onChangePaymentMethods((MutableLiveData<HashMap<PaymentMethod, Boolean>>) object, fieldId);
            case 3:
                return onChangeResumeTitle((LiveData<String>) object, fieldId);
            case 4:
                return onChangeEventState((LiveData<EventModel>) object, fieldId);
            case 5:
                return onChangeTotalText((LiveData<String>) object, fieldId);
            case 6:
                return onChangeItems((LiveData<List<TicketItemSummary>>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setPaymentViewModel(@Nullable PaymentViewModel paymentViewModel) {
        this.paymentViewModel = paymentViewModel;
        synchronized (this) {
            // Bit 0x80 makes every value read from the payment view model be re-read and
            // re-registered.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setTicketPurchaseViewModel(@Nullable EventTicketPurchaseViewModel ticketPurchaseViewModel) {
        this.ticketPurchaseViewModel = ticketPurchaseViewModel;
        synchronized (this) {
            // Bit 0x100 makes every value read from the ticket purchase view model be re-read,
            // including purchaseEnabled and the container visibility.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View viewClick) {
        // A click while no ticket purchase view model is set does nothing.
        switch (sourceId) {
            case 1: {
                EventTicketPurchaseViewModel ticketPurchaseViewModel = this.ticketPurchaseViewModel;
                boolean ticketPurchaseViewModelNotNull = (ticketPurchaseViewModel) != (null);
                if (ticketPurchaseViewModelNotNull) {
                    ticketPurchaseViewModel.navigate(EventTicketPurchaseNavigationOptions.BUY_TICKETS, null);
                }
                break;
            }
            case 2: {
                EventTicketPurchaseViewModel ticketPurchaseViewModel = this.ticketPurchaseViewModel;
                boolean ticketPurchaseViewModelNotNull = (ticketPurchaseViewModel) != (null);
                if (ticketPurchaseViewModelNotNull) {
                    ticketPurchaseViewModel.navigate(EventTicketPurchaseNavigationOptions.INFORMATION_FRAGMENT, null);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock; changes made during the pass set new bits for
        // a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        PaymentViewModel paymentViewModel = this.paymentViewModel;
        EventTicketPurchaseViewModel ticketPurchaseViewModel = this.ticketPurchaseViewModel;
        boolean purchaseEnabled = false;
        Integer paymentHint;
        int methodCount;

        // 0x387 gathers the inputs of the payment view model reads: its own bit 0x80, the hint
        // 0x1, the model 0x2 and the method map 0x4. It also includes 0x100, because
        // purchaseEnabled needs the method count, and 0x200.
        if ((dirtyFlags & 0x387L) != 0L) {
            if ((dirtyFlags & 0x281L) != 0L) {
                LiveData<Integer> paymentHintLiveData;
                if (paymentViewModel != null) {
                    paymentHintLiveData = paymentViewModel.getPaymentHint();
                } else {
                    paymentHintLiveData = null;
                }
                // Registering null drops the previous observation, so a removed view model stops
                // triggering rebinds.
                updateLiveDataRegistration(0, paymentHintLiveData);
                if (paymentHintLiveData != null) {
                    paymentHint = paymentHintLiveData.getValue();
                } else {
                    paymentHint = null;
                }
            } else {
                paymentHint = null;
            }
            if ((dirtyFlags & 0x386L) != 0L) {
                LiveData<PaymentMethodViewModel> paymentModelLiveData;
                if (paymentViewModel != null) {
                    paymentModelLiveData = paymentViewModel.getPaymentModelLiveData();
                } else {
                    paymentModelLiveData = null;
                }
                // Local id 1 tracks the model LiveData, and local id 2 below tracks a LiveData
                // inside that model's value. When the model changes (0x2), the inner registration
                // moves to the new model, or is dropped when the model is null.
                updateLiveDataRegistration(1, paymentModelLiveData);
                PaymentMethodViewModel paymentModel;
                if (paymentModelLiveData != null) {
                    paymentModel = paymentModelLiveData.getValue();
                } else {
                    paymentModel = null;
                }
                LiveData<HashMap<PaymentMethod, Boolean>> methodCountsLiveData;
                if (paymentModel != null) {
                    methodCountsLiveData = paymentModel.getEnabledMethodsLiveData();
                } else {
                    methodCountsLiveData = null;
                }
                updateLiveDataRegistration(2, methodCountsLiveData);
                HashMap<PaymentMethod, Boolean> methodCounts;
                if (methodCountsLiveData != null) {
                    methodCounts = methodCountsLiveData.getValue();
                } else {
                    methodCounts = null;
                }
                // The count is the number of map entries, whatever their Boolean values: a map
                // with three keys, two of them mapped to false, still gives 3. A null map gives 0.
                if (methodCounts != null) {
                    methodCount = methodCounts.size();
                } else {
                    methodCount = 0;
                }
            } else {
                methodCount = 0;
            }
        } else {
            methodCount = 0;
            paymentHint = null;
        }

        boolean paymentVisible;
        String subtotalText;
        String titleText;
        String totalText;
        List<TicketItemSummary> ticketItems;
        // 0x3fe is every bit except the hint bit 0x1, which no ticket purchase value depends on.
        if ((dirtyFlags & 0x3feL) != 0L) {
            // Visibility is re-read only when a view model variable is set or everything is
            // invalidated, because isAvailable is not backed by an observed LiveData.
            paymentVisible = (dirtyFlags & 0x300L) != 0L && ticketPurchaseViewModel != null ? ticketPurchaseViewModel.isAvailable() : false;
            if ((dirtyFlags & 0x386L) != 0L && ticketPurchaseViewModel != null) {
                // Recomputed when either view model, the model or the method map changes, since it
                // combines the method count with the ticket purchase state.
                purchaseEnabled = ticketPurchaseViewModel.isPurchaseEnabled(methodCount);
            } else {
                purchaseEnabled = false;
            }
            // Each block below is guarded by 0x300 (a new ticket purchase view model or full
            // invalidation) plus its own LiveData bit, for example 0x308 for the price text.
            if ((dirtyFlags & 0x308L) != 0L) {
                LiveData<String> subtotalLiveData;
                if (ticketPurchaseViewModel != null) {
                    subtotalLiveData = ticketPurchaseViewModel.getPriceText();
                } else {
                    subtotalLiveData = null;
                }
                updateLiveDataRegistration(3, subtotalLiveData);
                if (subtotalLiveData != null) {
                    subtotalText = subtotalLiveData.getValue();
                } else {
                    subtotalText = null;
                }
            } else {
                subtotalText = null;
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                LiveData<EventModel> eventLiveData;
                if (ticketPurchaseViewModel != null) {
                    eventLiveData = ticketPurchaseViewModel.getEventModel();
                } else {
                    eventLiveData = null;
                }
                updateLiveDataRegistration(4, eventLiveData);
                EventModel event;
                if (eventLiveData != null) {
                    event = eventLiveData.getValue();
                } else {
                    event = null;
                }
                String eventName = event != null ? event.getName() : null;
                // The event name is a format argument of the title string; a missing event passes
                // null.
                titleText = this.totalView.getResources().getString(R.string.event_ticket_purchase_ticket_payment_title, eventName);
            } else {
                titleText = null;
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                LiveData<String> totalLiveData;
                if (ticketPurchaseViewModel != null) {
                    totalLiveData = ticketPurchaseViewModel.getTotalText();
                } else {
                    totalLiveData = null;
                }
                updateLiveDataRegistration(5, totalLiveData);
                if (totalLiveData != null) {
                    totalText = totalLiveData.getValue();
                } else {
                    totalText = null;
                }
            } else {
                totalText = null;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                LiveData<List<TicketItemSummary>> ticketItemsLiveData;
                if (ticketPurchaseViewModel != null) {
                    ticketItemsLiveData = ticketPurchaseViewModel.getTicketSummaries();
                } else {
                    ticketItemsLiveData = null;
                }
                updateLiveDataRegistration(6, ticketItemsLiveData);
                if (ticketItemsLiveData != null) {
                    ticketItems = ticketItemsLiveData.getValue();
                } else {
                    ticketItems = null;
                }
            } else {
                ticketItems = null;
            }
        } else {
            paymentVisible = false;
            titleText = null;
            subtotalText = null;
            totalText = null;
            ticketItems = null;
        }

        // Listeners are attached only under 0x200, that is, in the first pass or after
        // invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {
            this.titleView.setOnClickListener(this.informationClickListener);
            this.payButton.setOnClickListener(this.buyTicketsClickListener);
        }
        // Each write uses the same mask that computed its value, so a null or false default left
        // by a skipped block is never applied to a view.
        if ((dirtyFlags & 0x386L) != 0) {
            this.payButton.setEnabled(purchaseEnabled);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // paymentHint is an Integer passed straight to setTextResource, which receives null
            // when no payment view model is set.
            BindingAdapters.setTextResource(this.payButton, paymentHint);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            BindingAdapters.setVisible(this.paymentFragmentContainer, paymentVisible);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            BindingAdapters.setItems(this.ticketList, ticketItems);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The formatted event title goes into totalView; the subtotal and total strings go
            // into the two views below.
            TextViewBindingAdapter.setText(this.totalView, titleText);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.subtotalView, subtotalText);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.totalTextView, totalText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only this binding's own bits count.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 alone selects every masked step, because each mask above contains it.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }
}
