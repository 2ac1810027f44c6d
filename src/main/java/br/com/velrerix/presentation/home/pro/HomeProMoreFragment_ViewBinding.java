/*
 * Binds the fragment's toolbar and menu list from an inflated layout and clears them again. The
 * constructor looks up each view by id and expected type, failing with the quoted field name if
 * one is missing. unbind nulls both fields and throws if called a second time, because the stored
 * target is cleared on first use.
 */
package br.com.velrerix.presentation.home.pro;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ministerionovosrumos.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeProMoreFragment_ViewBinding implements Unbinder {
  private HomeProMoreFragment target;

  public HomeProMoreFragment_ViewBinding(HomeProMoreFragment target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRcvItems = Utils.findRequiredViewAsType(source, R.id.home_more_rcv_items, "field 'mRcvItems'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeProMoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRcvItems = null;
  }
}
