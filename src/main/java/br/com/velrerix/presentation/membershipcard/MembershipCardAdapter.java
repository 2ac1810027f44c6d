/*
 * Shows small-group memberships as single-line rows and reports which group the user taps. Callers
 * add data through addMemberships, which redraws the whole list. Each bound row shows the group's
 * name and hides the icon. Clicks pass through onGroupClicked to the listener given in the
 * constructor.
 */
package br.com.velrerix.presentation.membershipcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.models.smallgroup.SmallGroup;
import br.com.velrerix.models.smallgroup.SmallGroupMembership;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class MembershipCardAdapter extends RecyclerView.Adapter<MembershipCardAdapter.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_options_txt_title)
        protected TextView mTxtTitle;

        @BindView(R.id.item_options_icon)
        protected ImageView icon;

        public ViewHolder(View v) {
            super(v);
            // Fills mTxtTitle and icon from the row view, so the holder's fields are usable only
            // after this call.
            ButterKnife.bind(this, v);
        }
    }

    public interface OnGroupSelectedListener {
        void onGroupSelected(SmallGroup smallGroup);
    }

    private OnGroupSelectedListener listener;
    private List<SmallGroupMembership> memberships;

    public MembershipCardAdapter(OnGroupSelectedListener listener) {
        this.listener = listener;
        this.memberships = new ArrayList<>();
    }

    /**
     * Only the membership's group is passed on. With a null listener, taps do nothing, and the
     * view argument is never used.
     */
    private void onGroupClicked(SmallGroupMembership smallGroupMembership, View view) {
        if (listener != null) {
            listener.onGroupSelected(smallGroupMembership.getSmallGroup());
        }
    }

    /**
     * Appends rather than replaces, so passing the same items twice shows them twice.
     * notifyDataSetChanged then makes every visible row rebind.
     */
    public void addMemberships(List<SmallGroupMembership> membershipsList) {
        memberships.addAll(membershipsList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return memberships.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SmallGroupMembership smallGroupMembership = memberships.get(position);
        // Rows are recycled, so the icon is hidden and the click listener is reset on every bind.
        // This keeps a row from carrying stale state from an earlier position.
        holder.icon.setVisibility(View.GONE);
        holder.mTxtTitle.setText(smallGroupMembership.getSmallGroup().getName());
        holder.itemView.setOnClickListener(v -> onGroupClicked(smallGroupMembership, v));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_options, parent, false);
        return new ViewHolder(v);
    }
}
