/*
 * Holds the logo, title, price and date views of a ticket item together with the TicketView that
 * frames it, plus protected ticket and transaction models for binding. The constructor takes the
 * layout's views in a fixed order and copies the ones with fields into final references.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.event.model.EventTicketModel;
import br.com.velrerix.presentation.event.model.EventTransactionListModel;

import com.vipulasri.ticketview.TicketView;

public abstract class EventTicketItemBinding3
  extends ViewDataBinding
{
  public final AppCompatTextView dateView;
  public final AppCompatImageView logoImage;
  public final AppCompatTextView priceView;
  /**
   * Both models live on one item, each protected and left null by the constructor, so subclasses
   * or classes in this package must set whichever the item shows.
   */
  protected EventTicketModel ticket;
  protected EventTransactionListModel transaction;
  public final TicketView ticketView;
  public final AppCompatTextView titleView;
  
  /**
   * Arguments are matched by position; the two AppCompatImageView parameters are told apart only
   * by order, the first being logoImage.
   */
  protected EventTicketItemBinding3(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView logoImage, AppCompatTextView titleView, AppCompatImageView unusedAppCompatImageView2, LinearLayoutCompat unusedLinearLayoutCompat, AppCompatTextView priceView, AppCompatTextView dateView, TicketView ticketView, Guideline unusedGuideline)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.titleView = titleView;
    this.priceView = priceView;
    this.dateView = dateView;
    this.ticketView = ticketView;
  }
}
