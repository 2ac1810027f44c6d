/*
 * Defines five preach home sections, each pairing one view id resource with the fragment that
 * renders that section.
 */
package br.com.velrerix.presentation.preach.pages.preach_home

import androidx.fragment.app.Fragment
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.preach.fragments.preach_series_highlighted_list.PreachSeriesHighlightedListFragment
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListModel2 as PreachSeriesListArguments
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListFragment
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListType

/**
 * Plain pairing of a view id with the fragment instance shown for it; it has no behavior of its
 * own.
 */
class PreachHomeTab(val tabId: Int, val fragment: Fragment) {
    companion object {
        /**
         * Each call builds new fragment instances, so two calls never share fragments; the list
         * order is highlighted, recently played, small group selection, most popular, recently
         * added.
         */
        fun getTabs(): List<PreachHomeTab> {
            // The last four entries reuse PreachSeriesListFragment and differ only in the
            // PreachSeriesListType passed through its arguments.
            return listOf(
                PreachHomeTab(
                    R.id.preach_home_highlighted_fragment,
                    PreachSeriesHighlightedListFragment(),
                ),
                PreachHomeTab(
                    R.id.preach_home_recent_played_fragment,
                    PreachSeriesListFragment(PreachSeriesListArguments(PreachSeriesListType.RECENT_PLAYED)),
                ),
                PreachHomeTab(
                    R.id.preach_home_small_group_selection_fragment,
                    PreachSeriesListFragment(PreachSeriesListArguments(PreachSeriesListType.SMALL_GROUP_SELECTION)),
                ),
                PreachHomeTab(
                    R.id.preach_home_more_popular_fragment,
                    PreachSeriesListFragment(PreachSeriesListArguments(PreachSeriesListType.MOST_POPULAR)),
                ),
                PreachHomeTab(
                    R.id.preach_home_recent_added_fragment,
                    PreachSeriesListFragment(PreachSeriesListArguments(PreachSeriesListType.RECENT_ADDED)),
                ),
            )
        }
    }
}
