/*
 * Abstract binding for a highlighted preach-series list item. It exposes the item's image, cover,
 * thumbnail, title, date, arrow and layout views, plus a PreachSeriesHighlightedModel variable. A
 * concrete subclass supplies the views through the constructor and implements setModel. The static
 * inflate methods build an item from the preach_series_highlighted_item layout.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.preach.fragments.preach_series_highlighted_list.PreachSeriesHighlightedModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class PreachSeriesHighlightedItemBinding extends ViewDataBinding {
	public final AppCompatImageView imageView;

	public final AppCompatImageView coverImageView;

	public final LinearLayout itemLayout;

	public final MaterialTextView titleView;

	public final AppCompatImageView arrowImageView;

	public final RoundCornerImageView coverView;

	public final MaterialTextView dateView;

	public final RoundCornerImageView thumbView;

	/**
	 * Bound item model, written by the subclass's setModel.
	 */
	protected PreachSeriesHighlightedModel mModel;

	/**
	 * The subclass hands over the mapped views in this order. localFieldCount tells the base class
	 * how many observable slots to track.
	 */
	protected PreachSeriesHighlightedItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, AppCompatImageView coverImageView, LinearLayout itemLayout, MaterialTextView titleView, AppCompatImageView arrowImageView, RoundCornerImageView coverView, MaterialTextView dateView, RoundCornerImageView thumbView) {
		super(bindingComponent, root, localFieldCount);
		this.imageView = imageView;
		this.coverImageView = coverImageView;
		this.itemLayout = itemLayout;
		this.titleView = titleView;
		this.arrowImageView = arrowImageView;
		this.coverView = coverView;
		this.dateView = dateView;
		this.thumbView = thumbView;
	}


	/**
	 * Implementations store the model and schedule a rebind.
	 */
	public abstract void setModel(PreachSeriesHighlightedModel model);

	/**
	 * Uses the default DataBindingComponent. For list items, attachToParent is usually false so
	 * that the list adds the view itself.
	 */
	public static PreachSeriesHighlightedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) { return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent()); }

	/**
	 * Explicit-component overload; it inflates preach_series_highlighted_item into the given
	 * parent and casts the result.
	 */
	@Deprecated
	public static PreachSeriesHighlightedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) { return (PreachSeriesHighlightedItemBinding) ViewDataBinding.inflateInternal(inflater, br.com.velrerix.ministerionovosrumos.R.layout.preach_series_highlighted_item, parent, attachToParent, bindingComponent); }
}
