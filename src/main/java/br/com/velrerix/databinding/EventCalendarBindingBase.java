/*
 * Abstract base for the calendar binding that forwards only the root and local field count to
 * ViewDataBinding.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class EventCalendarBindingBase extends ViewDataBinding {
    protected EventCalendarBindingBase(Object _bindingComponent, View aRoot, int localFieldCount, FragmentContainerView eventCalendarFragment) {
        super(_bindingComponent, aRoot, localFieldCount);
    }
}
