/*
 * Binds a donation success screen under a CoordinatorLayout to a PaymentViewModel: some labels and
 * the container follow the selected donation, one label follows the summary LiveData, one takes a
 * confirmation message, and three buttons forward clicks to the view model. Setting the view model
 * or a change in an observed value sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then snapshots the bits and updates only the views whose mask matches. Clicks return through
 * onClick carrying the id each listener was built with.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.donation.DonationSuccessUI;
import br.com.velrerix.presentation.donation.DonationSuccessUIComponents;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;
import br.com.velrerix.presentation.binding.BindingAdapters;

public class DonationSuccessBinding extends PaymentFragmentBinding6 implements br.com.velrerix.generated.callback.ClickListener.OnClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the payment success LinearLayout is mapped by id, into slot 10; slots 0 to 9 are the
    // views whose binding tags the constructor clears.
    sViewsWithIds.put(R.id.viewPaymentSuccess, 10);
  }
  /**
   * Bit layout: 0x1 summary LiveData (local id 0), 0x2 selected donation field (local id 1), 0x4
   * view model set, 0x8 full invalidation; -1 marks every bit pending.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
  // listeners
  private final android.view.View.OnClickListener clickListener3;
  private final android.view.View.OnClickListener clickListener1;
  private final android.view.View.OnClickListener clickListener2;

  public DonationSuccessBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private DonationSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots, matching local ids 0 and 1 used by updateLiveDataRegistration and
    // updateRegistration in executeBindings.
    super(bindingComponent, root, 2
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (android.widget.LinearLayout) bindings[10]
        );
    this.firstButton.setTag(null);
    this.firstLabel.setTag(null);
    this.container.setTag(null);
    this.secondLabel.setTag(null);
    this.thirdLabel.setTag(null);
    this.secondButton.setTag(null);
    this.fourthLabel.setTag(null);
    this.fifthLabel.setTag(null);
    this.thirdButton.setTag(null);
    this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinatorRoot.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener3 = new br.com.velrerix.generated.callback.ClickListener(this, 3);
    this.clickListener1 = new br.com.velrerix.generated.callback.ClickListener(this, 1);
    this.clickListener2 = new br.com.velrerix.generated.callback.ClickListener(this, 2);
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
      // Setting only 0x8 still runs every block in executeBindings, since each mask there (0xc,
      // 0xd, 0xe, 0x8) contains that bit.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public void setViewModel(@Nullable br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Notifies observers of this binding with the generated id of the view model property, then
    // schedules the pass that bit 0x4 drives.
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeDonationSuccessUI((androidx.databinding.ObservableField<br.com.velrerix.presentation.donation.DonationSuccessUI>) object, fieldId);
    }
    return false;
  }
  /**
   * Despite its name, this handles the summary LiveData registered at local id 0.
   */
  private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> u, int fieldId) {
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
  private boolean onChangeDonationSuccessUI(androidx.databinding.ObservableField<br.com.velrerix.presentation.donation.DonationSuccessUI> ObservableField, int fieldId) {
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

  /**
   * The view model is read once into a local, so a concurrent setViewModel cannot null it between
   * the check and the call; with no view model a click does nothing.
   */
  @Override
  public final void onClick(int callbackId, android.view.View callbackArg0) {
    switch(callbackId) {
      case 1: {
        // localize variables for thread safety
        br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel viewModel = this.viewModel;
        boolean JavaLangObjectNull = (viewModel) != (null);
        if (JavaLangObjectNull) {
          viewModel.updateSummary();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.finishDonation();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.reset();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing inside the lock means a change arriving while views update sets fresh
      // bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      // These defaults stand whenever a link in the chain is null: resource ids stay 0, the billet
      // flag false and the strings null, and they are still written to the views.
      int selectedDonationUIComponentsSubtitleResource = 0;
      int selectedDonationUIComponentsTitleResource = 0;
      PaymentViewModel viewModel = this.viewModel;
      boolean selectedDonationUIBillet = false;
      DonationSuccessUIComponents selectedDonationUIComponents = null;
      DonationSuccessUI selectedDonationUIGet = null;
      String selectedDonationUIBarcodeFormatted = null;
      String viewModelConfirmationMessage = null;
      ObservableField<DonationSuccessUI> viewModelGetSelectedDonation = null;
      LiveData<String> viewModelGetSummary = null;
      boolean viewModelGetSummaryJavaLangObjectNull = false;

      // Example: a summary change alone sets 0x1, which matches 0xd but not 0xc or 0xe, so only
      // the summary is read and only secondLabel is updated below.
      if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xcL) != 0) {
          if (viewModel != null) {
            viewModelConfirmationMessage = viewModel.getConfirmationMessage(getRoot().getContext());
          }
        }
        if ((dirtyFlags & 0xdL) != 0) {
          if (viewModel != null) {
            viewModelGetSummary = viewModel.getSummary();
          }
          // The registration is refreshed every time this block runs, even with null, so a new
          // view model's LiveData replaces the old observer in slot 0.
          updateLiveDataRegistration(0, viewModelGetSummary);

          // the summary text is visible only while a summary value is present
          viewModelGetSummaryJavaLangObjectNull =
              (viewModelGetSummary != null ? viewModelGetSummary.getValue() : null) != null;
        }
        // 0xe covers a selected donation change, a new view model or full invalidation; the reads
        // drill from the field's current value into its components.
        if ((dirtyFlags & 0xeL) != 0) {
          if (viewModel != null) {
            viewModelGetSelectedDonation = viewModel.getSelectedDonation();
          }
          updateRegistration(1, viewModelGetSelectedDonation);

          if (viewModelGetSelectedDonation != null) {
            selectedDonationUIGet = viewModelGetSelectedDonation.get();
          }
          if (selectedDonationUIGet != null) {
            selectedDonationUIComponents = selectedDonationUIGet.getDonationSuccessUIComponents();
            selectedDonationUIBarcodeFormatted = selectedDonationUIGet.getBarcodeFormatted();
            selectedDonationUIBillet = selectedDonationUIGet.isBillet();
          }
          if (selectedDonationUIComponents != null) {
            selectedDonationUIComponentsTitleResource = selectedDonationUIComponents.getTitleResource();
            selectedDonationUIComponentsSubtitleResource = selectedDonationUIComponents.getSubtitleResource();
          }
        }
      }
    // batch finished
      if ((dirtyFlags & 0xeL) != 0) {
        TextViewBindingAdapter.setText(this.firstLabel, selectedDonationUIBarcodeFormatted);
        BindingAdapters.setVisible(this.container, selectedDonationUIBillet);
        BindingAdapters.setVisible(this.secondButton, selectedDonationUIBillet);
        BindingAdapters.setTextResource(this.fourthLabel, selectedDonationUIComponentsSubtitleResource);
        BindingAdapters.setTextResource(this.fifthLabel, selectedDonationUIComponentsTitleResource);
      }
      // Listeners are attached only on full invalidation because the listener objects are fixed at
      // construction.
      if ((dirtyFlags & 0x8L) != 0) {
        this.firstButton.setOnClickListener(clickListener3);
        this.secondButton.setOnClickListener(clickListener1);
        this.thirdButton.setOnClickListener(clickListener2);
      }
      if ((dirtyFlags & 0xdL) != 0) {
        BindingAdapters.setVisible(this.secondLabel, viewModelGetSummaryJavaLangObjectNull);
      }
      // The message is read with the root view's context; nothing observable backs it, so it is
      // refreshed only on a new view model or full invalidation.
      if ((dirtyFlags & 0xcL) != 0) {
        TextViewBindingAdapter.setText(this.thirdLabel, viewModelConfirmationMessage);
      }
  }
}
