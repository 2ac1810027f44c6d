/*
 * Binds the views of a BibleFragment's layout onto that fragment's fields, and wires the book and
 * chapter text buttons to its callFilter and callFilterPageChapter methods. The constructor looks
 * up each required view by id, and the lookup fails if a view is missing or has the wrong type.
 * unbind undoes this by clearing every field and detaching both click listeners. It can succeed
 * only once per binding.
 */
package br.com.velrerix.presentation.bible;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ministerionovosrumos.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BibleFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private BibleFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was attached to.
   */
  private View viewBtnBookBible;

  /**
   * Kept for the same reason as viewBtnBookBible, for the chapter button.
   */
  private View viewBtnCapBible;

  public BibleFragment_ViewBinding(final BibleFragment target, View source) {
    this.target = target;

    View view;
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.imgLeft, "field 'imgLeft'", FloatingActionButton.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", FloatingActionButton.class);
    // The view is looked up once and then cast, so the same instance backs both the field and the
    // click handler. The description names both, for the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.btnBookBible, "field 'btnBookBible' and method 'callFilter'");
    target.btnBookBible = Utils.castView(view, R.id.btnBookBible, "field 'btnBookBible'", TextView.class);
    viewBtnBookBible = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks, so one tap opens the
    // filter only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCapBible, "field 'btnCapBible' and method 'callFilterPageChapter'");
    target.btnCapBible = Utils.castView(view, R.id.btnCapBible, "field 'btnCapBible'", TextView.class);
    viewBtnCapBible = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callFilterPageChapter();
      }
    });
    target.lnLoading = Utils.findRequiredViewAsType(source, R.id.lnLoading, "field 'lnLoading'", LinearLayout.class);
    // Bound as a plain View, so no type is checked for the container.
    target.layout = Utils.findRequiredView(source, R.id.bible_container_view, "field 'layout'");
    target.listVerse = Utils.findRequiredViewAsType(source, R.id.listVerse, "field 'listVerse'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.fragment_home_bottom_navigation_bible_error_layout, "field 'errorView'", LinearLayout.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.errorSubtext = Utils.findRequiredViewAsType(source, R.id.error_subtext, "field 'errorSubtext'", TextView.class);
    target.errorIcon = Utils.findRequiredViewAsType(source, R.id.error_icon, "field 'errorIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    BibleFragment target = this.target;
    // A second unbind is rejected rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind sees null and throws.
    this.target = null;

    target.imgLeft = null;
    target.imgRight = null;
    target.btnBookBible = null;
    target.btnCapBible = null;
    target.lnLoading = null;
    target.layout = null;
    target.listVerse = null;
    target.errorView = null;
    target.errorText = null;
    target.errorSubtext = null;
    target.errorIcon = null;

    // Removing the listeners stops the views from holding on to the fragment after unbinding.
    viewBtnBookBible.setOnClickListener(null);
    viewBtnBookBible = null;
    viewBtnCapBible.setOnClickListener(null);
    viewBtnCapBible = null;
  }
}
