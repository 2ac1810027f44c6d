package br.com.velrerix.presentation.cell.management.report.register.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import br.com.velrerix.domain.model.cell.CellMember
import br.com.velrerix.ministerionovosrumos.R

/**
 * A person in the report's lists. isPresent is the presence check; isUpdated marks that the
 * person accepted Jesus at this meeting. Parcelable through Serializable, as no Parcelize plugin
 * runs in this build.
 */
data class ReportCellMeetingRegisterCellMemberUI(
    val member: CellMember,
    val status: ReportCellMeetingRegisterMemberStatus,
    var isUpdated: Boolean,
    var isPresent: Boolean
) : Parcelable {

    /**
     * A person just added to the meeting, who was there.
     */
    constructor(member: CellMember, isPresent: Boolean, status: ReportCellMeetingRegisterMemberStatus) :
        this(member, status, false, isPresent)

    val id: Long
        get() = member.id

    val cellMember: CellMember
        get() = member

    var isChecked: Boolean
        get() = isPresent
        set(value) {
            isPresent = value
        }

    val isIconVisible: Boolean
        get() = isUpdated

    @get:DrawableRes
    val iconResId: Int
        get() = R.drawable.ic_prayer

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(member)
        parcel.writeValue(status)
        parcel.writeValue(isUpdated)
        parcel.writeValue(isPresent)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportCellMeetingRegisterCellMemberUI> =
            object : Parcelable.Creator<ReportCellMeetingRegisterCellMemberUI> {
                override fun createFromParcel(parcel: Parcel): ReportCellMeetingRegisterCellMemberUI {
                val loader = ReportCellMeetingRegisterCellMemberUI::class.java.classLoader
                return ReportCellMeetingRegisterCellMemberUI(
                    parcel.readValue(loader) as CellMember,
                    parcel.readValue(loader) as ReportCellMeetingRegisterMemberStatus,
                    parcel.readValue(loader) as Boolean,
                    parcel.readValue(loader) as Boolean
                )
            }

                override fun newArray(size: Int): Array<ReportCellMeetingRegisterCellMemberUI?> = arrayOfNulls(size)
            }
    }
}
