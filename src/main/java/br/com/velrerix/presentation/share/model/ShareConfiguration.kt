/*
 * Holds whether sharing is visible, which options are offered, and the selection listener.
 */
package br.com.velrerix.presentation.share.model

class ShareConfiguration(
    val visible: Boolean,
    private val options: List<ShareOption>,
    val listener: ShareListener,
) {
    fun hasOption(option: ShareOption) = options.contains(option)
}
