/*
 * Watches the process lifecycle and, each time the process moves to the foreground, asks the
 * application to check terms of use with force set to true.
 */
package br.com.velrerix

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class VelreRixAppListener(private val application: Application) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        (application as VelreRixApp).checkTermsOfUse(true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
    }
}
