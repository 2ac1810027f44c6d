/*
 * Callback contract for a chosen share option or a dismissed share view.
 */
package br.com.velrerix.presentation.share.model

interface ShareListener {
    fun onOptionSelected(option: ShareOption)

    fun onDismiss()
}
