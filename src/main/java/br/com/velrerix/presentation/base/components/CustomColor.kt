/*
 * Holds a color as a hex string and parses it to an int, adding a leading # when it is missing,
 * e.g. "FF0000".
 */
package br.com.velrerix.presentation.base.components

import android.graphics.Color
import java.io.Serializable

data class CustomColor(private val mColor: String) : Serializable {

    val color: Int
        get() {

            return if (!mColor.startsWith("#")) {
                Color.parseColor("#" + mColor)
            } else {
                Color.parseColor(mColor)
            }
        }
}
