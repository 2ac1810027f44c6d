/*
 * Abstract base for the dashboard cell item layout. It exposes the layout's buttons, icon, text
 * views and dividers as public final fields. The static inflate methods inflate
 * dashboard_cell_item through ViewDataBinding.inflateInternal and return the result typed as this
 * class. Subclasses find the views and pass them to the constructor, which stores them once.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

abstract public class DashboardCellItemBinding extends ViewDataBinding {

	public final androidx.appcompat.widget.AppCompatImageView iconView;
	public final com.google.android.material.button.MaterialButton firstButton;
	public final com.google.android.material.button.MaterialButton secondButton;
	public final com.google.android.material.button.MaterialButton thirdButton;
	public final com.google.android.material.button.MaterialButton fourthButton;
	public final android.widget.TextView titleText;
	public final android.widget.TextView subtitleText;
	public final android.widget.TextView valueText;
	public final androidx.appcompat.widget.AppCompatTextView labelText;
	public final android.widget.TextView detailText;
	public final androidx.appcompat.widget.AppCompatTextView footerTextDescription;
	public final android.view.View dividerTop;
	public final android.view.View dividerBottom;

	/**
	 * Views arrive already located by the subclass. _localFieldCount tells ViewDataBinding how
	 * many observable fields the subclass will register.
	 */
	protected DashboardCellItemBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.google.android.material.button.MaterialButton firstButton
		, com.google.android.material.button.MaterialButton secondButton
		, com.google.android.material.button.MaterialButton thirdButton
		, com.google.android.material.button.MaterialButton fourthButton
		, androidx.constraintlayout.widget.Guideline guideline
		, androidx.appcompat.widget.AppCompatImageView iconView
		, androidx.constraintlayout.widget.Guideline guideLineVertical
		, android.widget.TextView titleText
		, android.widget.TextView subtitleText
		, android.widget.TextView valueText
		, androidx.appcompat.widget.AppCompatTextView labelText
		, android.widget.TextView detailText
		, android.widget.TextView footerText
		, androidx.appcompat.widget.AppCompatTextView footerTextDescription
		, android.view.View dividerTop
		, android.view.View dividerBottom
		) {
		super(_bindingComponent, _root, _localFieldCount);
			this.firstButton = firstButton;
			this.secondButton = secondButton;
			this.thirdButton = thirdButton;
			this.fourthButton = fourthButton;
			this.iconView = iconView;
			this.titleText = titleText;
			this.subtitleText = subtitleText;
			this.valueText = valueText;
			this.labelText = labelText;
			this.detailText = detailText;
			this.footerTextDescription = footerTextDescription;
			this.dividerTop = dividerTop;
			this.dividerBottom = dividerBottom;
	}
	/**
	 * Uses the default DataBindingComponent held by DataBindingUtil. With attachToRoot true the
	 * inflated layout is added to root, as with LayoutInflater.
	 */
	public static DashboardCellItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Overload with an explicit component. inflateInternal returns a plain ViewDataBinding that is
	 * cast here, so the cast fails unless the layout's binding is a subclass of this type.
	 */
	@Deprecated
	public static DashboardCellItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		return ((DashboardCellItemBinding)ViewDataBinding.inflateInternal(inflater, br.com.velrerix.ministerionovosrumos.R.layout.dashboard_cell_item, root, attachToRoot, bindingComponent));
	}
}
