/*
 * Holds one event filter choice, made of an optional id, an optional display name and a type. It
 * can pass between activities as a Parcelable, and its write and read sides must stay in step.
 */
package br.com.velrerix.presentation.event.pages.filter

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

data class EventFilter(
    val id: Int?,
    val name: String?,
    val type: EventFilterType
) : Parcelable {

    /**
     * Uses the explicit name first, then the type's string resource, and returns an empty string
     * when both are null.
     */
    fun resolveName(context: Context) = name ?: type.nameResourceId?.let { context.getString(it) } ?: ""

    class ParcelCreator : Parcelable.Creator<EventFilter> {
        override fun createFromParcel(parcel: Parcel): EventFilter {
            // A leading flag tells whether an id follows
            val id = if (parcel.readInt() != 0) parcel.readInt() else null
            val name = parcel.readString()
            // The type travels as its constant name, so a name that no constant matches makes
            // valueOf throw.
            val type = EventFilterType.valueOf(parcel.readString()!!)

            return EventFilter(id, name, type)
        }

        override fun newArray(size: Int): Array<EventFilter?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            id?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(name)
            writeString(type.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventFilter> = ParcelCreator()
    }
}
