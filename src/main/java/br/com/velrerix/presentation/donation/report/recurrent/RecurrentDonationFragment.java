/*
 * Shows the recurrent tab of the donation report and lets the user cancel a recurrent donation.
 * Rows come from getReportDonations with the recurrent flag set, and the adapter's cancel callback
 * opens a confirmation dialog. Confirming shows a loading dialog and sends the cancel request. On
 * success a success dialog appears and the row is marked canceled in place. On failure an error
 * dialog appears whose retry button repeats the same request. The pending request is cancelled
 * when the view is destroyed.
 */
package br.com.velrerix.presentation.donation.report.recurrent;

import android.content.DialogInterface;
import android.os.Bundle;

import br.com.velrerix.util.CurrencyFormatter;
import br.com.velrerix.core.network.callback.FragmentCallback;
import br.com.velrerix.data.network.service.ApiClient;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallUtils;
import br.com.velrerix.data.network.util.ErrorParser;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.models.Message;
import br.com.velrerix.models.donation.Donation;
import br.com.velrerix.presentation.donation.report.DonationReportAdapter;
import br.com.velrerix.presentation.donation.report.DonationReportFragment;
import br.com.velrerix.ui.dialog.LoadingDialog;
import br.com.velrerix.ui.dialog.VelrerixDialog;

import retrofit2.Call;
import retrofit2.Response;

public class RecurrentDonationFragment extends DonationReportFragment {

    /**
     * Holds the loading dialog that is currently shown. It is set back to null once dismissed, so
     * a later dismiss does nothing.
     */
    protected LoadingDialog loadingDialog;

    /**
     * Holds the most recent cancel request. Each retry replaces it, so onDestroyView cancels only
     * the latest one.
     */
    private Call<String> cancelCall;

    @Override
    protected DonationReportAdapter createAdapter() {
        return new RecurrentDonationAdapter((donation, position) -> showCancelConfirmation(donation, position));
    }

    @Override
    protected Call<BaseListResponse<Donation>> fetchDonations() {
        // true selects recurrent donations, and page is the paging field from
        // DonationReportFragment.
        return ApiClient.create(VelreRixApi.class).getReportDonations(true, page);
    }

    @Override
    protected int getEmptyMessageRes() {
        return R.string.donation_report_type_recurrent_msg_fetch_empty;
    }

    @Override
    protected int getErrorMessageRes() {
        return R.string.donation_report_type_recurrent_msg_fetch_error;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any cancel request still in flight after the view is torn down.
        CallUtils.cancel(cancelCall);
    }

    private void showCancelConfirmation(Donation donation, int position) {
        VelrerixDialog.Builder builder = new VelrerixDialog.Builder(requireContext());

        builder.setTitleAndMessage(
                getString(R.string.donation_report_type_recurrent_cancel_dialog_title),
                getString(R.string.donation_report_type_recurrent_cancel_dialog_message,
                        CurrencyFormatter.format(donation.getValue()), donation.getType().getName())
        );

        builder.setCancelable(true);

        // The positive button only closes the dialog. The negative button is the one that goes on
        // to cancel the donation.
        builder.setPositiveButton(getString(R.string.donation_report_type_recurrent_cancel_dialog_btn_positive), (dialog, which) -> dialog.dismiss());
        builder.setNegativeButton(getString(R.string.donation_report_type_recurrent_cancel_dialog_btn_negative), (dialog, which) -> onCancelConfirmed(donation, position, dialog, which));

        builder.build().show();
    }

    private void onCancelConfirmed(Donation donation, int position, DialogInterface dialog, int which) {
        dialog.dismiss();

        cancelRecurrentDonation2(donation, position);
    }

    private void cancelRecurrentDonation2(Donation donation, int position) {
        showLoadingDialog(R.string.donation_report_type_recurrent_loading_dialog_title,
                R.string.donation_report_type_recurrent_loading_dialog_message);

        // Each call builds a new API instance and a new request for this donation's id.
        cancelCall = ApiClient.create(VelreRixApi.class).cancelRecurrentDonation(donation.getId());

        cancelCall.enqueue(new FragmentCallback<>(new FragmentCallback.Listener<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                dismissLoadingDialog();

                if (response.isSuccessful()) {
                    // The success dialog is shown first, then the local row is switched to
                    // canceled without fetching the list again.
                    showCancelSuccess(donation);
                    markCanceled(donation, position);
                } else {
                    // The error response is parsed together with the generic cancel error text,
                    // and the resulting message text is shown in the error dialog.
                    Message message = ErrorParser.parse(response, getString(R.string.donation_report_type_recurrent_cancel_error_dialog_message));
                    showCancelError(getString(R.string.donation_report_type_recurrent_cancel_error_dialog_title), message.getError().getMessage(), donation, position);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                dismissLoadingDialog();
                // Retrofit calls onFailure when no HTTP response arrived, so the dialog uses the
                // internet-unavailable text.
                showCancelError(getString(R.string.donation_report_type_recurrent_cancel_error_dialog_message), getString(R.string.error_internet_unavailable), donation, position);
            }
        }, this));
    }

    /**
     * Changes the status on the same Donation object the adapter passed out. This relies on
     * position still pointing at that row when the response arrives.
     */
    private void markCanceled(Donation donation, int position) {
        donation.changeStatusToCanceled();

        adapter.updateItem(donation, position);
    }

    private void showCancelSuccess(Donation donation) {
        VelrerixDialog.Builder builder = new VelrerixDialog.Builder(requireContext());

        builder.setTitleAndMessage(
                getString(R.string.donation_report_type_recurrent_cancel_success_dialog_title, donation.getType().getName()),
                getString(R.string.donation_report_type_recurrent_cancel_success_dialog_message)
        );

        builder.setCancelable(true);

        builder.setPositiveButton(getString(R.string.donation_report_type_recurrent_cancel_success_dialog_btn_positive), (dialog, which) -> dialog.dismiss());

        builder.build().show();
    }

    private void showCancelError(String title, String message, Donation donation, int position) {
        VelrerixDialog.Builder builder = new VelrerixDialog.Builder(requireContext());

        builder.setTitleAndMessage(title, message);

        builder.setCancelable(true);

        builder.setPositiveButton(getString(R.string.label_later), (dialog, which) -> dialog.dismiss());
        builder.setNegativeButton(getString(R.string.label_try_again), (dialog, which) -> onRetryCancel(donation, position, dialog, which));

        builder.build().show();
    }

    /**
     * Not cancelable, so the user cannot dismiss it while the request runs. It stays up until a
     * response or failure calls dismissLoadingDialog.
     */
    private void showLoadingDialog(int title, int message) {
        LoadingDialog.Builder builder = new LoadingDialog.Builder(requireContext());

        builder.setCancelable(false);
        builder.setTitleAndMessageRes(title, message);

        loadingDialog = builder.build();
        loadingDialog.show();
    }

    /**
     * Does nothing when no dialog is set or it is already hidden.
     */
    @Override
    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * A retry reuses the original donation and position and shows a new loading dialog.
     */
    private void onRetryCancel(Donation donation, int position, DialogInterface dialog, int which) {
        dialog.dismiss();
        cancelRecurrentDonation2(donation, position);
    }

    /**
     * Attaches an empty arguments bundle, because the fragment needs no parameters.
     */
    public static RecurrentDonationFragment newInstance() {
        Bundle bundle = new Bundle();

        RecurrentDonationFragment fragment = new RecurrentDonationFragment();

        fragment.setArguments(bundle);

        return fragment;
    }
}
