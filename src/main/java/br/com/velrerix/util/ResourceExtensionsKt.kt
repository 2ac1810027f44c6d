/*
 * Looks up a resource id by name and type in the app's own package. A null name throws
 * NotFoundException before any lookup, while an unknown name gets 0 from getIdentifier.
 */
package br.com.velrerix.util

import android.content.Context
import android.content.res.Resources

fun Context.resIdByName(name: String?, resType: String): Int {
    if (name == null) {
        throw Resources.NotFoundException()
    }
    return resources.getIdentifier(name, resType, packageName)
}
