/*
 * Holds typed references to the views of the bible_fragment layout, so code can reach the verse
 * list, the loading and error panels, the two floating buttons and the included toolbar without
 * looking views up. Instances come from the inflate methods, which hand the layout id to the data
 * binding runtime; the runtime builds a concrete subclass whose constructor passes each view here.
 * Every field is final and set once in the constructor, so the references stay fixed for the
 * binding's life.
 */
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
  /**
   * Held as a binding object, not a view, so the toolbar's own views are reached through it.
   */
  public final ToolbarBinding3 toolbarDefault;
  public final TextView btnBookBible;
  public final TextView errorSubtext;
  
  /**
   * Views arrive in one fixed positional order and are matched to fields by that position, so
   * parameters of a repeated type, such as TextView or LinearLayout, are told apart only by their
   * place in the list.
   */
  protected BibleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout unusedFrameLayout, RelativeLayout bibleContainerView, LinearLayout bibleFragmentLoadingView, TextView unusedTextView1, TextView btnBookBible, TextView btnCapBible, ImageView coverImage, TextView errorSubtext, TextView errorText, LinearLayout fragmentHomeBottomNavigationBibleErrorLayout, FloatingActionButton imgLeft, FloatingActionButton imgRight, RecyclerView listVerse, LinearLayout lnLoading, ToolbarBinding3 toolbarDefault)
  {
    super(_bindingComponent, _root, _localFieldCount);
    // bibleContainerView is the relative layout argument, not the view passed to super.
    this.bibleContainerView = bibleContainerView;
    this.bibleFragmentLoadingView = bibleFragmentLoadingView;
    // Text view arguments 2 to 5 map to the book and chapter buttons and the two error texts.
    this.btnBookBible = btnBookBible;
    this.btnCapBible = btnCapBible;
    this.coverImage = coverImage;
    this.errorSubtext = errorSubtext;
    this.errorText = errorText;
    this.fragmentHomeBottomNavigationBibleErrorLayout = fragmentHomeBottomNavigationBibleErrorLayout;
    // The first floating button is imgLeft (previous), the second imgRight (next); swapping them in the layout swaps
    // navigation.
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.listVerse = listVerse;
    this.lnLoading = lnLoading;
    this.toolbarDefault = toolbarDefault;
  }
  
  /**
   * Uses the default binding component registered with DataBindingUtil and creates the view with
   * no parent, so the caller must add the root to a container itself.
   */
  public static BibleFragmentBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static BibleFragmentBinding inflate(LayoutInflater inflater, Object component)
  {
    // A null parent with attach set to false means no container layout parameters are applied at
    // inflation; the cast holds only while this layout id yields a subclass of this binding.
    return (BibleFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bible_fragment, null, false, component);
  }
}
