/*
 * Abstract binding base that only forwards the component, root and local field count to
 * ViewDataBinding.
 */
package br.com.velrerix.databinding;

import android.view.View;

public abstract class FragmentContainerHostBinding extends androidx.databinding.ViewDataBinding {

    protected FragmentContainerHostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView fragmentContainerHost
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
