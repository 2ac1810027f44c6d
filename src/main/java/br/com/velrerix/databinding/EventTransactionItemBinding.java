/*
 * Abstract binding for one event transaction row. It exposes a label, a divider, a nested
 * RecyclerView, title and subtitle texts and three buttons, and keeps the
 * EventTransactionListModel that subclasses receive in setModel. The static inflate methods create
 * it from the transaction item layout, and the short form uses the default binding component.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.event.model.EventTransactionListModel;

import com.google.android.material.button.MaterialButton;

public abstract class EventTransactionItemBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView label;
    public final View divider;
    protected EventTransactionListModel mModel;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;

    /**
     * Views arrive already resolved, in the parameter order the subclass supplies. Only some of
     * them are kept as public fields here.
     */
    protected EventTransactionItemBinding(Object _bindingComponent, View aRoot, int localFieldCount, TextView label, View divider, LinearLayout container, RecyclerView recyclerView, AppCompatTextView titleText, ConstraintLayout dataContainer, AppCompatTextView statusText, AppCompatTextView detailText, Button actionButton, MaterialButton primaryButton, MaterialButton secondaryButton) {
        super(_bindingComponent, aRoot, localFieldCount);
        this.label = label;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        // The view passed as statusText becomes subtitleText, so callers reach the status view
        // through that name.
        this.subtitleText = statusText;
        this.actionButton = actionButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    /**
     * getModel returns mModel, which stays null until a subclass stores a model there.
     */
    public abstract void setModel(EventTransactionListModel aModel);

    @Nullable
    public EventTransactionListModel getModel() {
        return mModel;
    }

    /**
     * Short form that passes DataBindingUtil's default component to the overload below.
     */
    public static EventTransactionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EventTransactionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // With attachToRoot false, the inflated row is not added to root, which is the usual
        // choice for RecyclerView items.
        return inflateInternal(inflater, R.layout.event_transaction_item, root, attachToRoot, _bindingComponent);
    }
}
