/*
 * Holds typed references to one member row in the cell meeting report search list: its root
 * LinearLayoutCompat, a RoundCornerImageView avatar, and name and role texts, plus a bindable
 * CellReportModel. setModel is left to a subclass. Rows are created through inflate, which
 * forwards the parent and the attach flag to ViewDataBinding.inflateInternal.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.cell.management.report.register.models.CellReportModel;

public abstract class ReportCellMeetingRegisterSearchMemberItemBinding extends ViewDataBinding {

    /**
     * Starts null. This class exposes no getter, so only subclasses and this package can read it.
     */
    @Bindable
    protected CellReportModel mModel;

    @NonNull
    public final LinearLayoutCompat layoutRoot;
    @NonNull
    public final RoundCornerImageView imgAvatar;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtRole;

    protected ReportCellMeetingRegisterSearchMemberItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.appcompat.widget.LinearLayoutCompat layoutRoot,
        RoundCornerImageView imgAvatar, TextView txtName, TextView txtRole) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.imgAvatar = imgAvatar;
        this.txtName = txtName;
        this.txtRole = txtRole;
    }

    public abstract void setModel(@Nullable CellReportModel model);

    @NonNull
    public static ReportCellMeetingRegisterSearchMemberItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the DataBindingUtil default component. For list rows, pass the parent with
        // attachToRoot false: the row gets the list's layout params but is left for the adapter to
        // add.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static ReportCellMeetingRegisterSearchMemberItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ReportCellMeetingRegisterSearchMemberItemBinding>inflateInternal(inflater, R.layout.report_cell_meeting_register_search_member_item, root, attachToRoot, component);
    }
}
