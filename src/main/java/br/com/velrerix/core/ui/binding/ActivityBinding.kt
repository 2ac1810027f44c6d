/*
 * Property delegates that create an activity's data binding by setting its content view.
 * viewBinding, dataBinding and contentView are the same lazy delegate under three names, with no
 * locking, so it is read on the main thread; ViewBindingFactory gives a ReadOnlyProperty that
 * caches its binding itself. Both paths end in createBinding, which calls setContentView, so an
 * activity uses one such delegate only: a second would replace the content and its views.
 */
package br.com.velrerix.core.ui.binding

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Sets the layout as the activity's content on first use of the binding, with the activity as its
 * lifecycle owner, so LiveData in the layout follows the screen.
 */
fun <T : ViewDataBinding> AppCompatActivity.viewBinding(@LayoutRes layoutId: Int): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { createBinding<T>(this, layoutId) }

fun <T : ViewDataBinding> AppCompatActivity.dataBinding(@LayoutRes layoutId: Int): Lazy<T> = viewBinding(layoutId)

fun <T : ViewDataBinding> AppCompatActivity.contentView(@LayoutRes layoutId: Int): Lazy<T> = viewBinding(layoutId)

/**
 * The same binding as [viewBinding], for a property whose delegate is made before the activity is
 * known: the content is set on the first read, from the activity that reads it.
 */
object ViewBindingFactory {
    fun <T : ViewDataBinding> create(@LayoutRes layoutId: Int): ReadOnlyProperty<AppCompatActivity, T> =
        object : ReadOnlyProperty<AppCompatActivity, T> {
            // Cached per delegate object, not per activity, so one delegate must not be shared
            // between activity instances.
            private var binding: T? = null

            override fun getValue(thisRef: AppCompatActivity, property: KProperty<*>): T =
                binding ?: createBinding<T>(thisRef, layoutId).also { binding = it }
        }
}

private fun <T : ViewDataBinding> createBinding(activity: AppCompatActivity, @LayoutRes layoutId: Int): T =
    DataBindingUtil.setContentView<T>(activity, layoutId).apply { lifecycleOwner = activity }
