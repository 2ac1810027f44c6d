/*
 * Holds typed references to a list cell's image, title, subtitle and divider, plus a
 * ConstraintLayout Group, for rows built from the material cell layout. Instances come from
 * inflate with a parent and an attach flag, so the row can take its layout params from the list it
 * goes into.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;

public abstract class MaterialCellItemBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group applies visibility and elevation changes to all its referenced
     * views at once, so hiding the group hides them together.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final TextView txtSubtitle;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView imgCell;
    @NonNull
    public final TextView txtTitle;

    protected MaterialCellItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton btnVerMais, Group group,
        Guideline guideLeft, Guideline guideRight, Guideline guideTop, Guideline guideBottom,
        ImageView imgCell, TextView numberText, TextView txtTitle, TextView txtSubtitle, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.imgCell = imgCell;
        this.txtTitle = txtTitle;
        this.txtSubtitle = txtSubtitle;
        this.divider = divider;
    }

    @NonNull
    public static MaterialCellItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the DataBindingUtil default component. Passing attachToRoot true adds the row to
        // root at once, which RecyclerView adapters must avoid.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static MaterialCellItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MaterialCellItemBinding>inflateInternal(inflater, R.layout.material_cell_item, root, attachToRoot, component);
    }
}
