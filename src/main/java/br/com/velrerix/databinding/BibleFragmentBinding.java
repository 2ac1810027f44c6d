package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ministerionovosrumos.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for the Bible reading screen; has no view model variable, so callers fill views
 * directly.
 */
public abstract class BibleFragmentBinding
  extends ViewDataBinding
{
  public final LinearLayout bottomLayout;
  public final TextView chapterView;
  public final RecyclerView chaptersList;
  public final ImageView coverImage;
  public final LinearLayout emptyLayout;
  public final LinearLayout headerLayout;
  public final FloatingActionButton nextButton;
  public final FloatingActionButton previousButton;
  public final RelativeLayout root;
  public final TextView subtitleView;
  public final ToolbarBinding3 toolbar;
  public final TextView titleView;
  public final TextView versionView;
  
  /**
   * The frame layout and the first text view are passed in but not kept.
   */
  protected BibleFragmentBinding(Object paramObject, View paramView, int paramInt, FrameLayout paramFrameLayout, RelativeLayout paramRelativeLayout, LinearLayout paramLinearLayout1, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, ImageView paramImageView, TextView paramTextView4, TextView paramTextView5, LinearLayout paramLinearLayout2, FloatingActionButton paramFloatingActionButton1, FloatingActionButton paramFloatingActionButton2, RecyclerView paramRecyclerView, LinearLayout paramLinearLayout3, ToolbarBinding3 paramToolbarBinding3)
  {
    super(paramObject, paramView, paramInt);
    // root is the relative layout argument, not the view passed to super.
    this.root = paramRelativeLayout;
    this.headerLayout = paramLinearLayout1;
    // Text view arguments 2 to 5 map to title, subtitle, version and chapter.
    this.titleView = paramTextView2;
    this.subtitleView = paramTextView3;
    this.coverImage = paramImageView;
    this.versionView = paramTextView4;
    this.chapterView = paramTextView5;
    this.bottomLayout = paramLinearLayout2;
    // The first floating button is previous, the second next; swapping them in the layout swaps
    // navigation.
    this.previousButton = paramFloatingActionButton1;
    this.nextButton = paramFloatingActionButton2;
    this.chaptersList = paramRecyclerView;
    this.emptyLayout = paramLinearLayout3;
    this.toolbar = paramToolbarBinding3;
  }
  
  public static BibleFragmentBinding inflate(LayoutInflater paramLayoutInflater)
  {
    return inflate(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static BibleFragmentBinding inflate(LayoutInflater paramLayoutInflater, Object paramObject)
  {
    // Inflated with no parent; the caller attaches the root.
    return (BibleFragmentBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.bible_fragment, null, false, paramObject);
  }
}
