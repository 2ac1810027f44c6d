/*
 * Abstract binding for the preach text screen. It keeps public references to the title,
 * description, subtitle, divider and button views, along with the PreachTextViewModel variable. A
 * concrete subclass fills these through the constructor and implements setPreachText and the
 * binding logic. The static inflate methods create an instance from the
 * preach_detail_text_fragment layout.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.preach.pages.preach_detail.preach_text.PreachTextViewModel;

public abstract class PreachDetailTextBinding extends ViewDataBinding {
    public final AppCompatTextView preachDetailTextTitle;

    public final LinearLayout textContent;

    public final AppCompatTextView textDescription;

    public final AppCompatTextView descriptionView;

    public final LinearLayout textSubtitle;

    public final View divider;

    public final ConstraintLayout textViewButton;

    /**
     * Holds the bound variable; only a subclass writes it.
     */
    protected PreachTextViewModel mPreachText;

    /**
     * The concrete subclass passes the mapped views in this parameter order. localFieldCount is
     * how many observable slots that subclass registers.
     */
    protected PreachDetailTextBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView preachDetailTextTitle, NestedScrollView scrollView, HorizontalScrollView horizontalScrollView, LinearLayout textContent, AppCompatTextView textDescription, AppCompatTextView descriptionView, LinearLayout textSubtitle, View divider, ConstraintLayout textViewButton) {
        super(bindingComponent, root, localFieldCount);
        this.preachDetailTextTitle = preachDetailTextTitle;
        this.textContent = textContent;
        this.textDescription = textDescription;
        this.descriptionView = descriptionView;
        this.textSubtitle = textSubtitle;
        this.divider = divider;
        this.textViewButton = textViewButton;
    }


    /**
     * The stored variable is mPreachText, but the setter takes the name preachText.
     */
    public abstract void setPreachText(PreachTextViewModel preachText);

    /**
     * Uses the default DataBindingComponent and inflates with no parent and attachToParent false,
     * so the caller must add getRoot() to a view hierarchy.
     */
    public static PreachDetailTextBinding inflate(LayoutInflater inflater) { return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent()); }

    /**
     * Same inflation with an explicit component; the result is cast because inflateInternal
     * returns the general binding type.
     */
    @Deprecated
    public static PreachDetailTextBinding inflate(LayoutInflater inflater, Object bindingComponent) { return (PreachDetailTextBinding) ViewDataBinding.inflateInternal(inflater, br.com.velrerix.ministerionovosrumos.R.layout.preach_detail_text_fragment, null, false, bindingComponent); }
}
