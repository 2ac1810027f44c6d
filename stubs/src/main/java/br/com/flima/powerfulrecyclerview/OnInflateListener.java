// Stand-in for PowerfulRecyclerView (not served by any registry): called once with the empty or the
// error view of a PowerfulRecyclerView when that view is created, so the app can fill in its text
// and clicks (see setOnEmptyInflate / setOnErrorInflate).
package br.com.flima.powerfulrecyclerview;

import android.view.View;

public interface OnInflateListener {
    void onInflate(View view);
}
