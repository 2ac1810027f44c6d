/*
 * Base fragment for a donation report tab, building its views in code: a list, a centered message
 * and a progress bar in a FrameLayout. loadPage asks the subclass for a request and enqueues it.
 * On success it appends the donations through the subclass's adapter, reads hasNext from the
 * response meta and moves page on. The scroll listener and the message tap call loadPage again,
 * while the loading and hasNext flags keep it from running twice at once or past the last page.
 */
package br.com.velrerix.presentation.donation.report;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.core.network.callback.FragmentCallback;
import br.com.velrerix.data.network.model.base.MetaResponseKt;
import br.com.velrerix.data.network.util.CallUtils;
import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.models.donation.Donation;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One tab of the donation report: the user's donations page by page (the first page is 1), the
 * next page asked for when the list is scrolled to its end. An empty report or a failure shows a
 * message; tapping the failure message asks again.
 */
public abstract class DonationReportFragment extends Fragment {

    /**
     * The next page to request; it is protected, so subclasses can read it.
     */
    protected int page = 1;

    protected DonationReportAdapter adapter;

    /**
     * The latest request, kept so it can be cancelled when the view goes.
     */
    private Call<BaseListResponse<Donation>> call;

    private RecyclerView recyclerView;
    private TextView messageView;
    private ProgressBar progressBar;

    private boolean loading = false;
    private boolean hasNext = true;

    protected abstract DonationReportAdapter createAdapter();

    protected abstract Call<BaseListResponse<Donation>> fetchDonations();

    @StringRes
    protected abstract int getEmptyMessageRes();

    @StringRes
    protected abstract int getErrorMessageRes();

    /**
     * Subclasses that show a loading dialog close it here.
     */
    public void dismissLoadingDialog() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());

        recyclerView = new RecyclerView(requireContext());
        root.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        messageView = new TextView(requireContext());
        messageView.setGravity(Gravity.CENTER);
        messageView.setVisibility(View.GONE);
        root.addView(messageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        progressBar = new ProgressBar(requireContext());
        progressBar.setVisibility(View.GONE);
        root.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reset with each new view, since the adapter made below starts empty.
        page = 1;
        hasNext = true;
        adapter = createAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Loads when the last row is on screen, unless a request is running or the last
                // page has come. With 20 rows, position 19 becoming visible asks for the next
                // page.
                if (!loading && hasNext && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    loadPage();
                }
            }
        });
        messageView.setOnClickListener(v -> {
            // Retries only when there are no rows and more are expected. After an empty success,
            // hasNext may be false, and tapping then does nothing.
            if (adapter.getItemCount() == 0 && hasNext) loadPage();
        });

        loadPage();
    }

    private void loadPage() {
        loading = true;
        messageView.setVisibility(View.GONE);
        // The spinner shows only while the list is empty; later pages load behind the rows.
        if (adapter.getItemCount() == 0) progressBar.setVisibility(View.VISIBLE);

        call = fetchDonations();
        call.enqueue(new FragmentCallback<>(new FragmentCallback.Listener<BaseListResponse<Donation>>() {
            @Override
            public void onResponse(@NonNull Call<BaseListResponse<Donation>> call, @NonNull Response<BaseListResponse<Donation>> response) {
                loading = false;
                progressBar.setVisibility(View.GONE);

                BaseListResponse<Donation> body = response.body();
                if (response.isSuccessful() && body != null) {
                    adapter.addItems(body.getObjects());
                    hasNext = MetaResponseKt.hasNext(body.getMeta());
                    // page advances only on success, so after a failure the same page is asked for
                    // again.
                    page++;
                    if (adapter.getItemCount() == 0) showMessage(getEmptyMessageRes());
                } else if (adapter.getItemCount() == 0) {
                    // A failed later page shows no message. The rows stay, loading is false again,
                    // and scrolling to the end asks for the page once more.
                    showMessage(getErrorMessageRes());
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseListResponse<Donation>> call, @NonNull Throwable t) {
                loading = false;
                progressBar.setVisibility(View.GONE);
                // Handled like an unsuccessful response.
                if (adapter.getItemCount() == 0) showMessage(getErrorMessageRes());
            }
        }, this));
    }

    private void showMessage(@StringRes int message) {
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passes the last request to CallUtils.cancel when the view is destroyed.
        CallUtils.cancel(call);
    }
}
