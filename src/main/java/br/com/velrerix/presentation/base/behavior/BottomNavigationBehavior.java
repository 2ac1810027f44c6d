package br.com.velrerix.presentation.base.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

/**
 * Behavior for a bottom navigation view that moves any Snackbar in the same CoordinatorLayout so
 * it sits above that view.
 */
public final class BottomNavigationBehavior extends CoordinatorLayout.Behavior {
  public BottomNavigationBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  private void adjustSnackbar(View dependency, Snackbar.SnackbarLayout child) {
    if (child.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
      CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) child.getLayoutParams();

      // Anchoring needs an id on the bottom view; TOP gravity on both anchor and view puts the
      // Snackbar above it.
      params.setAnchorId(dependency.getId());
      params.anchorGravity = Gravity.TOP;
      params.gravity = Gravity.TOP;

      child.setLayoutParams(params);
    }
  }

  /**
   * @param parent
   *          The {@link CoordinatorLayout} that this behavior is being used in
   * @param child
   *          The current child that uses this behavior
   * @param dependency
   *          The {@link View} that {@code child} now depends on
   */
  @Override public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
    // Used as a hook to re-anchor the Snackbar while the parent checks dependencies; the result
    // still comes from the superclass.
    if (dependency instanceof Snackbar.SnackbarLayout) {
      // The arguments are swapped on purpose: the Snackbar is anchored to this behavior's child.
      adjustSnackbar(child, (Snackbar.SnackbarLayout) dependency);
    }

    return super.layoutDependsOn(parent, child, dependency);
  }
}
