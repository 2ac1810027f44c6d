/*
 * Abstract base for a layout with a RoundCornerImageView and a title. It forwards only the root
 * and local field count to ViewDataBinding.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.components.RoundCornerImageView;

public abstract class RoundImageBindingBase extends ViewDataBinding {
    protected RoundImageBindingBase(Object _bindingComponent, View aRoot, int localFieldCount, RoundCornerImageView roundImage, TextView titleText) {
        super(_bindingComponent, aRoot, localFieldCount);
    }
}
