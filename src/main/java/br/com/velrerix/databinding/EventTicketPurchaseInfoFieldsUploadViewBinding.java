/*
 * Abstract data binding for the upload field view of the ticket purchase form. It exposes the file
 * name text view and holds an EventTicketInfoFieldFileModel set through the abstract setter. The
 * layout can be inflated with or without a parent.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldFileModel;

public abstract class EventTicketPurchaseInfoFieldsUploadViewBinding extends ViewDataBinding {
  public final AppCompatTextView fileNameText;

  /**
   * Null until setFileModel runs; getFileModel returns it as it is.
   */
  protected EventTicketInfoFieldFileModel mFileModel;

  protected EventTicketPurchaseInfoFieldsUploadViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView fileNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileNameText = fileNameText;
  }

  public abstract void setFileModel(EventTicketInfoFieldFileModel mFileModel);

  @Nullable
  public EventTicketInfoFieldFileModel getFileModel() {
      return mFileModel;
  }

  public static EventTicketPurchaseInfoFieldsUploadViewBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventTicketPurchaseInfoFieldsUploadViewBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; the view is
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.event_ticket_purchase_info_fields_upload_view, root, attachToRoot, component);
  }
}
