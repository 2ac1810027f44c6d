package br.com.velrerix.presentation.cell.management.material.list

import android.os.Parcel
import android.os.Parcelable

/**
 * A study material as the material screens show it: theme, period and text, and the file to
 * download (downloadUrl is null for a material without file). Parcelable through Serializable, as
 * no Parcelize plugin runs in this build.
 */
data class MaterialCellUI(
    val id: Long,
    val title: String,
    val period: String,
    val text: String,
    val fileName: String?,
    val downloadUrl: String?,
    val resourceUri: String,
    val isAvailable: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(title)
        parcel.writeValue(period)
        parcel.writeValue(text)
        parcel.writeValue(fileName)
        parcel.writeValue(downloadUrl)
        parcel.writeValue(resourceUri)
        parcel.writeValue(isAvailable)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MaterialCellUI> = object : Parcelable.Creator<MaterialCellUI> {
            override fun createFromParcel(parcel: Parcel): MaterialCellUI {
                val loader = MaterialCellUI::class.java.classLoader
                return MaterialCellUI(
                    parcel.readValue(loader) as Long,
                    parcel.readValue(loader) as String,
                    parcel.readValue(loader) as String,
                    parcel.readValue(loader) as String,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String,
                    parcel.readValue(loader) as Boolean
                )
            }

            override fun newArray(size: Int): Array<MaterialCellUI?> = arrayOfNulls(size)
        }
    }
}
