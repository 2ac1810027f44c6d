/*
 * Adds one optional spinner row after the data rows that subclasses supply. The loading flag is
 * the only state. While it is set, getItemCount counts one extra row and getItemViewType gives
 * that last position its own type. onCreateViewHolder and onBindViewHolder send that type to a
 * built-in holder and every other position to the subclass methods. showLoading and hideLoading
 * flip the flag and report the insert or removal at index getDataItemCount().
 */
package br.com.velrerix.presentation.base.adapters;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List adapter that can show a loading row after its data rows while the next page loads.
 * Subclasses give the data rows; the loading row is added and removed by showLoading and
 * hideLoading.
 */
public abstract class LoadMoreRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Subclass view types must differ from this value, or their rows would be built as spinner
     * rows.
     */
    private static final int VIEW_TYPE_LOADING = Integer.MAX_VALUE;

    private boolean loading;

    public abstract int getDataItemCount();

    public abstract RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * View type of a data row; the loading row has its own type.
     */
    public int getDataItemViewType(int position) {
        return 0;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Calling this while the row is shown does nothing.
     */
    public void showLoading() {
        if (!loading) {
            loading = true;
            // The flag is set first so the list sees the new count. With 10 data rows, the row is
            // inserted at index 10 and getItemCount reports 11.
            notifyItemInserted(getDataItemCount());
        }
    }

    public void hideLoading() {
        if (loading) {
            loading = false;
            // The removed index is the current data count. It points at the spinner row as long as
            // the data count matches the one the row was inserted after.
            notifyItemRemoved(getDataItemCount());
        }
    }

    public void showLoadingMore() {
        showLoading();
    }

    public void finishLoadMore() {
        hideLoading();
    }

    @Override
    public int getItemCount() {
        return getDataItemCount() + (loading ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (loading && position == getDataItemCount()) {
            return VIEW_TYPE_LOADING;
        }
        return getDataItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LOADING) {
            FrameLayout container = new FrameLayout(parent.getContext());
            container.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ProgressBar progressBar = new ProgressBar(parent.getContext());
            container.addView(progressBar, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return new LoadingViewHolder(container);
        }
        return onCreateDataViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The spinner row has nothing to bind, because its views are built entirely in
        // onCreateViewHolder.
        if (!(holder instanceof LoadingViewHolder)) {
            onBindDataViewHolder(holder, position);
        }
    }

    /**
     * Exists only so onBindViewHolder can recognise and skip the spinner row.
     */
    private static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        LoadingViewHolder(FrameLayout itemView) {
            super(itemView);
        }
    }
}
