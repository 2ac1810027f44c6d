/*
 * Abstract binding for a layout holding a bottom navigation bar. It exposes only the
 * BottomNavigationView; the FrameLayout passed to the constructor is not kept.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainBottomNavigationBinding extends ViewDataBinding {

    public final BottomNavigationView bottomNavigation;

    protected MainBottomNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout navigationLayout, BottomNavigationView bottomNavigation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
    }

}
