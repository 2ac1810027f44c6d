package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.event.model.EventTicketFieldModel;

import com.google.android.material.textview.MaterialTextView;

/**
 * Speaker item binding, driven by an EventTicketFieldModel. rootLayout is accepted but no field
 * keeps it.
 */
public abstract class EventSpeakerItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView labelView;

    @NonNull
    public final RoundCornerImageView iconView;

    @NonNull
    public final MaterialTextView valueView;

    @NonNull
    public final MaterialTextView hintView;

    @Bindable
    protected EventTicketFieldModel mViewModel;

    protected EventSpeakerItemBinding(Object bindingComponent, View root, int localFieldCount,
                                        LinearLayout rootLayout, MaterialTextView labelView,
                                        RoundCornerImageView iconView, MaterialTextView valueView,
                                        MaterialTextView hintView) {
        super(bindingComponent, root, localFieldCount);
        this.labelView = labelView;
        this.iconView = iconView;
        this.valueView = valueView;
        this.hintView = hintView;
    }

    public abstract void setViewModel(@Nullable EventTicketFieldModel mViewModel);

    @NonNull
    public static EventSpeakerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EventSpeakerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        // The binding class comes from R.layout.event_speaker_item. The caller decides whether to
        // attach the view to root.
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.event_speaker_item,
                root,
                attachToRoot,
                component
        );
    }
}
