package br.com.velrerix.domain.model.preach

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable, so a value can be passed in an Intent or Bundle. The constant is written by name, as
 * no Parcelize plugin runs in this build.
 */
enum class PreachPlayMedia(val title: String) : Parcelable {
    AUDIO("audio"),
    VIDEO("video"),
    TEXT("text");

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreachPlayMedia> = object : Parcelable.Creator<PreachPlayMedia> {
            override fun createFromParcel(parcel: Parcel): PreachPlayMedia = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<PreachPlayMedia?> = arrayOfNulls(size)
        }
    }
}
