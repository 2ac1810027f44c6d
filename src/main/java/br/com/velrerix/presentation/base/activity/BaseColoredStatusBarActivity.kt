/*
 * Extends the toolbar setup so that, on Lollipop and later, the window draws its own status bar in
 * a darker shade of the primary color.
 */
package br.com.velrerix.presentation.base.activity

import android.graphics.Color
import android.os.Build
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import br.com.velrerix.ministerionovosrumos.R

abstract class BaseColoredStatusBarActivity : BaseActivity() {

    override fun setupToolbar(toolbar: Toolbar) {
        super.setupToolbar(toolbar)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                statusBarColor = darkenColor(resources.getColor(R.color.primary))
            }
        }
    }

    /**
     * Darkens a color by reducing its HSV value to 65%.
     */
    fun darkenColor(color: Int): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        // Index 2 is the HSV value (brightness), so a value of 1.0 becomes 0.65 while hue and
        // saturation stay the same.
        hsv[2] *= 0.65f
        return Color.HSVToColor(hsv)
    }
}
