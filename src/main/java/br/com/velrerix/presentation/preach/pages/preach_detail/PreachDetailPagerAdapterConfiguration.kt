/*
 * Lists the pager tab kinds, each tied to the string resource used as its tab title.
 */
package br.com.velrerix.presentation.preach.pages.preach_detail

import br.com.velrerix.ministerionovosrumos.R

enum class PreachDetailPagerAdapterConfiguration(val titleResourceId: Int) {
    AUDIO(R.string.preach_detail_tab_layout_audio_title),
    TEXT(R.string.preach_detail_tab_layout_text_title),
    RELATED_DOWNLOAD_LIST(R.string.preach_detail_tab_layout_download_title)
}
