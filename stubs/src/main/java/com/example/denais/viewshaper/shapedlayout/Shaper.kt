// Stand-in for viewshaper (not served by any registry): gives a ViewShaper the outline to clip to,
// as a path for the view's current size.
package com.example.denais.viewshaper.shapedlayout

import android.graphics.Path

interface Shaper {
    fun createPath(width: Int, height: Int): Path
}
