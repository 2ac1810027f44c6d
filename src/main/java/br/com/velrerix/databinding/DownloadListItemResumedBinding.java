/*
 * Holds typed references to the views of a resumed download list row (an icon, title, subtitle,
 * status image and action image) plus the DownloadListModel bound to it. A subclass supplies the
 * views through the constructor and implements setModel. Rows are created through inflate, which
 * passes the parent and the attach flag straight to ViewDataBinding.inflateInternal.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListModel;

public abstract class DownloadListItemResumedBinding extends ViewDataBinding {

    /**
     * Backing field for the bindable model. It stays null until something assigns it, and this
     * class offers no getter for it.
     */
    @Bindable
    protected DownloadListModel downloadListModel;

    @NonNull
    public final AppCompatImageView imgIcon;
    @NonNull
    public final AppCompatTextView txtTitle;
    @NonNull
    public final AppCompatImageView imgStatus;
    @NonNull
    public final AppCompatImageView imgAction;
    @NonNull
    public final AppCompatTextView txtSubtitle;

    protected DownloadListItemResumedBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imgIcon,
        LinearLayout layoutDownload, AppCompatTextView txtTitle,
        AppCompatImageView imgStatus, AppCompatImageView imgAction, AppCompatTextView txtSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.txtTitle = txtTitle;
        this.imgStatus = imgStatus;
        this.imgAction = imgAction;
        this.txtSubtitle = txtSubtitle;
    }

    public abstract void setModel(@Nullable DownloadListModel model);

    @NonNull
    public static DownloadListItemResumedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // For list rows, pass the RecyclerView parent as root with attachToRoot false. The row
        // then takes its layout parameters from the parent without being added to it yet.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static DownloadListItemResumedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DownloadListItemResumedBinding>inflateInternal(inflater, R.layout.download_list_item_resumed, root, attachToRoot, component);
    }
}
