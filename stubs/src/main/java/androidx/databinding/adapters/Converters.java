/*
 * Stand-in for the androidx data binding runtime (not served by any registry), written from the
 * calls in the checked-in generated binding code: the conversion a color int needs to be set as a
 * tint list.
 */
package androidx.databinding.adapters;

import android.content.res.ColorStateList;

public class Converters {

    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
