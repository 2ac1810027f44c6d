/*
 * Supplies the ViewPager2 pages for the preach detail screen, one per entry in the configuration
 * list, so position n shows the page for configuration[n]. The audio page is tracked so the host
 * can reach the instance the pager shows through getAudioFragment. Text and download pages are
 * built fresh on each request.
 */
package br.com.velrerix.presentation.preach.pages.preach_detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import br.com.velrerix.event.model.Meta2
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListParams as DownloadListConfig
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFragment
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFrom
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListType
import br.com.velrerix.presentation.preach.pages.preach_detail.preach_audio.PreachAudioCallback
import br.com.velrerix.presentation.preach.pages.preach_detail.preach_audio.PreachDetailAudioFragment
import br.com.velrerix.presentation.preach.pages.preach_detail.preach_text.PreachDetailTextFragment

class PreachDetailPagerAdapter(
    fa: FragmentActivity,
    private val preach: Preach,
    private val preachDetailAudioListener: PreachAudioCallback,
    private val configuration: List<PreachDetailPagerAdapterConfiguration>,
    private val downloads: List<Download>?
) : FragmentStateAdapter(fa) {
    override fun getItemCount() = configuration.size

    override fun createFragment(position: Int) = createFragment(configuration[position])

    /**
     * The audio page's current instance is tracked, so createFragment and getAudioFragment return the
     * same audio instance.
     */
    private var currentAudioFragment: PreachDetailAudioFragment? = null
    private val audioFragmentLazy = lazy {
        PreachDetailAudioFragment(preach, preachDetailAudioListener, isControlsVisible = false, mediaControlMode = true)
    }

    private val relatedDownloadConfig = DownloadListConfig(
        DownloadListType.PREACH_RELATED_LIST_ON_TAB,
        DownloadListFrom.RECEIVE,
        false
    )

    private fun createFragment(configuration: PreachDetailPagerAdapterConfiguration): Fragment {
        return when (configuration) {
            // The first audio request returns the lazy instance, which getAudioFragment may
            // already have created. Any later request, such as the pager rebuilding a dropped
            // page, makes a new instance. Either way, the returned instance becomes the tracked
            // one.
            PreachDetailPagerAdapterConfiguration.AUDIO -> (if (currentAudioFragment == null) lazyAudioFragment
                else PreachDetailAudioFragment(preach, preachDetailAudioListener, isControlsVisible = false, mediaControlMode = true))
                .also { currentAudioFragment = it }
            PreachDetailPagerAdapterConfiguration.TEXT -> PreachDetailTextFragment(preach)
            // The related list receives the downloads given to the adapter, or an empty list when
            // they are null.
            PreachDetailPagerAdapterConfiguration.RELATED_DOWNLOAD_LIST -> DownloadListFragment(
                relatedDownloadConfig,
                PagedList(
                    Meta2(0, null, 0, 0),
                    downloads ?: listOf()
                )
            )
        }
    }

    private val lazyAudioFragment get() = audioFragmentLazy.value

    /**
     * If no audio page has been created yet, this forces the lazy instance, which createFragment
     * then hands out first, so both calls return the same object.
     */
    fun getAudioFragment(): PreachDetailAudioFragment {
        return currentAudioFragment ?: lazyAudioFragment
    }
}
