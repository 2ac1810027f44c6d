/*
 * Binds the payment-value screen to a PaymentViewModel. Three observed sources feed dirty bits
 * through onFieldChange: donationType LiveData (0x1), the amount ObservableField (0x2) and
 * hintMessage LiveData (0x4). setViewModel sets 0x8, and invalidateAll sets the setup bit 0x10.
 * executeBindings refreshes each view group only when one of its source bits is dirty. Input flows
 * back through valueTextWatcher into amount, and the two ClickListener callbacks pass clicks to
 * the view model.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.velrerix.generated.callback.ClickListener;
import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.presentation.donation.options.DonationOptionsBindingAdapters;
import br.com.velrerix.presentation.paymentnew.fragments.DonationPaymentViewModel;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

public class PaymentValueBinding extends PaymentFragmentBinding4 implements ClickListener.ClickHandler {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// These two views have ids but no expressions, so they take indices 9 and 10 of the
		// eleven-slot array.
		sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.payment_select_value_content, 9);
		sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.payment_select_value_label, 10);
	}
	private final androidx.appcompat.widget.AppCompatImageView mboundView2;
	private final View mboundView3;
	private final android.view.View.OnClickListener mCallback8;
	private final android.view.View.OnClickListener mCallback7;

	public PaymentValueBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}
	private PaymentValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 3 matches the three registrations made in executeBindings: slot 0
		// donationType, slot 1 amount, slot 2 hintMessage.
		super(bindingComponent, root, 3
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (android.view.View) bindings[1]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
			, (com.google.android.material.button.MaterialButton) bindings[8]
			, (com.google.android.material.textfield.TextInputEditText) bindings[7]
			, (com.google.android.material.textfield.TextInputLayout) bindings[6]
			, (android.widget.TextView) bindings[10]
			, (android.widget.TextView) bindings[5]
			, (android.widget.LinearLayout) bindings[2]
			);
		// Indices 3 and 4 are kept under the names mboundView2 and mboundView3. They are the
		// clickable icon and the view whose visibility is its opposite.
		this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
		this.mboundView2.setTag(null);
		this.mboundView3 = (android.view.View) bindings[4];
		this.mboundView3.setTag(null);
		this.rootLayout.setTag(null);
		this.divider.setTag(null);
		this.submitButton.setTag(null);
		this.textInputEditText.setTag(null);
		this.textView.setTag(null);
		this.textViewTax.setTag(null);
		this.valueSummary.setTag(null);
		setRootTag(root);
		// Each ClickListener carries the source id that onClick switches on: 2 for the submit
		// button and 1 for the icon.
		mCallback8 = new ClickListener(this, 2);
		mCallback7 = new ClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Only the setup bit stays pending. Since 0x10 is in every mask executeBindings
				// tests, the first pass fills every view and attaches the listeners.
				mDirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void setViewModel(PaymentViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
				mDirtyFlags |= 0x8L;
		}
		// Bit 0x8 appears in every read mask, so the rebind re-reads all values from the new view
		// model and moves each observer to its sources.
		notifyPropertyChanged(22);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Sends a change from an observed source to its bit. The cast for each case follows the
		// slot used when registering in executeBindings.
		switch (localFieldId) {
			case 0 :
				return onChangeDonationType((androidx.lifecycle.LiveData<br.com.velrerix.domain.model.donation.DonationType>) object, fieldId);
			case 1 :
				return onChangeAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 2 :
				return onChangeDonationAmount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeDonationType(androidx.lifecycle.LiveData<br.com.velrerix.domain.model.donation.DonationType> DonationType, int fieldId) {
		// Only field id 0 counts as a change; any other id is ignored and no rebind follows. The
		// two handlers below follow the same rule.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeAmount(androidx.databinding.ObservableField<java.lang.String> Amount, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeDonationAmount(androidx.lifecycle.LiveData<java.lang.Integer> DonationAmount, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel viewModel = mViewModel;
		boolean paymentFragmentParamsIconVisible = false;
		java.lang.String viewModelGetAmount = null;
		java.lang.String donationTypeGetValueGetName = null;
		boolean paymentFragmentParamsValueSummaryVisible = false;
		boolean paymentFragmentParamsDividerVisible = false;
		boolean paymentFragmentParamsIconHidden = false;
		java.lang.Integer viewModelGetHintMessageGetValue = null;

		// 0x1f is the union of all five bits, so this block is skipped only when nothing is dirty.
		if ((dirtyFlags & 0x1fL) != 0) {
				// 0x1a is amount 0x2 plus viewModel 0x8 plus setup 0x10. When only the amount
				// changes (dirty 0x2), this is the only read block that runs.
				if ((dirtyFlags & 0x1aL) != 0) {
					androidx.databinding.ObservableField<java.lang.String> viewModelGetAmount1 = null;
					if (viewModel != null) {
						// read viewModel.amount
						viewModelGetAmount1 = viewModel.getAmount();
					}
					// Re-registering slot 1 points the observer at the current amount field, so a
					// replaced view model's field no longer drives this binding.
					updateRegistration(1, viewModelGetAmount1);
					if (viewModelGetAmount1 != null) {
						// read viewModel.amount.get()
						viewModelGetAmount = viewModelGetAmount1.get();
					}
				}
				// 0x19 is donationType 0x1 plus viewModel 0x8 plus setup 0x10. Each link from
				// viewModel to the donation type's value is null-checked, so a null anywhere
				// leaves the tax text null.
				if ((dirtyFlags & 0x19L) != 0) {
					DonationPaymentViewModel viewModelPaymentFragmentParams = null;
					androidx.lifecycle.LiveData<br.com.velrerix.domain.model.donation.DonationType> donationTypeData = null;
					br.com.velrerix.domain.model.donation.DonationType donationTypeGetValue = null;
					if (viewModel != null) {
						// read viewModel.paymentFragmentParams
						viewModelPaymentFragmentParams = viewModel.getPaymentFragmentParams();
					}
					if (viewModelPaymentFragmentParams != null) {
						// read viewModel.paymentFragmentParams.donationType
						donationTypeData = viewModelPaymentFragmentParams.getGetDonationType();
					}
					updateLiveDataRegistration(0, donationTypeData);
					if (donationTypeData != null) {
						// read viewModel.paymentFragmentParams.donationType.value
						donationTypeGetValue = donationTypeData.getValue();
					}
					if (donationTypeGetValue != null) {
						// read viewModel.paymentFragmentParams.donationType.value.getName()
						donationTypeGetValueGetName = donationTypeGetValue.getName();
					}
					// The visibility switches are read only for viewModel or setup changes. A
					// donationType change alone (dirty 0x1) skips them and leaves those views as
					// they are.
					if ((dirtyFlags & 0x18L) != 0) {
						if (viewModelPaymentFragmentParams != null) {
							// read viewModel.paymentFragmentParams.iconVisible
							paymentFragmentParamsIconVisible = viewModelPaymentFragmentParams.isIconVisible();
							// read viewModel.paymentFragmentParams.valueSummaryVisible
							paymentFragmentParamsValueSummaryVisible = viewModelPaymentFragmentParams.isValueSummaryVisible();
							// read viewModel.paymentFragmentParams.dividerVisible
							paymentFragmentParamsDividerVisible = viewModelPaymentFragmentParams.isDividerVisible();
						}
						// read !viewModel.paymentFragmentParams.iconVisible
						paymentFragmentParamsIconHidden = !paymentFragmentParamsIconVisible;
					}
				}
				// 0x1c is hintMessage 0x4 plus viewModel 0x8 plus setup 0x10. A null LiveData or
				// value passes a null Integer to setHintResource.
				if ((dirtyFlags & 0x1cL) != 0) {
						androidx.lifecycle.LiveData<java.lang.Integer> viewModelGetHintMessage = null;
						if (viewModel != null) {
							// read viewModel.hintMessage
							viewModelGetHintMessage = viewModel.getHintMessageLiveData();
						}
						updateLiveDataRegistration(2, viewModelGetHintMessage);
						if (viewModelGetHintMessage != null) {
							// read viewModel.hintMessage.value
							viewModelGetHintMessageGetValue = viewModelGetHintMessage.getValue();
						}
				}
		}
		// Done only on the setup pass. The click listeners, the amount input setup and the text
		// watcher are attached once and kept through later rebinds.
		if ((dirtyFlags & 0x10L) != 0) {
			this.mboundView2.setOnClickListener(mCallback7);
			this.submitButton.setOnClickListener(mCallback8);
			DonationOptionsBindingAdapters.setupAmountInput(this.textInputEditText, true);
			TextViewBindingAdapter.setTextWatcher(this.textInputEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, valueTextWatcher);
		}
		if ((dirtyFlags & 0x18L) != 0) {
			BindingAdapters.setVisible(this.mboundView2, paymentFragmentParamsIconVisible);
			// The two views alternate. When iconVisible is false, which includes a null
			// paymentFragmentParams, mboundView2 is hidden and mboundView3 is shown.
			BindingAdapters.setVisible(this.mboundView3, paymentFragmentParamsIconHidden);
			BindingAdapters.setVisible(this.divider, paymentFragmentParamsDividerVisible);
			BindingAdapters.setVisible(this.valueSummary, paymentFragmentParamsValueSummaryVisible);
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			// An amount set by typing comes back here as dirty 0x2 through the slot 1
			// registration.
			TextViewBindingAdapter.setText(this.textInputEditText, viewModelGetAmount);
		}
		if ((dirtyFlags & 0x1cL) != 0) {
			BindingAdapters.setHintResource(this.textView, viewModelGetHintMessageGetValue);
		}
		if ((dirtyFlags & 0x19L) != 0) {
			TextViewBindingAdapter.setText(this.textViewTax, donationTypeGetValueGetName);
		}
	}
	@Override
	public final void onClick(int sourceId, android.view.View callbackArg_0) {
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;
		// viewModel
		br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel viewModel = mViewModel;

		// Source ids other than 1 and 2 do nothing, and a null view model turns each click into a
		// no-op.
		switch(sourceId) {
			case 1: {
						// viewModel != null
						viewModelJavaLangObjectNull = (viewModel) != (null);
						if (viewModelJavaLangObjectNull) {
							viewModel.goToLoadOptions();
						}
				break;
			}
			case 2: {
						// viewModel != null
						viewModelJavaLangObjectNull = (viewModel) != (null);
						if (viewModelJavaLangObjectNull) {
							viewModel.submitValue();
						}
				break;
			}
		}
	}
	/**
	 * Inverse side of the amount binding: it reads the edit text as a String and sets it into
	 * viewModel.amount. Nothing is written when the view model or its amount field is null.
	 * Setting the field notifies the slot 1 registration, which marks 0x2.
	 */
	private InverseBindingListener valueTextWatcher = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.amount.get()
			//         is viewModel.amount.set((java.lang.String) callbackArg_0)
			java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(PaymentValueBinding.this.textInputEditText);
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel.amount
			androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
			// viewModel.amount != null
			boolean viewModelAmountJavaLangObjectNull = false;
			// viewModel
			br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel viewModel = mViewModel;

			// viewModel != null
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {
				viewModelAmount = viewModel.getAmount();

				// viewModel.amount != null
				viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
				if (viewModelAmountJavaLangObjectNull) {
					viewModelAmount.set(callbackArg0);
				}
			}
		}
	};
	/**
	 * All bits are set until the constructor's invalidateAll narrows them to 0x10.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): viewModel.paymentFragmentParams.donationType
		flag 1 (0x2L): viewModel.amount
		flag 2 (0x4L): viewModel.hintMessage
		flag 3 (0x8L): viewModel
		flag 4 (0x10L): null
	flag mapping end*/
}
