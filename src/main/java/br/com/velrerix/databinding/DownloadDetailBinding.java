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

/**
 * Base binding for the download detail screen. Subclasses supply setViewModel and the bind logic.
 */
public abstract class DownloadDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ScaleImageView coverImage;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextLabelItemBinding labelSection;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppBarBinding appBarBinding;

    @NonNull
    public final ToolbarBinding toolbarBinding;

    @NonNull
    public final AppCompatTextView footerView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected DownloadDetailViewModel viewModel;

    /**
     * Some arguments are never stored: relatedDownloadsContainer is not kept in a field. The value
     * passed as downloadsView ends up in subtitleView, while the subtitleView argument is dropped.
     */
    protected DownloadDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                    AppBarLayout appBarLayout,
                                    CollapsingToolbarLayout collapsingToolbar,
                                    ScaleImageView coverImageView,
                                    LinearLayout container,
                                    AppCompatTextView titleView,
                                    AppCompatTextView subtitleView,
                                    View divider,
                                    TextLabelItemBinding labelSection,
                                    ConstraintLayout contentLayout,
                                    AppCompatTextView downloadsView,
                                    AppBarBinding appBarBinding,
                                    ToolbarBinding toolbarBinding,
                                    AppCompatTextView footerView,
                                    FragmentContainerView relatedDownloadsContainer,
                                    MaterialButton actionButton,
                                    Toolbar toolbar
                                    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.coverImage = coverImageView;
        this.container = container;
        this.titleView = titleView;
        this.divider = divider;
        this.labelSection = labelSection;
        this.contentLayout = contentLayout;
        this.subtitleView = downloadsView;
        this.appBarBinding = appBarBinding;
        this.toolbarBinding = toolbarBinding;
        this.footerView = footerView;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable DownloadDetailViewModel viewModel);
}
