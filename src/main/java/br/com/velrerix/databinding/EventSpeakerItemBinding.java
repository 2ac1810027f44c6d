/*
 * Binding for a speaker list item: a subclass maps an image view and three MaterialTextViews, and
 * the EventAttractionModel reaches the layout through setViewModel. The static inflate methods
 * create the binding from R.layout.event_speaker_item, using either the default binding component
 * or one given by the caller.
 */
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
import br.com.velrerix.presentation.event.model.EventAttractionModel;

import com.google.android.material.textview.MaterialTextView;

/**
 * Speaker item binding, driven by an EventAttractionModel. rootLayout is accepted but no field
 * keeps it.
 */
public abstract class EventSpeakerItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView labelView;

    @NonNull
    public final RoundCornerImageView eventSpeakerItemImageView;

    @NonNull
    public final MaterialTextView valueView;

    @NonNull
    public final MaterialTextView eventSpeakerItemSeeMoreInfo;

    @Bindable
    protected EventAttractionModel mViewModel;

    protected EventSpeakerItemBinding(Object bindingComponent, View root, int localFieldCount,
                                        LinearLayout rootLayout, MaterialTextView labelView,
                                        RoundCornerImageView eventSpeakerItemImageView, MaterialTextView valueView,
                                        MaterialTextView eventSpeakerItemSeeMoreInfo) {
        super(bindingComponent, root, localFieldCount);
        this.labelView = labelView;
        this.eventSpeakerItemImageView = eventSpeakerItemImageView;
        this.valueView = valueView;
        this.eventSpeakerItemSeeMoreInfo = eventSpeakerItemSeeMoreInfo;
    }

    public abstract void setViewModel(@Nullable EventAttractionModel mViewModel);

    @NonNull
    public static EventSpeakerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent(), so
        // both paths inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EventSpeakerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        // inflateInternal inflates the layout with root as parent, attaching it only when
        // attachToRoot is true, and returns the generated binding cast to this type at the call. A
        // layout whose generated binding isn't an EventSpeakerItemBinding would fail that cast.
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.event_speaker_item,
                root,
                attachToRoot,
                component
        );
    }
}
