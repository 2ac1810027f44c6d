/*
 * Binds one recurrent donation row of the report list. ACTIVE and PAYED both count as active: the
 * row is fully opaque and its action button cancels the donation through the listener. Every other
 * status dims the row to half alpha and shows the same button as a borderless "canceled" label
 * with no click handler. The payment line shows the previous payment date for CANCELED and the
 * next payment date for any other status.
 */
package br.com.velrerix.presentation.donation.report.recurrent;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import br.com.velrerix.util.DateUtils2;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.models.donation.Donation;
import br.com.velrerix.presentation.donation.report.DonationReportAdapter;

public class RecurrentDonationAdapter extends DonationReportAdapter {

    /**
     * Receives the donation and the position it was bound at, so the receiver can change that row
     * later.
     */
    public interface RecurrentCancelListener {
        void onCancel(Donation donation, int position);
    }

    private RecurrentCancelListener listener;

    public RecurrentDonationAdapter(RecurrentCancelListener listener) {
        this.listener = listener;
    }

    /**
     * Passes the donation and its bound position unchanged to the listener given to the
     * constructor.
     */
    private void onCancelClicked(Donation donation, int position, View view) {
        listener.onCancel(donation, position);
    }

    @Override
    protected void bindViewHolder(DonationViewHolder holder, Donation donation, int position) {
        Context context = holder.itemView.getContext();

        Donation.PaymentStatus status = donation.getStatus();
        // Every status other than ACTIVE and PAYED, including CANCELED and any other value, takes
        // the inactive branch below.
        boolean isActive = Donation.PaymentStatus.ACTIVE.equals(status) || Donation.PaymentStatus.PAYED.equals(status);

        String donationStatusLabel;
        float globalAlpha;

        // apply status alpha and "status" label
        if (isActive) {
            donationStatusLabel = context.getString(R.string.donation_report_status_active_label);
            globalAlpha = 1f;
        } else {
            donationStatusLabel = context.getString(R.string.donation_report_status_canceled_label);
            globalAlpha = 0.5f;
        }

        // The button is reset to a neutral base style on each bind, so that stroke, text and
        // visibility from an earlier bind of the same holder do not carry over into this row.
        holder.mBtnAction.setVisibility(View.GONE);
        holder.mBtnAction.setStrokeColorResource(R.color.on_surface_variant);
        holder.mBtnAction.setTextColor(ContextCompat.getColor(context, R.color.on_surface_variant));
        holder.mBtnAction.setIconTintResource(R.color.on_surface_variant);
        holder.mBtnAction.setText(R.string.donation_report_type_recurrent_btn_cancel_recurrent);

        // The button is visible in both branches. Inactive rows show it as a borderless "canceled"
        // label without a click listener.
        if (isActive) {
            holder.mBtnAction.setVisibility(View.VISIBLE);
        } else {
            holder.mBtnAction.setStrokeColorResource(R.color.transparent);
            holder.mBtnAction.setVisibility(View.VISIBLE);
            holder.mBtnAction.setText(R.string.donation_report_type_recurrent_btn_canceled);
        }

        // apply donation date
        String donationDateFormat = context.getString(R.string.donation_report_type_recurrent_date_format);

        String date;
        String description;

        // Only CANCELED switches to the previous payment date. An inactive status other than
        // CANCELED is still labelled canceled but shows the next payment date with the "next"
        // wording.
        if (Donation.PaymentStatus.CANCELED.equals(status)) {
            date = DateUtils2.format(donation.getPreviousPaymentDate(), donationDateFormat);
        } else {
            date = DateUtils2.format(donation.getNextPaymentDate(), donationDateFormat);
        }

        if (Donation.PaymentStatus.CANCELED.equals(status)) {
            description = context.getString(R.string.donation_report_type_recurrent_last_label, date);
        } else {
            description = context.getString(R.string.donation_report_type_recurrent_next_label, date);
        }

        holder.mTxtDonationStatus.setText(context.getString(R.string.donation_report_type_recurrent_status_label, donationStatusLabel));
        // The start date uses the same format string as the payment date line above.
        holder.mTxtDonationDate.setText(context.getString(R.string.donation_report_type_recurrent_start_label, DateUtils2.format(donation.getDatetime(), context.getString(R.string.donation_report_type_recurrent_date_format))));
        holder.mTxtDonationDescription.setText(description);

        // apply global alpha
        holder.mTxtDonationType.setAlpha(globalAlpha);
        holder.mTxtDonationValue.setAlpha(globalAlpha);
        holder.mTxtDonationStatus.setAlpha(globalAlpha);
        holder.mTxtDonationDate.setAlpha(globalAlpha);
        holder.mTxtDonationDescription.setAlpha(globalAlpha);
        // Dimming to 0.5 does not disable the button; inactive rows get no click listener below.
        holder.mBtnAction.setAlpha(globalAlpha);

        // set event listener
        holder.mBtnAction.setOnClickListener(isActive ? v -> onCancelClicked(donation, position, v) : null);
    }
}
