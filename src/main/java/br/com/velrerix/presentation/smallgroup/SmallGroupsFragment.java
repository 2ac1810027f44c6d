/*
 * Shows the signed-in user's small-group memberships in a PowerfulRecyclerView that switches
 * between loading, empty, error and list states. onViewCreated wires the adapter and the empty and
 * error views, then fetchGroups requests the memberships. The answer either fills the adapter or
 * shows the error view, and a tap on that view runs fetchGroups again. The running request is kept
 * in pendingCall so onDestroyView can cancel it.
 */
package br.com.velrerix.presentation.smallgroup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.core.network.callback.CallbackWrapper;
import br.com.velrerix.data.network.service.ApiClient;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallUtils;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.models.smallgroup.SmallGroupMembership;
import br.com.velrerix.presentation.membershipcard.MembershipCardAdapter;
import br.com.velrerix.ui.base.fragment.BaseFragment2;

import butterknife.BindView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * "Meus grupos": the small groups the signed-in user belongs to. Subclasses may inflate their own
 * layout through inflateLayout; it must hold the group list.
 */
public class SmallGroupsFragment extends BaseFragment2 {

    /**
     * Filled in onCreateView here. The binding class can also fill it from a layout that holds
     * this id; the rest of the fragment only uses this field.
     */
    @BindView(R.id.small_groups_rcv_groups)
    protected PowerfulRecyclerView mRcvGroups;

    private MembershipCardAdapter adapter;

    /**
     * Only the latest request is kept, because each fetchGroups call replaces it.
     */
    private Call<BaseListResponse<SmallGroupMembership>> pendingCall;

    public static SmallGroupsFragment newInstance() {
        return new SmallGroupsFragment();
    }

    /**
     * Without a layout of its own: the list alone.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list gets the same id the binding class looks up, so both ways of creating the view
        // give it one id.
        PowerfulRecyclerView list = new PowerfulRecyclerView(inflater.getContext());
        list.setId(R.id.small_groups_rcv_groups);
        mRcvGroups = list;
        return list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The rows only list the groups; a tap does nothing.
        adapter = new MembershipCardAdapter(null);
        mRcvGroups.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRcvGroups.setAdapter(adapter);
        // Each callback receives the state view when it is inflated and sets its text; the error
        // view also becomes the retry button.
        mRcvGroups.setOnEmptyInflate(v -> ((TextView) v.findViewById(R.id.txt_empty)).setText(R.string.home_pro_msg_empty));
        mRcvGroups.setOnErrorInflate(v -> {
            ((TextView) v.findViewById(R.id.txt_error)).setText(R.string.error_internet_generic);
            v.setOnClickListener(clicked -> fetchGroups());
        });
        fetchGroups();
    }

    private void fetchGroups() {
        // Clearing the error first means a retry from the error view shows only the loading state.
        mRcvGroups.hideError();
        mRcvGroups.showLoading();
        pendingCall = ApiClient.create(VelreRixApi.class).getSmallGroupMemberships();
        pendingCall.enqueue(new CallbackWrapper<>(new CallbackWrapper.ApiCallback<BaseListResponse<SmallGroupMembership>>() {
            @Override
            public void onSuccess(Call<BaseListResponse<SmallGroupMembership>> call, Response<BaseListResponse<SmallGroupMembership>> response) {
                mRcvGroups.hideLoading();
                // A non-2xx answer or an empty body is treated like a failed request.
                if (response.isSuccessful() && response.body() != null) {
                    List<SmallGroupMembership> memberships = response.body().getObjects();
                    adapter.addMemberships(memberships);
                } else {
                    mRcvGroups.showError();
                }
            }

            @Override
            public void onFailure(Call<BaseListResponse<SmallGroupMembership>> call, Throwable t) {
                mRcvGroups.hideLoading();
                mRcvGroups.showError();
            }
        }, this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The answer of a request still running must not reach the destroyed views.
        CallUtils.cancel(pendingCall);
    }
}
