/*
 * Builds its rows in code rather than from layouts: a vertical tile for each plan and, while
 * loading is set, one extra row with a centred ProgressBar after the last plan. Positions below
 * readingPlans.size() are plans, so the loading row always sits at index size. showLoading and
 * hideLoading use that index for their insert and remove notifications. Callers page through plans
 * with addItems and swap one plan with updateItem. A tap reports the bound plan and its current
 * adapter position to the listener.
 */
package br.com.velrerix.presentation.reading;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.models.ReadingPlan;
import br.com.velrerix.presentation.base.module.ImageLoader;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * Reading plan tiles (cover, name, description) and, while a further page loads, a progress row
 * at the end.
 */
public class ReadingPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnReadingPlanClickListener {
        void onReadingPlanClick(ReadingPlan readingPlan, int position);
    }

    private static final int TYPE_PLAN = 0;
    private static final int TYPE_LOADING = 1;

    private final List<ReadingPlan> readingPlans = new ArrayList<>();

    private final OnReadingPlanClickListener listener;

    /**
     * True while the progress row is counted in getItemCount.
     */
    private boolean loading;

    public ReadingPlanAdapter(OnReadingPlanClickListener listener) {
        this.listener = listener;
    }

    /**
     * With replace set, the new page takes the place of everything shown; otherwise it is added
     * at the end.
     */
    public void addItems(List<ReadingPlan> items, boolean replace) {
        // For example, with 20 plans shown, adding 10 gives 30 rows, or 10 rows when replace is
        // set.
        if (replace) {
            readingPlans.clear();
        }
        readingPlans.addAll(items);
        // A full refresh, which also redraws the loading row if it is showing.
        notifyDataSetChanged();
    }

    public void updateItem(int position, ReadingPlan readingPlan) {
        // position must be an existing plan index, or ArrayList.set throws; the loading row cannot
        // be updated this way.
        readingPlans.set(position, readingPlan);
        notifyItemChanged(position);
    }

    public void showLoading() {
        // The flag stops a second insert notice, which would report a row that getItemCount does
        // not count.
        if (!loading) {
            loading = true;
            // The new row's position is the plan count, for example 30 when there are 30 plans.
            notifyItemInserted(readingPlans.size());
        }
    }

    public void hideLoading() {
        if (loading) {
            loading = false;
            // The flag is cleared first, so the count has already dropped by one when the removal
            // is reported.
            notifyItemRemoved(readingPlans.size());
        }
    }

    @Override
    public int getItemCount() {
        // For example, 30 plans while loading gives 31 rows, the last being the progress row.
        return readingPlans.size() + (loading ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < readingPlans.size() ? TYPE_PLAN : TYPE_LOADING;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == TYPE_LOADING) {
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER);
            // RecyclerView layout params make the row span the full width, so the bar is centred
            // across it.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.addView(new ProgressBar(context));
            // An anonymous subclass, because RecyclerView.ViewHolder is abstract; this row has
            // nothing to bind.
            return new RecyclerView.ViewHolder(row) { };
        }
        return new PlanViewHolder(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The loading row carries no data, so binding skips it.
        if (!(holder instanceof PlanViewHolder)) {
            return;
        }
        PlanViewHolder planHolder = (PlanViewHolder) holder;
        ReadingPlan readingPlan = readingPlans.get(position);
        planHolder.name.setText(readingPlan.getName());
        planHolder.description.setText(readingPlan.getDescription());
        // With no image, or an empty one, the cover is cleared so a recycled tile does not keep
        // the previous plan's picture.
        if (readingPlan.getImage() != null && !readingPlan.getImage().isEmpty()) {
            ImageLoader.with(holder.itemView.getContext())
                    .load(readingPlan.getImage())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(planHolder.cover);
        } else {
            planHolder.cover.setImageDrawable(null);
        }
        // The plan is the one bound here, while the position is read at tap time, so it follows
        // any moves since binding.
        holder.itemView.setOnClickListener(v -> listener.onReadingPlanClick(readingPlan, holder.getAdapterPosition()));
    }

    private static class PlanViewHolder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView name;
        final TextView description;

        PlanViewHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout tile = (LinearLayout) itemView;
            tile.setOrientation(LinearLayout.VERTICAL);
            tile.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // 120 dp converted to pixels, for example 360 px at density 3.
            int coverHeight = (int) (120 * context.getResources().getDisplayMetrics().density);
            cover = new ImageView(context);
            cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            tile.addView(cover, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, coverHeight));
            name = new TextView(context);
            name.setTextAppearance(android.R.style.TextAppearance_Material_Subhead);
            tile.addView(name);
            description = new TextView(context);
            description.setTextAppearance(android.R.style.TextAppearance_Material_Caption);
            tile.addView(description);
        }
    }
}
