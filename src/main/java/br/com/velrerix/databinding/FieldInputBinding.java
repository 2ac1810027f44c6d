/*
 * Binds a labelled text input to a TextFieldModel with two-way text: the model's text field is
 * pushed into editText, and edits flow back through the inverse listener into that same field. The
 * model's error LiveData is handed to BindingAdapters.setErrorRes for the input layout, and its
 * label fills the label view. Bits from setViewModel, the two observed values and full
 * invalidation decide which views executeBindings touches.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.velrerix.presentation.event.model.TextFieldModel;
import br.com.velrerix.presentation.binding.BindingAdapters;

public class FieldInputBinding extends EventTicketPurchaseInfoFieldsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView label;
  @NonNull
  private final android.widget.LinearLayout container;
  // listeners
  private InverseBindingListener inputAttrChanged = new InverseBindingListener() {
    // Runs on each text change once setTextWatcher installs it; with no view model or no text
    // field the edit is not written anywhere.
    @Override
    public void onChange() {
      // Writes the edit text's content back into the view model's text value
      String textFieldTextValue = TextViewBindingAdapter.getTextString(editText);
      TextFieldModel viewModel1 = viewModel;
      boolean viewModelJavaLangObjectNull = (viewModel1) != (null);
      if (viewModelJavaLangObjectNull) {

        ObservableField<String> textValue = viewModel1.getTextValue();

        boolean viewModelTextValueSet = (textValue != null);
        if (viewModelTextValueSet) {
          textValue.set(textFieldTextValue);
        }
      }
    }
  };
  /**
   * Bit layout: 0x1 text field (local id 0), 0x2 error LiveData (local id 1), 0x4 view model set,
   * 0x8 full invalidation.
   */
  private long mDirtyFlags = -1L;

  public FieldInputBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private FieldInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        );
    this.editText.setTag(null);
    this.inputLayout.setTag(null);
    // Slot 0 is the root container and slot 1 the label; the parent constructor only receives
    // slots 3 and 2, so these two are held here.
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    this.label = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public void setViewModel(@Nullable br.com.velrerix.presentation.event.model.TextFieldModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Notifies observers with the generated id of the view model property, then schedules the pass
    // for bit 0x4.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onLiveDataChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onFieldChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
      default:
        return false;
    }
  }
  private boolean onLiveDataChanged(androidx.lifecycle.LiveData<java.lang.Integer> liveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      java.lang.Integer liveDataD = null;
      androidx.databinding.ObservableField<java.lang.String> tFieldTextValue = null;
      java.lang.String tFieldTextValueGet = null;
      androidx.lifecycle.LiveData<java.lang.Integer> liveData = null;
      java.lang.String viewModelLabel = null;
      br.com.velrerix.presentation.event.model.TextFieldModel viewModel = this.viewModel;

      if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xcL) != 0) {
          if (viewModel != null) {
            // read viewModel.getLabel()
            viewModelLabel = viewModel.getLabel();
          }
        }
        if ((dirtyFlags & 0xdL) != 0) {
          if (viewModel != null) {
            tFieldTextValue = viewModel.getTextValue();
          }
          // Refreshing slot 0 each time moves the observer to the current model's field; a null
          // field drops the old registration.
          updateRegistration(0, tFieldTextValue);

          if (tFieldTextValue != null) {
            tFieldTextValueGet = tFieldTextValue.get();
          }
        }
        // The error value is a possibly null Integer handed as is to setErrorRes.
        if ((dirtyFlags & 0xeL) != 0) {
          if (viewModel != null) {
            liveData = viewModel.getErrorMessageLiveData();
          }
          updateLiveDataRegistration(1, liveData);

          if (liveData != null) {
            liveDataD = liveData.getValue();
          }
        }
      }
    // batch finished
      if ((dirtyFlags & 0xdL) != 0) {
        // Writing the text triggers the inverse listener, but TextViewBindingAdapter.setText
        // leaves the view alone when the content is unchanged, so the round trip settles.
        TextViewBindingAdapter.setText(this.editText, tFieldTextValueGet);
      }
      // The watcher goes on only under full invalidation, which the constructor triggers, so edits
      // are captured from the first pass onward.
      if ((dirtyFlags & 0x8L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged) null,
            (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
            inputAttrChanged);
      }
      if ((dirtyFlags & 0xeL) != 0) {
        BindingAdapters.setErrorRes(this.inputLayout, liveDataD);
      }
      // The label is a plain read, not observed, so it changes only when the view model is set
      // again or on full invalidation.
      if ((dirtyFlags & 0xcL) != 0) {
        TextViewBindingAdapter.setText(this.label, viewModelLabel);
      }
  }
}
