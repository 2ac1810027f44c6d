/*
 * Abstract binding for a tabbed screen. It keeps the background and header images, a ViewPager, a
 * TabLayout, a title text, a Toolbar and the CoordinatorLayout as public final fields. It has no
 * inflate method or bindable variable; a subclass supplies the views through the constructor.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class TabbedPagerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgBackground;
    @NonNull
    public final ImageView imgHeader;
    @NonNull
    public final ViewPager pager;
    /**
     * TabLayout.setupWithViewPager(pager) can fill these tabs from the pager's adapter, one tab
     * per page.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CoordinatorLayout coordinator;

    protected TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgBackground, ImageView imgHeader, ViewPager pager,
        com.google.android.material.tabs.TabLayout tabs, TextView txtTitle, Toolbar toolbar,
        CoordinatorLayout coordinator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBackground = imgBackground;
        this.imgHeader = imgHeader;
        this.pager = pager;
        this.tabs = tabs;
        this.txtTitle = txtTitle;
        this.toolbar = toolbar;
        this.coordinator = coordinator;
    }
}
