/*
 * Abstract binding base with no view fields or variables that forwards the component, root and
 * local field count to ViewDataBinding.
 */
package br.com.velrerix.databinding;

import android.view.View;

public abstract class EmptyLayoutBinding extends androidx.databinding.ViewDataBinding {

    protected EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
