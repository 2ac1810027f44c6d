/*
 * Abstract binding for a screen made of fragment containers, a scroll view, a header and an avatar
 * image. Of these, only the nested ToolbarBinding2 is kept as a public field, stored after the
 * base class is set up.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludedFragmentContainerBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding2 includedToolbar;

    protected IncludedFragmentContainerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.fragment.app.FragmentContainerView includedBottomNavigation,
        androidx.fragment.app.FragmentContainerView includedContent,
        androidx.core.widget.NestedScrollView scrollView,
        androidx.constraintlayout.widget.ConstraintLayout headerLayout,
        br.com.velrerix.presentation.base.components.RoundCornerImageView imgAvatar,
        ToolbarBinding2 includedToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
    }
}
