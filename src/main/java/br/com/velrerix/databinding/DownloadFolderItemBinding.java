/*
 * Declares the typed base for a download-folder row: it holds the folder image, title and subtitle
 * views and the bound DownloadFolder, while subclasses implement setDownloadFolder and the binding
 * logic. Both inflate overloads inflate the download_folder_item layout, and the three-argument
 * overload delegates to the deprecated four-argument one with the default binding component.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import br.com.velrerix.domain.model.download.DownloadFolder;

public abstract class DownloadFolderItemBinding extends ViewDataBinding {

    protected DownloadFolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , br.com.velrerix.presentation.base.components.RoundCornerImageView folderImage
        , androidx.appcompat.widget.AppCompatTextView folderTitle
        , androidx.appcompat.widget.AppCompatTextView folderSubtitle
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.folderImage = folderImage;
        this.folderTitle = folderTitle;
        this.folderSubtitle = folderSubtitle;
    }

    public abstract void setDownloadFolder(DownloadFolder DownloadFolder);

    public final br.com.velrerix.presentation.base.components.RoundCornerImageView folderImage;
    public final androidx.appcompat.widget.AppCompatTextView folderTitle;
    public final androidx.appcompat.widget.AppCompatTextView folderSubtitle;
    /**
     * The field is protected so the implementing subclass can store the bound folder and read it
     * back.
     */
    protected br.com.velrerix.domain.model.download.DownloadFolder downloadFolder;

    @Deprecated
    public static DownloadFolderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<DownloadFolderItemBinding>inflateInternal(inflater, br.com.velrerix.ministerionovosrumos.R.layout.download_folder_item, root, attachToRoot, bindingComponent);
    }
    public static DownloadFolderItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
