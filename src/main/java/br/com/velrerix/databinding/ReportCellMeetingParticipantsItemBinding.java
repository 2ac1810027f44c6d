/*
 * Abstract binding for one participant row in a cell-meeting report, exposing the row root, an
 * image view and a name text view, plus a ReportCellMeetingMemberUI model. A subclass supplies the
 * views and implements setModel. The inflate methods create the row from the
 * report_cell_meeting_detail_participants_visitors_item layout.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingMemberUI;

public abstract class ReportCellMeetingParticipantsItemBinding extends ViewDataBinding {
	public final LinearLayoutCompat reportCellMeetingParticipantRoot;

	public final RoundCornerImageView reportCellMeetingParticipantContent;

	public final TextView reportCellMeetingParticipantName;

	/**
	 * Bound member model, written by the subclass's setModel.
	 */
	protected ReportCellMeetingMemberUI mModel;

	/**
	 * The subclass passes the root, image and name views in this order after mapping.
	 */
	protected ReportCellMeetingParticipantsItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat reportCellMeetingParticipantRoot, RoundCornerImageView reportCellMeetingParticipantContent, TextView reportCellMeetingParticipantName) {
		super(bindingComponent, root, localFieldCount);
		this.reportCellMeetingParticipantRoot = reportCellMeetingParticipantRoot;
		this.reportCellMeetingParticipantContent = reportCellMeetingParticipantContent;
		this.reportCellMeetingParticipantName = reportCellMeetingParticipantName;
	}


	/**
	 * Implementations store the model and schedule a rebind.
	 */
	public abstract void setModel(ReportCellMeetingMemberUI model);

	/**
	 * Uses the default DataBindingComponent and passes parent and attachToParent through
	 * unchanged.
	 */
	public static ReportCellMeetingParticipantsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) { return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent()); }

	/**
	 * Explicit-component overload; the cast is needed because inflateInternal returns the general
	 * binding type.
	 */
	@Deprecated
	public static ReportCellMeetingParticipantsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) { return (ReportCellMeetingParticipantsItemBinding) ViewDataBinding.inflateInternal(inflater, br.com.velrerix.ministerionovosrumos.R.layout.report_cell_meeting_detail_participants_visitors_item, parent, attachToParent, bindingComponent); }
}
