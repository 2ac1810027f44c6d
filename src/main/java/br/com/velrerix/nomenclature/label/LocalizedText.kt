package br.com.velrerix.nomenclature.label

import androidx.annotation.StringRes

/**
 * A string resource id paired with the format arguments for it.
 */
open class LocalizedText(
    @StringRes val resId: Int,
    open val params: Array<String>
) {

    // Stored params followed by the given elements.
    fun format(elements: Array<String>): Array<String> {
        // For example, params ["a"] and elements ["b"] give ["a", "b"].
        return params + elements
    }
}
