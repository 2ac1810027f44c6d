package br.com.velrerix.domain.model.preach

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable, so a value can be passed in an Intent or Bundle.
 */
@Parcelize
enum class PreachPlayMedia(val title: String) : Parcelable {
    AUDIO("audio"),
    VIDEO("video"),
    TEXT("text"),
}
