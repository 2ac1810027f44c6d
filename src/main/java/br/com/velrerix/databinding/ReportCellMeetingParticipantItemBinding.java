/*
 * Abstract binding for a participant row in a cell meeting report: a checkbox, a row layout, a
 * rounded photo, a remove button and a text view, tied to a ReportCellMeetingRegisterCellMemberUI
 * item. A subclass implements setItem. The static inflate methods create the row under a given
 * parent with either the default or a supplied binding component.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ReportCellMeetingParticipantItemBinding extends ViewDataBinding {

    // fields --------------------------------------------------------------------------------------

    @Bindable
    protected ReportCellMeetingRegisterCellMemberUI mItem;

    /**
     * The superclass receives the component, root and observed-field count, and then all five
     * child views are stored.
     */
    protected ReportCellMeetingParticipantItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                      MaterialCheckBox checkBox, LinearLayoutCompat itemLayout,
                                                      RoundCornerImageView photo,
                                                      AppCompatImageButton removeParticipantButton, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.itemLayout = itemLayout;
        this.photo = photo;
        this.removeParticipantButton = removeParticipantButton;
        this.textView = textView;
    }

    /**
     * Null is permitted, so implementations must cope with a row that has no item.
     */
    public abstract void setItem(@Nullable ReportCellMeetingRegisterCellMemberUI item);

    @NonNull
    public final MaterialCheckBox checkBox;

    @NonNull
    public final LinearLayoutCompat itemLayout;

    @NonNull
    public final RoundCornerImageView photo;

    @NonNull
    public final AppCompatImageButton removeParticipantButton;

    @NonNull
    public final TextView textView;

    @NonNull
    public static ReportCellMeetingParticipantItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The usual entry point; an adapter creating rows passes attachToRoot false and lets the
        // RecyclerView add the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReportCellMeetingParticipantItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the inflated layout is bound to this class; otherwise it throws
        // ClassCastException.
        return (ReportCellMeetingParticipantItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.report_cell_meeting_register_participants_visitors_item, root, attachToRoot, component);
    }

}
