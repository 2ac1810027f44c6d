/*
 * Shows one row per payment type that a PaymentOptions object enables, and reports a tapped row's
 * type to the listener passed to the constructor. updateOptions rebuilds the item list and
 * refreshes the whole list. onCreateViewHolder inflates the row layout, and onBindViewHolder picks
 * the icon and label for the item at that position. The list starts empty, so no rows show until
 * updateOptions is called.
 */
package br.com.velrerix.presentation.payment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.domain.model.payment.PaymentOptions;
import br.com.velrerix.models.PaymentType;
import br.com.velrerix.presentation.utils.DrawableUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class PaymentOptionsAdapter extends RecyclerView.Adapter<PaymentOptionsAdapter.ViewHolder> {
    // Listener
    private PaymentTypeListener listener;

    // Items
    private List<PaymentOptionItem> items;

    public PaymentOptionsAdapter(PaymentTypeListener listener) {
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    /**
     * Passes on only the item's type. The listener is called without a null check, so the
     * constructor must receive a non-null one.
     */
    private void onOptionClicked(PaymentOptionItem item, View v) {
        listener.onPaymentTypeSelected(item.type);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PaymentOptionItem paymentOptionItem = items.get(position);
        Context context = holder.itemView.getContext();
        // Any type other than CREDI_CARD gets the billet icon, so a newly added PaymentType would
        // show that icon too.
        Drawable icon = paymentOptionItem.type == PaymentType.CREDI_CARD
                ? DrawableUtils.getDrawable(context, R.drawable.ic_payment_card)
                : DrawableUtils.getDrawable(context, R.drawable.ic_payment_billet);

        holder.mImgIcon.setImageDrawable(icon);
        holder.mTxtLabel.setText(paymentOptionItem.getPaymentType().getLabel());

        // The click listener is set again on every bind because row views are recycled for other
        // positions. Capturing this item ties a tap to what the row shows now.
        holder.itemView.setOnClickListener(v -> onOptionClicked(paymentOptionItem, v));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_options, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The list is cleared first so that repeated calls do not duplicate rows. Each enabled flag
     * adds one item, credit card before billet. For example, both flags true gives [CREDI_CARD,
     * BILLET], and both false gives an empty list.
     */
    public void updateOptions(PaymentOptions paymentOptions) {
        this.items.clear();
        if (paymentOptions.getCreditCard()) {
            this.items.add(new PaymentOptionItem(PaymentType.CREDI_CARD));
        }
        if (paymentOptions.getBillet()) {
            this.items.add(new PaymentOptionItem(PaymentType.BILLET));
        }
        // The whole list is redrawn because its contents are replaced rather than diffed.
        notifyDataSetChanged();
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_options_icon)
        protected ImageView   mImgIcon;
        @BindView(R.id.item_options_txt_title)
        protected TextView    mTxtLabel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class PaymentOptionItem {
        private PaymentType type;

        public PaymentOptionItem(PaymentType type) {
            this.type = type;
        }

        public PaymentType getPaymentType() {
            return this.type;
        }
    }

    public interface PaymentTypeListener {
        void onPaymentTypeSelected(PaymentType type);
    }
}
