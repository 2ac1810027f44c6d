/*
 * Abstract base for a list layout with a PowerfulRecyclerView inside a LinearLayout. It hands only
 * the root and local field count to ViewDataBinding.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;

public abstract class RecyclerListBindingBase extends ViewDataBinding {
    protected RecyclerListBindingBase(Object _bindingComponent, View aRoot, int localFieldCount, LinearLayout root, PowerfulRecyclerView recyclerView) {
        super(_bindingComponent, aRoot, localFieldCount);
    }
}
