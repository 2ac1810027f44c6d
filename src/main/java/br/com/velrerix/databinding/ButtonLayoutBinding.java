/*
 * Declares the abstract binding holder for a button layout. It exposes the button and its
 * LinearLayout container as public views and keeps a Refreshable view model, which subclasses
 * receive through setViewModel.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.binding.Refreshable;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonLayoutBinding extends ViewDataBinding {
    public final LinearLayout container;

    protected Refreshable mViewModel;
    public final MaterialButton button;

    protected ButtonLayoutBinding(Object _bindingComponent, View aRoot, int localFieldCount, MaterialButton button, TextView title, LinearLayout container) {
        super(_bindingComponent, aRoot, localFieldCount);
        this.button = button;
        this.container = container;
    }

    /**
     * This is abstract, so each subclass decides how the Refreshable reaches the views.
     */
    public abstract void setViewModel(Refreshable viewModel);
}
