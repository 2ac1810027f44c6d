/*
 * Abstract binding for a view that lists QR codes in a RecyclerView, tied to an
 * EventTransactionListViewModel. The model goes in through an abstract setter and is read back
 * with getViewModel. The static inflate methods build the layout with no parent and without
 * attaching it.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListViewModel;

public abstract class EventTicketDetailQrCodesViewBinding extends ViewDataBinding {

    @Bindable
    protected EventTransactionListViewModel mViewModel;

    protected EventTicketDetailQrCodesViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  RecyclerView qrCodeList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qrCodeList = qrCodeList;
    }

    public abstract void setViewModel(@Nullable EventTransactionListViewModel viewModel);

    @Nullable
    public EventTransactionListViewModel getViewModel() {
        // Returns the value currently in mViewModel, which is null until something assigns it.
        return mViewModel;
    }

    @NonNull
    public final RecyclerView qrCodeList;

    @NonNull
    public static EventTicketDetailQrCodesViewBinding inflate(LayoutInflater inflater) {
        // Uses the library's default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EventTicketDetailQrCodesViewBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the caller must add getRoot() to a view
        // hierarchy itself.
        return (EventTicketDetailQrCodesViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_ticket_detail_qr_codes_view, null, false, component);
    }

}
