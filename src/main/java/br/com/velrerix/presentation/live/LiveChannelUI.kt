/*
 * Carries a live channel between screens as a Parcelable that is written as one Java-serialized
 * object. Every property must therefore be Serializable, and so must the LiveType instance it
 * holds. CREATOR reads the object back in the same way.
 */
package br.com.velrerix.presentation.live

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import br.com.velrerix.domain.model.live.LiveType
import java.io.Serializable

/**
 * A live channel as the live screens show it. The transmission fields describe the one on air and
 * are null when the channel is off air; statusText is the "AO VIVO" label or the description.
 * Parcelable through Serializable, as no Parcelize plugin runs in this build.
 */
data class LiveChannelUI(
    val id: Long,
    val name: String,
    val description: String,
    val type: LiveType,
    val imageUrl: String?,
    val streamUrl: String?,
    val isLive: Boolean,
    val transmissionId: Long?,
    val transmissionName: String?,
    val transmissionStart: Long?,
    val statusText: String,
    val resourceUri: String,
    val canShare: Boolean,
    @DrawableRes val placeholderRes: Int
) : Parcelable, Serializable {

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The whole object goes into the parcel as one serialized value, so a new property needs
        // no parcel code of its own.
        parcel.writeSerializable(this)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveChannelUI> = object : Parcelable.Creator<LiveChannelUI> {
            // Java deserialization builds a new instance equal to the one written.
            override fun createFromParcel(parcel: Parcel): LiveChannelUI = parcel.readSerializable() as LiveChannelUI

            override fun newArray(size: Int): Array<LiveChannelUI?> = arrayOfNulls(size)
        }
    }
}
