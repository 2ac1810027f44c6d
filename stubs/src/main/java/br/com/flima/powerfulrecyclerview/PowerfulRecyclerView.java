// Stand-in for PowerfulRecyclerView (not served by any registry): a FrameLayout wrapping a
// RecyclerView with three overlay states, written from the app's calls:
// - loading: showLoading() shows a centred progress bar, hideLoading() hides it;
// - error: showError() shows the error view in place of the list (and hides loading), hideError()
//   brings the list back;
// - empty: whenever the list's adapter holds no items and neither loading nor error is shown, the
//   empty view is shown (adapter changes are followed, including an adapter set straight on
//   getRecyclerView()).
// The empty and error views are made on first use: a FrameLayout with a centred TextView whose id
// is the app's txt_empty / txt_error (looked up by name, so the app must define those ids); the
// listener given to setOnEmptyInflate / setOnErrorInflate is called with that view once it exists.
// The error view is clickable so the app can put a retry on it.
package br.com.flima.powerfulrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class PowerfulRecyclerView extends FrameLayout {

    private final StateRecyclerView recyclerView;
    private final ProgressBar loadingView;
    private View emptyView;
    private View errorView;
    private OnInflateListener onEmptyInflate;
    private OnInflateListener onErrorInflate;
    private boolean loading;
    private boolean error;

    private final RecyclerView.AdapterDataObserver emptyObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    public PowerfulRecyclerView(Context context) {
        this(context, null);
    }

    public PowerfulRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PowerfulRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new StateRecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loadingView = new ProgressBar(context);
        loadingView.setVisibility(GONE);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setOnEmptyInflate(OnInflateListener listener) {
        onEmptyInflate = listener;
        if (emptyView != null && listener != null) {
            listener.onInflate(emptyView);
        }
    }

    public void setOnErrorInflate(OnInflateListener listener) {
        onErrorInflate = listener;
        if (errorView != null && listener != null) {
            listener.onInflate(errorView);
        }
    }

    public void showLoading() {
        loading = true;
        loadingView.setVisibility(VISIBLE);
        loadingView.bringToFront();
        updateEmptyView();
    }

    public void hideLoading() {
        loading = false;
        loadingView.setVisibility(GONE);
        updateEmptyView();
    }

    public void showError() {
        loading = false;
        loadingView.setVisibility(GONE);
        error = true;
        if (errorView == null) {
            errorView = createStateView("txt_error");
            errorView.setClickable(true);
            if (onErrorInflate != null) {
                onErrorInflate.onInflate(errorView);
            }
        }
        errorView.setVisibility(VISIBLE);
        errorView.bringToFront();
        recyclerView.setVisibility(INVISIBLE);
        updateEmptyView();
    }

    public void hideError() {
        error = false;
        if (errorView != null) {
            errorView.setVisibility(GONE);
        }
        recyclerView.setVisibility(VISIBLE);
        updateEmptyView();
    }

    private void updateEmptyView() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        boolean showEmpty = adapter != null && adapter.getItemCount() == 0 && !loading && !error;
        if (showEmpty && emptyView == null) {
            emptyView = createStateView("txt_empty");
            if (onEmptyInflate != null) {
                onEmptyInflate.onInflate(emptyView);
            }
        }
        if (emptyView != null) {
            emptyView.setVisibility(showEmpty ? VISIBLE : GONE);
        }
    }

    private View createStateView(String textIdName) {
        Context context = getContext();
        FrameLayout container = new FrameLayout(context);
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        int id = getResources().getIdentifier(textIdName, "id", context.getPackageName());
        if (id != 0) {
            text.setId(id);
        }
        container.addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return container;
    }

    /** The inner list: follows whichever adapter it is given, however it is given. */
    private final class StateRecyclerView extends RecyclerView {

        StateRecyclerView(Context context) {
            super(context);
        }

        @Override
        public void setAdapter(@Nullable Adapter adapter) {
            Adapter<?> old = getAdapter();
            if (old != null) {
                old.unregisterAdapterDataObserver(emptyObserver);
            }
            super.setAdapter(adapter);
            if (adapter != null) {
                adapter.registerAdapterDataObserver(emptyObserver);
            }
            updateEmptyView();
        }

        @Override
        public void swapAdapter(@Nullable Adapter adapter, boolean removeAndRecycleExistingViews) {
            Adapter<?> old = getAdapter();
            if (old != null) {
                old.unregisterAdapterDataObserver(emptyObserver);
            }
            super.swapAdapter(adapter, removeAndRecycleExistingViews);
            if (adapter != null) {
                adapter.registerAdapterDataObserver(emptyObserver);
            }
            updateEmptyView();
        }
    }
}
