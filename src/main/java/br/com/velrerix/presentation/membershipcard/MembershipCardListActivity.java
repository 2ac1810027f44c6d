/*
 * Lists the membership cards the user can open and starts the detail screen for the tapped one.
 * onCreate sets up the list and adapter, then adds local entries for the stored user's shepherd
 * and member roles. It then fetches memberships from the API and appends them after the local
 * ones. The request is held in pendingCall so onStop can cancel it. An unsuccessful or failed
 * fetch shows an error view, and tapping that view retries the fetch.
 */
package br.com.velrerix.presentation.membershipcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.ui.decoration.EdgeSpacingItemDecoration;
import br.com.velrerix.ui.decoration.GridEdgeSpacingItemDecoration;
import br.com.velrerix.ui.decoration.FlatSpacingItemDecoration;
import br.com.velrerix.util.PreferencesWrapper;
import br.com.velrerix.core.network.callback.CallbackWrapper;
import br.com.velrerix.data.network.service.ApiClient;
import br.com.velrerix.data.network.util.CallUtils;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.smallgroup.SmallGroup;
import br.com.velrerix.models.smallgroup.SmallGroupMembership;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MembershipCardListActivity extends BaseOldActivity {

    @BindView(R.id.membership_card_list_rcv_options)
    protected PowerfulRecyclerView mRcvCards;

    private MembershipCardAdapter adapter;

    /**
     * Replaced on every fetch, including retries, so onStop cancels only the latest call.
     */
    private Call<BaseListResponse<SmallGroupMembership>> pendingCall;

    private void openGroupDetail(SmallGroup smallGroup) {
        // Only the group name is handed on, and the detail screen decides from that name whether
        // the card can flip.
        MembershipCardDetailActivity.start(this, smallGroup.getName());
    }

    private void bindErrorView(View view) {
        TextView txtError = view.findViewById(R.id.txt_error);
        txtError.setText(R.string.membership_card_list_fetching_error_message);
        // Tapping anywhere on the error view runs fetchMemberships again, which appends its
        // results to any rows already shown.
        view.setOnClickListener(this::onRetryClicked);
    }

    private void fetchMemberships() {
        mRcvCards.showLoading();
        pendingCall = ApiClient
                .create(VelreRixApi.class)
                .getMembershipCardSmallGroups(); // won't send a request here. will just set up the call.
        pendingCall.enqueue(new CallbackWrapper<>(new CallbackWrapper.ApiCallback<BaseListResponse<SmallGroupMembership>>() {
            @Override
            public void onResponse(Call<BaseListResponse<SmallGroupMembership>> call, Response<BaseListResponse<SmallGroupMembership>> response) {
                mRcvCards.hideLoading();
                if (response.isSuccessful()) {
                    // A successful response with no body hides the loading state and keeps the
                    // rows already present.
                    if (response.body() != null) {
                        adapter.addMemberships(response.body().getObjects());
                    }
                } else {
                    if (adapter == null || mRcvCards == null) {
                        return;
                    }
                    mRcvCards.showError();
                }
            }

            @Override
            public void onFailure(Call<BaseListResponse<SmallGroupMembership>> call, Throwable t) {
                if (adapter == null || mRcvCards == null) {
                    return;
                }
                mRcvCards.showError();
            }
        }, this));
    }

    private void setupRecyclerView() {
        // Must run before addLocalMemberships and fetchMemberships, because both use the adapter.
        adapter = new MembershipCardAdapter(this::openGroupDetail);
        mRcvCards.setAdapter(adapter);
        final int margin = (int) getResources().getDimension(R.dimen.padding_or_margin_small);
        mRcvCards.getRecyclerView().addItemDecoration(new FlatSpacingItemDecoration((int) getResources().getDimension(R.dimen.padding_or_margin_tiny), false));
        mRcvCards.getRecyclerView().addItemDecoration(new EdgeSpacingItemDecoration(margin, true));
        mRcvCards.getRecyclerView().addItemDecoration(new GridEdgeSpacingItemDecoration(margin, 0));
        mRcvCards.setLayoutManager(new LinearLayoutManager(this));
        mRcvCards.getRecyclerView().setHasFixedSize(true);
        // The empty and error views are customised only when the list inflates them. Their text
        // and retry handler are therefore set here, before any fetch.
        mRcvCards.setOnEmptyInflate(view -> ((TextView) view.findViewById(R.id.txt_empty)).setText(R.string.membership_card_list_fetching_empty_message));
        mRcvCards.setOnErrorInflate(this::bindErrorView);
    }

    private void addLocalMemberships() {
        BasicUserPerson user = PreferencesWrapper.getInstance().getUser();
        if (user != null) {
            final List<SmallGroupMembership> localMemberships = new ArrayList<>();
            // Shepherd is added before member, so when both roles apply the shepherd row comes
            // first. The shepherd entry's name is the string the detail screen checks to allow
            // flipping.
            if (user.getShepherd()) {
                localMemberships.add(new SmallGroupMembership(2L, true, new SmallGroup(getResources().getString(R.string.membership_card_list_item_title_shepherd), getResources().getString(R.string.membership_card_list_item_title_shepherd), "resourceUri")));
            }
            if (user.getMember()) {
                localMemberships.add(new SmallGroupMembership(1L, true, new SmallGroup(getResources().getString(R.string.membership_card_list_item_title_member), getResources().getString(R.string.membership_card_list_item_title_member), "resourceUri")));
            }
            // Skipping an empty list avoids a needless full redraw.
            if (!localMemberships.isEmpty()) {
                adapter.addMemberships(localMemberships);
            }
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_membership_card_list;
    }

    public static void start(Activity activity) {
        final Intent intent = new Intent(activity, MembershipCardListActivity.class);
        activity.startActivity(intent);
    }

    private void onRetryClicked(View view) {
        fetchMemberships();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeButton();
        setupRecyclerView();
        addLocalMemberships();
        // setupRecyclerView has just assigned the adapter, so the fetch runs on every creation.
        if (adapter != null) {
            fetchMemberships();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen cancels the in-flight request. The fetch is not restarted on return,
        // since it runs only in onCreate and on retry.
        CallUtils.cancel(pendingCall);
    }

    @Override
    protected String getTitleText() {
        // A caller-supplied EXTRA_TITLE overrides the default title; start never sets it.
        if (getIntent().hasExtra("EXTRA_TITLE")) {
            return getIntent().getStringExtra("EXTRA_TITLE");
        }
        return getString(R.string.membership_card_list_title);
    }
}
