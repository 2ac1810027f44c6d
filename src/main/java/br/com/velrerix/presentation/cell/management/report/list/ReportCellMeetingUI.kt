/*
 * Carries one meeting through the list, detail, register and cancel screens and passes it between
 * activities as a Parcelable. Several getters only give other names to existing fields. isFilled
 * decides which screen a card opens and whether the meeting can still be cancelled. The parcel is
 * written and read in one fixed field order.
 */
package br.com.velrerix.presentation.cell.management.report.list

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import java.util.Calendar

/**
 * A meeting as the report screens show it. title is the "meeting of <date> (<weekday, hour>)"
 * text, fullDate the date as yyyy-MM-dd, ratio the number of members present (ratioString keeps
 * "present/all present"), description the cancel reason of a cancelled meeting. Parcelable field by
 * field, as no Parcelize plugin runs in this build.
 */
data class ReportCellMeetingUI(
    val id: Int,
    val title: String,
    val calendarDate: Calendar,
    val minute: String,
    val dayWeek: String,
    val fullDate: String,
    val date: String,
    val isCancelled: Boolean,
    val isHeld: Boolean,
    @ColorRes val confirmColor: Int,
    val location: String,
    val time: String,
    val participants: List<ReportCellMeetingMemberUI>,
    val visitors: List<ReportCellMeetingMemberUI>,
    val material: ReportCellMeetingMaterialUI?,
    val cellName: String,
    val cellLeader: String,
    val observation: String,
    val offering: String,
    val ratio: Int,
    val ratioString: String,
    val description: String,
    val cellId: Long = 0L
) : Parcelable {

    /**
     * The meeting's name in titles: its date.
     */
    val name: String
        get() = date

    /**
     * Same value as isCancelled under another spelling.
     */
    val isCanceled: Boolean
        get() = isCancelled

    /**
     * A meeting is filled once it was reported or called off.
     */
    val isFilled: Boolean
        get() = isHeld || isCancelled

    /**
     * Only the participants; visitors are left out.
     */
    val members: List<ReportCellMeetingMemberUI>
        get() = participants

    /**
     * The weekday and hour of the meeting, e.g. "segunda, 20h".
     */
    val type: String
        get() = time

    /**
     * No file descriptors are written, so 0.
     */
    override fun describeContents(): Int = 0

    /**
     * Every field goes through writeValue, which records its type, and createFromParcel reads the
     * fields back in exactly this order. A new field needs a line in both places, at the same
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(title)
        // Calendar, each list element and the material are written as Serializable values.
        parcel.writeValue(calendarDate)
        parcel.writeValue(minute)
        parcel.writeValue(dayWeek)
        parcel.writeValue(fullDate)
        parcel.writeValue(date)
        parcel.writeValue(isCancelled)
        parcel.writeValue(isHeld)
        parcel.writeValue(confirmColor)
        parcel.writeValue(location)
        parcel.writeValue(time)
        parcel.writeValue(participants)
        parcel.writeValue(visitors)
        parcel.writeValue(material)
        parcel.writeValue(cellName)
        parcel.writeValue(cellLeader)
        parcel.writeValue(observation)
        parcel.writeValue(offering)
        parcel.writeValue(ratio)
        parcel.writeValue(ratioString)
        parcel.writeValue(description)
        // Written last, matching cellId's place as the last constructor argument.
        parcel.writeValue(cellId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportCellMeetingUI> = object : Parcelable.Creator<ReportCellMeetingUI> {
            override fun createFromParcel(parcel: Parcel): ReportCellMeetingUI {
                // This class's loader is passed so the member and material classes can be found
                // while reading.
                val loader = ReportCellMeetingUI::class.java.classLoader
                // Each readValue is cast to the constructor parameter at the same position, so the
                // casts hold only while the write order above is kept.
                return ReportCellMeetingUI(
                    parcel.readValue(loader) as Int,
                    parcel.readValue(loader) as String,
                    parcel.readValue(loader) as java.util.Calendar,
                    parcel.readValue(loader) as String,
                    parcel.readValue(loader) as String,
                    parcel.readValue(loader) as String,
                    parcel.readValue(loader) as String,
                    parcel.readValue(loader) as Boolean,
                    parcel.readValue(loader) as Boolean,
                    parcel.readValue(loader) as Int,
                    parcel.readValue(loader) as String,
                    parcel.readValue(loader) as String,
                    parcel.readValue(loader) as List<ReportCellMeetingMemberUI>,
                    parcel.readValue(loader) as List<ReportCellMeetingMemberUI>,
                    parcel.readValue(loader) as ReportCellMeetingMaterialUI?,
                    parcel.readValue(loader) as String,
                    parcel.readValue(loader) as String,
                    parcel.readValue(loader) as String,
                    parcel.readValue(loader) as String,
                    parcel.readValue(loader) as Int,
                    parcel.readValue(loader) as String,
                    parcel.readValue(loader) as String,
                    parcel.readValue(loader) as Long
                )
            }

            // Required by the Parcelable contract for arrays; every entry starts as null.
            override fun newArray(size: Int): Array<ReportCellMeetingUI?> = arrayOfNulls(size)
        }
    }
}
