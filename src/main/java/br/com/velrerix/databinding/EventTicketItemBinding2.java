/*
 * Abstract base for a ticket row binding that exposes the logo, title, subtitle and value views
 * and the TicketView as public final fields. It also declares three protected variables (the
 * ticket model, the transaction list model and the ticket position) for a subclass to assign and
 * bind. No setters or inflate methods are declared at this level.
 */
package br.com.velrerix.databinding;

import android.view.View;

public abstract class EventTicketItemBinding2 extends androidx.databinding.ViewDataBinding {
    // views
    public final androidx.appcompat.widget.AppCompatImageView logoImage;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView valueText;
    public final com.vipulasri.ticketview.TicketView ticketView;
    // variables
    protected br.com.velrerix.presentation.event.model.EventTicketModel ticketModel;
    protected br.com.velrerix.presentation.event.model.EventTransactionListModel transactionListModel;
    /**
     * ticketPosition is a boxed Integer, so it is null until assigned, and code reading it must
     * check for null before unboxing.
     */
    protected java.lang.Integer ticketPosition;

    protected EventTicketItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView logoImage
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , androidx.appcompat.widget.LinearLayoutCompat contentLayout
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView valueText
        , com.vipulasri.ticketview.TicketView ticketView
        , androidx.constraintlayout.widget.Guideline guidelineFirst
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.ticketView = ticketView;
    }

}
