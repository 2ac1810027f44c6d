/*
 * Abstract binding for a layout with a FragmentContainerView; its constructor passes only the
 * component, the root and the local field count to ViewDataBinding and keeps no view reference.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding5 extends ViewDataBinding {

    protected FragmentContainerBinding5(Object _bindingComponent, View _root, int _localFieldCount,
        FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
