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
  public final LinearLayout fragmentHomeBottomNavigationBibleErrorLayout;
  public final TextView errorText;
  public final RecyclerView listVerse;
  public final ImageView coverImage;
  public final LinearLayout lnLoading;
  public final LinearLayout bibleFragmentLoadingView;
  public final FloatingActionButton imgRight;
  public final FloatingActionButton imgLeft;
  public final RelativeLayout bibleContainerView;
  public final TextView btnCapBible;
  public final ToolbarBinding3 toolbarDefault;
  public final TextView btnBookBible;
  public final TextView errorSubtext;
  
  /**
   * The frame layout and the first text view are passed in but not kept.
   */
  protected BibleFragmentBinding(Object paramObject, View paramView, int paramInt, FrameLayout paramFrameLayout, RelativeLayout paramRelativeLayout, LinearLayout paramLinearLayout1, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, ImageView paramImageView, TextView paramTextView4, TextView paramTextView5, LinearLayout paramLinearLayout2, FloatingActionButton paramFloatingActionButton1, FloatingActionButton paramFloatingActionButton2, RecyclerView paramRecyclerView, LinearLayout paramLinearLayout3, ToolbarBinding3 paramToolbarBinding3)
  {
    super(paramObject, paramView, paramInt);
    // bibleContainerView is the relative layout argument, not the view passed to super.
    this.bibleContainerView = paramRelativeLayout;
    this.bibleFragmentLoadingView = paramLinearLayout1;
    // Text view arguments 2 to 5 map to the book and chapter buttons and the two error texts.
    this.btnBookBible = paramTextView2;
    this.btnCapBible = paramTextView3;
    this.coverImage = paramImageView;
    this.errorSubtext = paramTextView4;
    this.errorText = paramTextView5;
    this.fragmentHomeBottomNavigationBibleErrorLayout = paramLinearLayout2;
    // The first floating button is imgLeft (previous), the second imgRight (next); swapping them in the layout swaps
    // navigation.
    this.imgLeft = paramFloatingActionButton1;
    this.imgRight = paramFloatingActionButton2;
    this.listVerse = paramRecyclerView;
    this.lnLoading = paramLinearLayout3;
    this.toolbarDefault = paramToolbarBinding3;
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
