/*
 * Abstract base for the report item layout. It exposes the image, title and container views and
 * holds a Refreshable view model that subclasses bind through setViewModel.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.binding.Refreshable;

abstract public class ReportItemBinding extends ViewDataBinding {

	public final android.widget.ImageView imageView;
	public final android.widget.LinearLayout container;
	public final android.widget.TextView titleView;
	/**
	 * Protected so the concrete binding can keep the view model it binds; it stays null until one
	 * is set.
	 */
	protected Refreshable mViewModel;

	protected ReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.google.android.material.button.MaterialButton button
		, android.widget.ImageView imageView
		, android.widget.TextView titleView
		, android.widget.LinearLayout container
		) {
		super(_bindingComponent, _root, _localFieldCount);
			this.imageView = imageView;
			this.titleView = titleView;
			this.container = container;
	}
	public abstract void setViewModel(Refreshable ViewModel);
}
