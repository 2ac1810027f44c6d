/*
 * Contract that PreachHomeViewModel.refresh calls to hand off a retry.
 */
package br.com.velrerix.presentation.preach.pages.preach_home

interface ErrorListener {
    fun onRetry()
}
