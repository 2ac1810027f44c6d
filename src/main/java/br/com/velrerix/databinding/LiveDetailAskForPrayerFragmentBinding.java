/*
 * Abstract data-binding base for the ask-for-prayer screen shown from a live detail page. It keeps
 * final references to the form's buttons, text inputs, category dropdown and container layouts,
 * plus a nested binding for an included progress layout. The static inflate methods build it from
 * R.layout.live_detail_ask_for_prayer_fragment without a parent. Applying the
 * LiveDetailAskForPrayerViewModel is left to a concrete subclass.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LiveDetailAskForPrayerFragmentBinding extends ViewDataBinding {

    public final MaterialButton confirmButton;

    public final MaterialButton cancelButton;

    public final MaterialButton anonymousButton;

    public final MaterialButton helpButton;

    public final TextInputEditText messageInput;

    public final ImageView closeIcon;

    public final FrameLayout container;

    public final AutoCompleteTextView categoryDropdown;

    public final TextInputLayout nameInputLayout;

    public final TextInputLayout messageInputLayout;

    public final ScrollView scrollView;

    /**
     * contentLayout and rootLayout share a type and sit next to each other in the constructor.
     * Swapping those two arguments compiles but exchanges the views.
     */
    public final ConstraintLayout contentLayout;

    public final ConstraintLayout rootLayout;

    /**
     * A nested binding for an included layout. It is a separate binding object, so its views are
     * reached through it, not as fields of this class.
     */
    public final ProgressLayoutBinding includedLayout;

    @Bindable
    protected LiveDetailAskForPrayerViewModel viewModel;

    /**
     * Arguments are bound by position, and several share a type (four MaterialButtons, two
     * TextInputLayouts, two ConstraintLayouts), so the order must match exactly. The categoryText,
     * messageText and nameText parameters are accepted but not stored.
     */
    protected LiveDetailAskForPrayerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton confirmButton, MaterialButton cancelButton, MaterialButton anonymousButton, MaterialButton helpButton, TextInputEditText messageInput, ImageView closeIcon, FrameLayout container, AutoCompleteTextView categoryDropdown, TextInputLayout nameInputLayout, TextInputLayout messageInputLayout, TextView categoryText, TextView messageText, TextView nameText, ScrollView scrollView, ConstraintLayout contentLayout, ConstraintLayout rootLayout, ProgressLayoutBinding includedLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.anonymousButton = anonymousButton;
        this.helpButton = helpButton;
        this.messageInput = messageInput;
        this.closeIcon = closeIcon;
        this.container = container;
        this.categoryDropdown = categoryDropdown;
        this.nameInputLayout = nameInputLayout;
        this.messageInputLayout = messageInputLayout;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.includedLayout = includedLayout;
    }

    /**
     * Implemented by the concrete subclass, which stores the view model and applies it to the
     * views.
     */
    public abstract void setViewModel(@Nullable LiveDetailAskForPrayerViewModel viewModel);

    /**
     * Inflates the layout using the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding.
     * @return The liveDetailAskForPrayerFragmentBinding.
     */
    @NonNull
    public static LiveDetailAskForPrayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with DataBindingUtil's default component, which
        // can be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout using the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding.
     * @param component The binding component or null.
     * @return The liveDetailAskForPrayerFragmentBinding.
     */
    @NonNull
    @Deprecated
    public static LiveDetailAskForPrayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated root is not attached and
        // the caller must place getRoot() in a hierarchy. The cast relies on the generated binding
        // for this layout extending this class.
        return (LiveDetailAskForPrayerFragmentBinding)inflateInternal(inflater
                , R.layout.live_detail_ask_for_prayer_fragment, null, false, component);
    }

}
