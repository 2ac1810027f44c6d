/*
 * Binds one single donation row of the report list. PAYED rows show as approved and PENDING rows
 * as pending, both fully opaque. Any other status is labelled unprocessed and dimmed to half
 * alpha. The payment type becomes a method label. The copy button is shown only for a pending
 * boleto with non-blank digits or a pending PIX with a non-blank key. Clicking it shows the share
 * label for three seconds and hands the donation to the listener.
 */
package br.com.velrerix.presentation.donation.report.single;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;

import androidx.core.content.ContextCompat;

import br.com.velrerix.util.DateUtils2;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.models.donation.Donation;
import br.com.velrerix.presentation.donation.report.DonationReportAdapter;
import br.com.velrerix.presentation.utils.DrawableUtils;

import org.apache.commons.lang.StringUtils;

public class SingleDonationAdapter extends DonationReportAdapter {

    public interface SingleShareListener {
        void onShare(Donation donation);
    }

    private SingleShareListener listener;

    public SingleDonationAdapter(SingleShareListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindViewHolder(DonationViewHolder holder, Donation donation, int position) {
        Context context = holder.itemView.getContext();

        Donation.PaymentStatus donationStatus = donation.getStatus();
        // Only PAYED and PENDING are checked by name, so null or any other status falls to the
        // unprocessed branch.
        boolean approved = Donation.PaymentStatus.PAYED.equals(donationStatus);
        boolean pending = Donation.PaymentStatus.PENDING.equals(donationStatus);

        String donationStatusLabel;
        float globalAlpha;

        // apply status alpha and "status" label
        if (approved) {
            donationStatusLabel = context.getString(R.string.donation_report_status_approved_label);
            globalAlpha = 1f;
        } else if (pending) {
            donationStatusLabel = context.getString(R.string.donation_report_status_pending_label);
            globalAlpha = 1f;
        } else {
            donationStatusLabel = context.getString(R.string.donation_report_status_unprocessed_label);
            globalAlpha = 0.5f;
        }

        // apply payment method
        Donation.PaymentType paymentType = donation.getPaymentType();
        String paymentMethod;

        // A null payment type or a type outside these four gets the unknown label.
        if (Donation.PaymentType.CREDIT.equals(paymentType)) {
            paymentMethod = context.getString(R.string.donation_report_type_single_payment_method_card_label);
        } else if (Donation.PaymentType.BILLET.equals(paymentType)) {
            paymentMethod = context.getString(R.string.donation_report_type_single_payment_method_billet_label);
        } else if (Donation.PaymentType.DEBIT.equals(paymentType)) {
            paymentMethod = context.getString(R.string.donation_report_type_single_payment_method_debit_label);
        } else if (Donation.PaymentType.PIX.equals(paymentType)) {
            paymentMethod = context.getString(R.string.donation_report_type_single_payment_method_pix_label);
        } else {
            paymentMethod = context.getString(R.string.donation_report_type_single_payment_method_unknown_label);
        }

        // The button is hidden and restyled on each bind, so only the condition below can make it
        // visible for this row.
        holder.mBtnAction.setVisibility(View.GONE);
        holder.mBtnAction.setStrokeColorResource(R.color.secondary);
        holder.mBtnAction.setTextColor(ContextCompat.getColor(context, R.color.secondary));
        holder.mBtnAction.setIconTintResource(R.color.secondary);
        holder.mBtnAction.setIcon(DrawableUtils.getDrawable(context, R.drawable.ic_copy));

        // Every type other than BILLET gets the PIX copy text. The button is only ever visible for
        // BILLET or PIX anyway.
        if (Donation.PaymentType.BILLET.equals(paymentType)) {
            holder.mBtnAction.setText(R.string.donation_report_type_single_btn_copy);
        } else {
            holder.mBtnAction.setText(R.string.donation_report_type_single_btn_copy_pix);
        }

        // For example, PENDING with BILLET and blank digits keeps the button hidden, and PAYED
        // with PIX and a key also keeps it hidden. Only PENDING together with a matching non-blank
        // code shows it.
        if (Donation.PaymentStatus.PENDING.equals(donationStatus) && (
                (Donation.PaymentType.BILLET.equals(paymentType) && StringUtils.isNotBlank(donation.getDigits())) ||
                        (Donation.PaymentType.PIX.equals(paymentType) && StringUtils.isNotBlank(donation.getPixKey()))
        )) {
            holder.mBtnAction.setVisibility(View.VISIBLE);
        }

        holder.mTxtDonationStatus.setText(context.getString(R.string.donation_report_type_single_status_label, donationStatusLabel));
        holder.mTxtDonationDate.setText(context.getString(R.string.donation_report_type_single_date_label, DateUtils2.format(donation.getDatetime(), context.getString(R.string.donation_report_type_single_date_format))));
        holder.mTxtDonationDescription.setText(context.getString(R.string.donation_report_type_single_payment_method_label, paymentMethod));

        // apply global alpha
        holder.mTxtDonationType.setAlpha(globalAlpha);
        // All row texts and the button share one alpha, so an unprocessed row dims as a whole.
        holder.mTxtDonationValue.setAlpha(globalAlpha);
        holder.mTxtDonationStatus.setAlpha(globalAlpha);
        holder.mTxtDonationDate.setAlpha(globalAlpha);
        holder.mTxtDonationDescription.setAlpha(globalAlpha);
        holder.mBtnAction.setAlpha(globalAlpha);
        holder.mTxtDonationShareLabel.setAlpha(globalAlpha);

        // set event listener
        holder.mBtnAction.setOnClickListener(v -> onShareClicked(holder, donation, v));
    }

    /**
     * Shows the share label and copies at once. Only the hiding of the label is delayed.
     */
    private void onShareClicked(DonationViewHolder holder, Donation donation, View view) {
        holder.mTxtDonationShareLabel.setVisibility(View.VISIBLE);

        // hide the share label again after three seconds
        new CountDownTimer(3000, 1000) {
            // The tick interval is 1000 ms, but nothing happens on each tick. Only onFinish at
            // 3000 ms matters.
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Each click starts its own timer, and whichever timer finishes first hides the
                // label.
                holder.mTxtDonationShareLabel.setVisibility(View.GONE);
            }
        }.start();

        // The listener is called right away, before the timer finishes.
        listener.onShare(donation);
    }
}
