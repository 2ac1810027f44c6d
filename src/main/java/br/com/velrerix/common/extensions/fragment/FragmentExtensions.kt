/*
 * Swaps the fragment shown in a container in one fragment transaction.
 */
package br.com.velrerix.common.extensions.fragment

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Puts the fragment in the container in place of whatever it holds, under the given tag.
 */
fun AppCompatActivity.replaceFragment(@IdRes containerId: Int, fragment: Fragment, tag: String) {
    // commit runs the transaction later, not at once, and throws IllegalStateException when called
    // after the activity has saved its state.
    supportFragmentManager.beginTransaction()
        .replace(containerId, fragment, tag)
        .commit()
}
