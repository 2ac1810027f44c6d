/*
 * Gives the live-detail form screen typed access to its navigation buttons, its terms and
 * newsletter checkboxes, its name, email and phone inputs with their TextInputLayout wrappers, a
 * country code picker, a profile image, a hint text, a scroll view, the root constraint layout and
 * an optional nested ProgressLayoutBinding. The constructor copies each kept reference into a
 * final field once, and inflate builds the layout without a parent and wraps it. The class
 * declares no bindable variable, so callers read and write the form through these fields.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public abstract class LiveDetailAcceptJesusFragmentBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnNext;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnPrevious;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnCancel;
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox chkTerms;
    @NonNull
    public final TextInputEditText inputName;
    @NonNull
    public final TextInputEditText inputEmail;
    @NonNull
    public final TextInputEditText inputPhone;
    @NonNull
    public final ImageView imgProfile;
    @NonNull
    public final CountryCodePicker countryPicker;
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox chkNewsletter;
    @NonNull
    public final FrameLayout frameContent;

    /**
     * The TextInputLayout wrappers are separate from the edit texts, so error or hint state set on
     * a wrapper does not change the text in the field.
     */
    @NonNull
    public final TextInputLayout layoutName;
    @NonNull
    public final TextInputLayout layoutEmail;
    @NonNull
    public final TextInputLayout layoutPhone;
    @NonNull
    public final TextView txtHint;
    /**
     * This is the only field marked nullable, so callers should check it before reaching into the
     * progress layout.
     */
    @Nullable
    public final ProgressLayoutBinding includedProgress;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The rootLayout_0 argument lands in the rootLayout field, and includedProgress may arrive as
     * null.
     */
    protected LiveDetailAcceptJesusFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.google.android.material.button.MaterialButton btnNext,
        com.google.android.material.button.MaterialButton btnPrevious,
        com.google.android.material.button.MaterialButton btnCancel,
        com.google.android.material.checkbox.MaterialCheckBox chkTerms,
        TextInputEditText inputName, TextInputEditText inputEmail, TextInputEditText inputPhone,
        ImageView imgProfile, CountryCodePicker countryPicker,
        com.google.android.material.checkbox.MaterialCheckBox chkNewsletter, FrameLayout frameContent,
        TextInputLayout layoutName, TextInputLayout layoutEmail, TextInputLayout layoutPhone,
        TextView txtHint, TextView txtNote, ScrollView scrollView,
        ConstraintLayout rootLayout_0, ProgressLayoutBinding includedProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnPrevious = btnPrevious;
        this.btnCancel = btnCancel;
        this.chkTerms = chkTerms;
        this.inputName = inputName;
        this.inputEmail = inputEmail;
        this.inputPhone = inputPhone;
        this.imgProfile = imgProfile;
        this.countryPicker = countryPicker;
        this.chkNewsletter = chkNewsletter;
        this.frameContent = frameContent;
        this.layoutName = layoutName;
        this.layoutEmail = layoutEmail;
        this.layoutPhone = layoutPhone;
        this.txtHint = txtHint;
        this.scrollView = scrollView;
        this.rootLayout = rootLayout_0;
        this.includedProgress = includedProgress;
    }

    @NonNull
    public static LiveDetailAcceptJesusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the DataBindingUtil default component. The root comes back detached, ready to be
        // returned from a fragment's onCreateView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static LiveDetailAcceptJesusFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent, the root's layout_width and layout_height are not turned into layout
        // params until the view is added to a container.
        return ViewDataBinding.<LiveDetailAcceptJesusFragmentBinding>inflateInternal(inflater, R.layout.live_detail_accept_jesus_fragment, null, false, component);
    }
}
