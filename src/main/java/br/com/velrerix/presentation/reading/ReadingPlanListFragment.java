/*
 * Shows reading plans in a two-column grid, fetching them from the API ten at a time and adding
 * each page as the user scrolls. onViewCreated calls init, which resets the paging state and sets
 * up the list; the list then shows a loading state and requests the first page. A scroll listener
 * requests later pages using the next offset taken from the last stored meta. A failed first page
 * switches the list to an error view that reloads when tapped, while a failed later page keeps the
 * loaded items and offers a retry snackbar. Tapping a plan opens its details for a result, and the
 * returned plan replaces the item at the tapped position.
 */
package br.com.velrerix.presentation.reading;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.core.network.callback.CallbackWrapper;
import br.com.velrerix.data.network.service.ApiClient;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallUtils;
import br.com.velrerix.ui.base.fragment.BaseFragment2;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.data.network.model.base.MetaResponse;
import br.com.velrerix.data.network.model.base.MetaResponseKt;
import br.com.velrerix.models.ReadingPlan;
import br.com.velrerix.presentation.base.adapters.EndlessScrollListener;
import br.com.velrerix.ui.decoration.GridSpacingItemDecoration;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ReadingPlanListFragment extends BaseFragment2 {

    /**
     * Paging info from the last non-empty page; null means nothing has loaded yet, so loadPage
     * asks for offset 0.
     */
    private MetaResponse meta;

    /**
     * Offset of the page the scroll listener asked for; while it is 0 the failure handlers treat a
     * failure as a first-page failure.
     */
    private long offset;

    private EndlessScrollListener scrollListener;

    /**
     * Kept so onDestroyView can cancel the request still in flight.
     */
    private Call<BaseListResponse<ReadingPlan>> request;

    private ReadingPlanAdapter adapter;

    /**
     * Adapter position of the plan last opened, so the plan returned by the details screen goes
     * back into the same slot.
     */
    private int clickedPosition;

    /**
     * Passed to adapter.addItems; it is set to false after a non-empty page so that later pages
     * are added to the list.
     */
    private boolean replaceItems;

    @BindView(R.id.readingplan_list_rcv_readingplans)
    PowerfulRecyclerView mRcvReadingPlans;

    //region Event Handler
    private void reload(View v) {
        // Does nothing once the list view is no longer bound.
        if (mRcvReadingPlans != null) {
            mRcvReadingPlans.showLoading();
            loadPage();
        }
    }

    private void openDetails(ReadingPlan readingPlan, int position) {
        // Request code 2500 is the one onActivityResult matches when the details screen returns.
        startActivityForResult(ReadingPlanDetailsActivity.createIntent(requireContext(), readingPlan), 2500);
        clickedPosition = position;
    }
    //endregion

    //region Error handler
    private void showError(View view) {
        // Runs each time the list inflates its error view, because it is registered through
        // setOnErrorInflate.
        TextView txtError = view.findViewById(R.id.txt_error);
        txtError.setText(R.string.reading_plan_msg_fetching_error);

        view.setOnClickListener(v -> reload(v));
    }
    //endregion

    public ReadingPlanListFragment() {

    }

    public static Fragment newInstance() {
        Bundle args = new Bundle();

        Fragment fragment = new ReadingPlanListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private void loadPage() {
        // Page size; each request asks for at most 10 plans.
        Integer limit = 10;

        // With no meta yet the first page is requested; otherwise the next offset comes from the
        // last successful page's meta.
        if (meta == null) {
            request = ApiClient.getService(VelreRixApi.class).getReadingPlans(limit, 0L);
        }
        else {
            request = ApiClient.getService(VelreRixApi.class).getReadingPlans(limit, MetaResponseKt.getNextOffset(meta));
        }

        CallbackWrapper.ApiCallback<BaseListResponse<ReadingPlan>> callback = new CallbackWrapper.ApiCallback<BaseListResponse<ReadingPlan>>() {
            @Override
            public void onSuccess(Call<BaseListResponse<ReadingPlan>> call, Response<BaseListResponse<ReadingPlan>> response) {

                // onSuccess also receives non-2xx responses, so an error code or a missing body
                // both end in the error view.
                if (response.isSuccessful() && response.body() != null) {
                    List<ReadingPlan> readingPlans = response.body().getObjects();

                    // An empty or null page leaves meta unchanged, so hasNext still reflects the
                    // last page that had items.
                    if (readingPlans != null && !readingPlans.isEmpty()) {
                        meta = response.body().getMeta();
                        adapter.addItems(readingPlans, replaceItems);

                        replaceItems = false;

                        finishLoading();
                    }
                    else {
                        finishLoading();

                        // An empty list is still passed to the adapter with the current replace
                        // flag.
                        adapter.addItems(new ArrayList<>(), replaceItems);
                    }
                }
                else {
                    mRcvReadingPlans.showError();
                }
            }

            @Override
            public void onFailure(Call<BaseListResponse<ReadingPlan>> call, Throwable t) {
                // Returns early if the list view was unbound before the failure arrived.
                if (mRcvReadingPlans == null) {
                    return;
                }

                // With offset still 0 the first page failed, so there are no items to keep and the
                // whole list shows its error state.
                if (offset == 0L) {
                    mRcvReadingPlans.hideLoading();
                    mRcvReadingPlans.showError();
                }
                else {
                    // A later page failed, so the loaded items stay and a snackbar offers a retry.
                    Snackbar.make(mRcvReadingPlans, R.string.news_msg_fetching_page_error, Snackbar.LENGTH_INDEFINITE)
                            .setAction(getString(R.string.label_try_again), v -> retry(v))
                            .show();

                    finishLoading();
                }
            }

            // Restores the same loading indicator the failed request used, then calls loadPage
            // again. Because a failure leaves meta untouched, loadPage computes the same offset as
            // before.
            private void retry(View v) {
                if (offset == 0L) {
                    mRcvReadingPlans.showLoading();
                }
                else if (adapter != null) {
                    adapter.showLoading();
                }

                ReadingPlanListFragment.this.loadPage();
            }
        };

        // The wrapper receives the fragment as well as the callback.
        request.enqueue(new CallbackWrapper<>(callback, this));
    }

    private void setupRecyclerView() {
        // Clicks pass the plan and its adapter position to openDetails.
        adapter = new ReadingPlanAdapter((readingPlan, position) -> openDetails(readingPlan, position));

        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);
        mRcvReadingPlans.setLayoutManager(layoutManager);

        int space = (int) getResources().getDimension(R.dimen.padding_or_margin_small);
        // The span count given to the spacing decoration matches the layout manager's 2 columns.
        mRcvReadingPlans.getRecyclerView().addItemDecoration(new GridSpacingItemDecoration(2, space, true));
        mRcvReadingPlans.setAdapter(adapter);
        mRcvReadingPlans.setOnEmptyInflate(view -> {
            TextView textView = view.findViewById(R.id.txt_empty);
            textView.setText(R.string.reading_plan_list_empty);
        });

        mRcvReadingPlans.setOnErrorInflate(view -> showError(view));

        // The cast works because GridLayoutManager extends LinearLayoutManager.
        scrollListener = new EndlessScrollListener((LinearLayoutManager) mRcvReadingPlans.getRecyclerView().getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // Fetches only when the last page's meta reports another page, so nothing loads
                // before the first page arrives or after the last one.
                if (meta != null && MetaResponseKt.hasNext(meta)) {
                    adapter.showLoading();

                    // The offset is stored before loading so that a failure of this page takes the
                    // snackbar path.
                    offset = MetaResponseKt.getNextOffset(meta);
                    loadPage();
                }
            }
        };

        mRcvReadingPlans.getRecyclerView().addOnScrollListener(scrollListener);
        mRcvReadingPlans.getRecyclerView().setHasFixedSize(false);
        mRcvReadingPlans.getRecyclerView().setNestedScrollingEnabled(false);

        // Starts the whole-list loading state before the first request is sent.
        mRcvReadingPlans.showLoading();

        loadPage();
    }

    private void init() {
        // Clears paging state so that a newly created view starts again from the first page.
        meta = null;
        offset = 0L;
        setupRecyclerView();
    }


    private void finishLoading() {
        // Skipped when the view or adapter is missing, for example if a response arrives after the
        // view has gone.
        if (mRcvReadingPlans != null && adapter != null) {
            mRcvReadingPlans.hideLoading();
            adapter.hideLoading();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result that carries data is used; a cancelled details screen leaves the item
        // as it is.
        if (data != null && resultCode == Activity.RESULT_OK) {
            if (requestCode == 2500) {
                // Guards against a position that the current list no longer has, for example after
                // the list has been reloaded with fewer items.
                if (clickedPosition < adapter.getItemCount()) {
                    ReadingPlan readingPlan = (ReadingPlan) data.getSerializableExtra("READING_PLAN_DAY_RESULT_INTENT");
                    adapter.updateItem(clickedPosition, readingPlan);
                }
            }
        }
    }

    //region Lifecycle Events
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.inflateLayout(inflater, container, savedInstanceState, R.layout.fragment_readingplan_list);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Stops a pending page request from delivering results after the view is destroyed.
        CallUtils.cancel(request);
    }
    //endregion
}
