/*
 * Renders the more-options menu as rows with an icon, a title and a right-hand image, and forwards
 * taps to an ItemClickListener. Two pieces of state change how rows are drawn: a notification
 * count appended to the notification entry's title, and a live flag that shows an animated
 * indicator on the live entry. Changing either one redraws every row through notifyDataSetChanged.
 */
package br.com.velrerix.presentation.home.pro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.models.MenuItem;
import br.com.velrerix.presentation.live.home.LiveHomeActivity;
import br.com.velrerix.presentation.notification.NotificationListActivity;
import br.com.velrerix.presentation.utils.DrawableUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeProMoreListMenuAdapter extends RecyclerView.Adapter<HomeProMoreListMenuAdapter.ItemViewHolder> {
    private int notificationCount;
    private boolean hasLiveEvent;
    private List<MenuItem> items;
    private ItemClickListener listener;

    public HomeProMoreListMenuAdapter(List<MenuItem> items, ItemClickListener listener) {
        super();
        this.items = items;
        this.listener = listener;
    }

    private void onItemClicked(final MenuItem item, View v) {
        listener.onItemSelected(item);
    }

    /**
     * Redraws all rows every time, even when the flag is unchanged.
     */
    public void setLiveEventActive(boolean status) {
        hasLiveEvent = status;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NotNull ItemViewHolder holder, int position) {
        final MenuItem item = items.get(position);

        // Class identity, not the id, picks out these entries. With a count of 3, the title reads
        // as the item title followed by "(3)"; a count of zero or less shows the bare title.
        if (item.classActivity == NotificationListActivity.class && notificationCount > 0)
            holder.mTxtTitle.setText(String.format("%s (%d)", item.title, notificationCount));
        else
            holder.mTxtTitle.setText(item.title);

        // Rows are recycled, so the else branch must clear the animation and hide the view;
        // otherwise a row reused for another entry would keep the indicator visible and running.
        if (item.classActivity == LiveHomeActivity.class && hasLiveEvent) {
            holder.mViewLiveIndicator.setVisibility(View.VISIBLE);
            Animation anim = AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.live_animation);
            holder.mViewLiveIndicator.startAnimation(anim);
        } else {
            holder.mViewLiveIndicator.clearAnimation();
            holder.mViewLiveIndicator.setVisibility(View.GONE);
        }

        Context context = holder.mViewImageRight.getContext();

        // External-link entries get an open-in-app icon; all other entries get the right arrow
        // tinted with the secondary color.
        if (item.isExternalLink) {
            holder.mViewImageRight.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_open_external_app));
        } else {
            holder.mViewImageRight.setImageDrawable(DrawableUtils.getTintedDrawable(context, R.drawable.ic_arrow_right, R.color.secondary));
        }

        holder.mImgIcon.setImageResource(item.image);

        // A new listener is set on every bind, so a recycled row reports the item it currently
        // shows.
        holder.itemView.setOnClickListener(v -> onItemClicked(item, v));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_options, parent, false);
        return new ItemViewHolder(view);
    }

    public void setNotificationCount(int count) {
        // Redraws only when the count actually changes.
        if (notificationCount != count) {
            notificationCount = count;
            notifyDataSetChanged();
        }
    }

    public interface ItemClickListener {
        void onItemSelected(final MenuItem item);
    }

    /**
     * The fields are filled by ButterKnife inside the constructor and are not usable before it
     * returns.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_options_icon) protected ImageView mImgIcon;
        @BindView(R.id.item_options_txt_title) protected TextView mTxtTitle;
        @BindView(R.id.item_options_view_live) protected View mViewLiveIndicator;
        @BindView(R.id.item_options_img_right) protected ImageView mViewImageRight;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
