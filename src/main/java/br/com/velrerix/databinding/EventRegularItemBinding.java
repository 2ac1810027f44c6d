/*
 * Binds one ticket type row. From the ticket type model it reads the name, the price, the
 * availability text, the date text and an alpha for the row, and works out which status views and
 * whether the amount picker are shown. setTicketType only stores the model, sets bit 1 and asks
 * for a rebind. executeBindings snapshots and clears dirtyFlags under the lock and, when bit 1 or
 * 2 is set, recomputes every value and applies them together. No observable fields are registered,
 * so the row updates only through setTicketType or invalidateAll.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.base.components.PickAmountView;
import br.com.velrerix.presentation.event.model.EventTicketQuantityModel;
import br.com.velrerix.presentation.event.model.EventTicketTypeModel;

import com.vipulasri.ticketview.TicketView;

public class EventRegularItemBinding extends EventTicketTypeItemBinding {
    /**
     * There are no included layouts; only the four views in VIEWS_WITH_IDS are found by id, and
     * the rest are found by their binding index.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    // Bits: 1 ticket type, 2 static bindings.
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    private final ConstraintLayout contentLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.event_regular_item_closed_inscription_layout, 8);
        VIEWS_WITH_IDS.put(R.id.event_regular_item_sale_not_inscription_layout, 9);
        VIEWS_WITH_IDS.put(R.id.event_regular_item_sold_out_inscription_layout, 10);
        VIEWS_WITH_IDS.put(R.id.guideline, 11);
    }

    public EventRegularItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 12-slot array: slots 8 to 11 come from the id table and the other
        // slots come from their binding index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private EventRegularItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (View) bindings[8], (View) bindings[9], (View) bindings[10], (AppCompatTextView) bindings[3], (PickAmountView) bindings[6], (TextView) bindings[7], (AppCompatTextView) bindings[4], (TicketView) bindings[1], (AppCompatTextView) bindings[2], (Guideline) bindings[11]);
        // All bits are set first, then invalidateAll replaces them with bit 2, which falls inside
        // mask 3, so the first pass binds every view.
        this.dirtyFlags = -1L;
        this.nameText.setTag(null);
        this.amountPicker.setTag(null);
        this.priceText.setTag(null);
        this.descriptionText.setTag(null);
        this.ticketView.setTag(null);
        this.limitText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[5];
        this.contentLayout = constraintLayout2;
        constraintLayout2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // br.com.velrerix.databinding.EventTicketTypeItemBinding
    public void setTicketType(EventTicketQuantityModel eventTicketQuantityModel) {
        // Notifies property id 9 and schedules a rebind; the views update only in the next
        // executeBindings.
        this.ticketType = eventTicketQuantityModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EventTicketTypeModel eventTicketTypeModel = this.ticketType;
        // These defaults apply when the model is null: alpha 0.0 makes the listed views fully
        // transparent, all three status views and the picker are hidden, and every text is set to
        // null.
        float alpha = 0.0f;
        // 3 is 1 | 2, so values are recomputed when a ticket type was set or after invalidateAll.
        long ticketTypeDirty = dirtyFlags & 3;
        boolean soldOutVisible = false;
        boolean closedVisible = false;
        boolean pickAmountVisible = false;
        boolean saleNotOpenVisible = false;
        String name = null;
        String priceText = null;
        String availabilityText = null;
        String dateText = null;
        if (ticketTypeDirty != 0) {
            EventTicketTypeModel.EventTicketTypeAvailability availability = null;
            EventTicketTypeModel.EventTicketTypeAvailability dateAvailability = null;
            if (eventTicketTypeModel != null) {
                name = eventTicketTypeModel.getName();
                availability = eventTicketTypeModel.buildAvailability(getRoot().getContext());
                alpha = eventTicketTypeModel.getAlpha(getRoot().getContext());
                priceText = eventTicketTypeModel.getPriceText(getRoot().getContext());
                dateAvailability = eventTicketTypeModel.buildDateText(getRoot().getContext());
            }
            // Each visibility flag is read separately from the same availability object, and each
            // view is set on its own, so this code does not force only one of them to be visible.
            if (availability != null) {
                soldOutVisible = availability.isSoldOut();
                availabilityText = availability.getText();
                closedVisible = availability.isAfterDate();
                pickAmountVisible = availability.isAvailable();
                saleNotOpenVisible = availability.isBeforeStart();
            }
            if (dateAvailability != null) {
                // The date text comes from a second availability object, and only its text is
                // used.
                dateText = dateAvailability.getText();
            }
        }
        if (ticketTypeDirty != 0) {
            // View.setAlpha exists only from API 11, so on older build targets the alpha is
            // skipped while visibility and text still update.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.topSpace.setAlpha(alpha);
                this.middleSpace.setAlpha(alpha);
                this.bottomSpace.setAlpha(alpha);
                this.nameText.setAlpha(alpha);
                this.priceText.setAlpha(alpha);
                this.descriptionText.setAlpha(alpha);
                this.ticketView.setAlpha(alpha);
                this.limitText.setAlpha(alpha);
            }
            br.com.velrerix.presentation.binding.BindingAdapters.setVisible(this.topSpace, closedVisible);
            br.com.velrerix.presentation.binding.BindingAdapters.setVisible(this.middleSpace, saleNotOpenVisible);
            br.com.velrerix.presentation.binding.BindingAdapters.setVisible(this.bottomSpace, soldOutVisible);
            // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged, so
            // rebinding the same model does not reset the text views.
            TextViewBindingAdapter.setText(this.nameText, name);
            br.com.velrerix.presentation.binding.BindingAdapters.setVisible(this.amountPicker, pickAmountVisible);
            TextViewBindingAdapter.setText(this.priceText, priceText);
            TextViewBindingAdapter.setText(this.descriptionText, availabilityText);
            TextViewBindingAdapter.setText(this.limitText, dateText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so pending work means only that some bit has not yet
            // been applied.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2. Mask 3 in executeBindings covers it, so every
            // value is recomputed.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
