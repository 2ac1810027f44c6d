/*
 * Receives the two outcomes in which AppUpdateChecker starts no update flow.
 */
package br.com.velrerix.presentation.paymentnew.fragments

interface AppUpdateManagerListener {
    fun onUpdateNotAllowed()
    fun onNoUpdateAvailable()
}
