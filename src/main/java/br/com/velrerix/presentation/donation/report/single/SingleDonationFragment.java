/*
 * Shows the single-donation tab of the donation report. Rows come from getReportDonations with the
 * recurrent flag cleared. The adapter's copy button calls back here, and the boleto digits or the
 * PIX key go to the clipboard under a shared hint label.
 */
package br.com.velrerix.presentation.donation.report.single;

import android.os.Bundle;

import br.com.velrerix.data.network.service.ApiClient;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.models.donation.Donation;
import br.com.velrerix.presentation.donation.report.DonationReportAdapter;
import br.com.velrerix.presentation.donation.report.DonationReportFragment;
import br.com.velrerix.presentation.utils.ClipboardUtils;

import retrofit2.Call;

public class SingleDonationFragment extends DonationReportFragment {

    @Override
    protected DonationReportAdapter createAdapter() {
        return new SingleDonationAdapter(donation -> copyPaymentCode(donation));
    }

    @Override
    protected Call<BaseListResponse<Donation>> fetchDonations() {
        // false selects non-recurrent donations, and page is the paging field from
        // DonationReportFragment.
        return ApiClient.create(VelreRixApi.class).getReportDonations(false, page);
    }

    @Override
    protected int getEmptyMessageRes() {
        return R.string.donation_report_type_single_msg_fetch_empty;
    }

    @Override
    protected int getErrorMessageRes() {
        return R.string.donation_report_type_single_msg_fetch_error;
    }

    private void copyPaymentCode(Donation donation) {
        // Any type other than BILLET copies the PIX key. The adapter only shows the button for
        // pending BILLET or PIX rows with a non-blank value.
        if (donation.getPaymentType() == Donation.PaymentType.BILLET) {
            copyToClipboard(donation.getDigits());
        } else {
            copyToClipboard(donation.getPixKey());
        }
    }

    private void copyToClipboard(String value) {
        // The same hint label is used whether a boleto code or a PIX key is copied.
        String hint = getString(R.string.payment_pix_success_hint_copy_barcode_full_string);

        ClipboardUtils.copy(requireContext(), hint, value);
    }

    public static SingleDonationFragment newInstance() {
        Bundle bundle = new Bundle();

        SingleDonationFragment fragment = new SingleDonationFragment();

        fragment.setArguments(bundle);

        return fragment;
    }
}
