package br.com.velrerix.presentation.cell.management.report.register.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import br.com.velrerix.ministerionovosrumos.R

/**
 * How a person takes part in a cell; realName is the membership status the server uses.
 * Parcelable by name, as no Parcelize plugin runs in this build.
 */
enum class ReportCellMeetingRegisterMemberStatus(
    val realName: String,
    @StringRes val toolbar_title: Int,
    @StringRes val confirm_button_text: Int
) : Parcelable {
    PARTICIPANT("participant", R.string.report_cell_meeting_register_add_member_participant_title, R.string.report_cell_meeting_register_add_member_participant_confirm),
    VISITOR("visitor", R.string.report_cell_meeting_register_add_member_visitor_title, R.string.report_cell_meeting_register_add_member_visitor_confirm);

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportCellMeetingRegisterMemberStatus> =
            object : Parcelable.Creator<ReportCellMeetingRegisterMemberStatus> {
                override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

                override fun newArray(size: Int): Array<ReportCellMeetingRegisterMemberStatus?> = arrayOfNulls(size)
            }
    }
}
