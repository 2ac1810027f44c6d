/*
 * Base binding for a download detail screen with a collapsing app bar, a cover image, title,
 * category and description texts, a download button and two nested bindings. A subclass passes the
 * mapped views to the constructor, which copies most of them into public final fields. The
 * subclass also implements setViewModel, which supplies the DownloadDetailViewModel held in the
 * bindable field.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.presentation.base.components.ScaleImageView;
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class DownloadDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Filled from the constructor argument coverImageView; the field and the parameter have
     * different names.
     */
    @NonNull
    public final ScaleImageView coverImage;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextLabelItemBinding labelSection;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Nested binding of type DownloadViewEmptyBinding; its views are reached through this object.
     */
    @NonNull
    public final DownloadViewEmptyBinding appBarBinding;

    /**
     * Nested binding of type ActionButtonBinding, kept apart from the plain Toolbar field below.
     */
    @NonNull
    public final ActionButtonBinding toolbarBinding;

    @NonNull
    public final AppCompatTextView categoryText;

    @NonNull
    public final MaterialButton downloadButton;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected DownloadDetailViewModel viewModel;

    /**
     * Some arguments are never stored: the description label and relatedDownloadsContainer are not
     * kept in fields.
     */
    protected DownloadDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                    AppBarLayout appBarLayout,
                                    CollapsingToolbarLayout collapsingToolbar,
                                    ScaleImageView coverImageView,
                                    LinearLayout container,
                                    AppCompatTextView descriptionText,
                                    AppCompatTextView descriptionLabel,
                                    View divider,
                                    TextLabelItemBinding labelSection,
                                    ConstraintLayout contentLayout,
                                    AppCompatTextView titleText,
                                    DownloadViewEmptyBinding appBarBinding,
                                    ActionButtonBinding toolbarBinding,
                                    AppCompatTextView categoryText,
                                    FragmentContainerView relatedDownloadsContainer,
                                    MaterialButton downloadButton,
                                    Toolbar toolbar
                                    ) {
        // Arguments are assigned without checks, so a null passed here leaves a @NonNull field
        // null.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.coverImage = coverImageView;
        this.container = container;
        this.descriptionText = descriptionText;
        this.divider = divider;
        this.labelSection = labelSection;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.appBarBinding = appBarBinding;
        this.toolbarBinding = toolbarBinding;
        this.categoryText = categoryText;
        this.downloadButton = downloadButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable DownloadDetailViewModel viewModel);
}
