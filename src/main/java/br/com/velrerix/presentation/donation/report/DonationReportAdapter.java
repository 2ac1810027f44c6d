/*
 * Base adapter for donation report rows. It owns the list of donations, appends pages with
 * addItems and swaps one entry with updateItem, notifying RecyclerView of exactly the changed
 * range. Rows are built in code as a vertical LinearLayout by DonationViewHolder. onBindViewHolder
 * fills type and value, then hands the holder, donation and position to the subclass's
 * bindViewHolder for the rest.
 */
package br.com.velrerix.presentation.donation.report;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.models.donation.Donation;
import br.com.velrerix.util.CurrencyFormatter;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per donation of the report: its type and value, then what the subclass binds (status,
 * dates, description and the action button).
 */
public abstract class DonationReportAdapter extends RecyclerView.Adapter<DonationReportAdapter.DonationViewHolder> {

    private final List<Donation> donations = new ArrayList<>();

    protected abstract void bindViewHolder(DonationViewHolder holder, Donation donation, int position);

    public void addItems(List<Donation> items) {
        int start = donations.size();
        donations.addAll(items);
        // The inserted range starts at the old size. With 20 rows and 10 new donations it is
        // positions 20 to 29; an empty page inserts nothing.
        notifyItemRangeInserted(start, items.size());
    }

    /**
     * Replaces the donation at this position, as after cancelling it, and rebinds its row.
     */
    public void updateItem(Donation donation, int position) {
        // position must be inside the list, since ArrayList.set throws IndexOutOfBoundsException
        // otherwise.
        donations.set(position, donation);
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public DonationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored; every row has the same layout.
        return DonationViewHolder.create(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull DonationViewHolder holder, int position) {
        Donation donation = donations.get(position);

        holder.mTxtDonationType.setText(donation.getType().getName());
        holder.mTxtDonationValue.setText(CurrencyFormatter.format(donation.getValue()));

        // Runs after type and value are set, so a subclass may overwrite those texts too.
        bindViewHolder(holder, donation, position);
    }

    @Override
    public int getItemCount() {
        return donations.size();
    }

    public static class DonationViewHolder extends RecyclerView.ViewHolder {
        public final TextView mTxtDonationType;
        public final TextView mTxtDonationValue;
        public final TextView mTxtDonationStatus;
        public final TextView mTxtDonationDate;
        public final TextView mTxtDonationDescription;
        public final TextView mTxtDonationShareLabel;
        public final MaterialButton mBtnAction;

        private DonationViewHolder(LinearLayout view) {
            super(view);
            Context context = view.getContext();

            // Views are added in display order: type, value, status, date, description, button,
            // then the copied label.
            mTxtDonationType = addText(view);
            mTxtDonationType.setTypeface(Typeface.DEFAULT_BOLD);
            mTxtDonationValue = addText(view);
            mTxtDonationStatus = addText(view);
            mTxtDonationDate = addText(view);
            mTxtDonationDescription = addText(view);
            mBtnAction = new MaterialButton(context, null, R.attr.materialButtonOutlinedStyle);
            view.addView(mBtnAction, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mTxtDonationShareLabel = addText(view);
            // The copied label starts hidden; only a subclass can show it.
            mTxtDonationShareLabel.setText(R.string.label_copied);
            mTxtDonationShareLabel.setVisibility(View.GONE);
        }

        private static TextView addText(LinearLayout parent) {
            TextView text = new TextView(parent.getContext());
            parent.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return text;
        }

        static DonationViewHolder create(Context context) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            int padding = context.getResources().getDimensionPixelSize(R.dimen.padding_or_margin_normal);
            layout.setPadding(padding, padding, padding, padding);
            // RecyclerView.LayoutParams at full width, so each row spans the list.
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new DonationViewHolder(layout);
        }
    }
}
