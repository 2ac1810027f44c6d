/*
 * Abstract base for a transaction row binding that exposes the icon, description, action button
 * and status views and a protected transaction model for a subclass to bind. The constructor
 * forwards the component, root and local field count to ViewDataBinding before storing the views.
 */
package br.com.velrerix.databinding;

import android.view.View;

public abstract class EventTransactionItemBinding4 extends androidx.databinding.ViewDataBinding {
    // views
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final android.widget.TextView descriptionText;
    public final com.google.android.material.button.MaterialButton actionButton;
    public final android.widget.TextView statusText;
    // variables
    protected br.com.velrerix.presentation.event.model.EventTransactionModel transactionModel;

    protected EventTransactionItemBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , androidx.appcompat.widget.AppCompatImageView secondIconImage
        , android.widget.TextView amountText
        , android.widget.FrameLayout iconLayout
        , android.widget.TextView descriptionText
        , com.google.android.material.button.MaterialButton actionButton
        , android.widget.TextView statusText
        , android.widget.TextView dateText
        , android.widget.LinearLayout containerFooter
        , android.widget.TextView timeText
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.descriptionText = descriptionText;
        this.actionButton = actionButton;
        this.statusText = statusText;
    }

}
