/*
 * Abstract base extended by DownloadHomeFragmentBinding, which passes in its fragment container
 * view; the constructor forwards the component, root and local field count to ViewDataBinding.
 */
package br.com.velrerix.databinding;

import android.view.View;

public abstract class FragmentContainerViewBinding extends androidx.databinding.ViewDataBinding {

    protected FragmentContainerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView downloadHomeFragment
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
