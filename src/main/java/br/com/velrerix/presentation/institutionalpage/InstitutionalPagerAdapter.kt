/*
 * Feeds a ViewPager with pages that are added one by one, each pairing a tab title with its
 * fragment. FragmentStatePagerAdapter asks getItem for the fragment when it needs a page, and
 * getPageTitle gives the tab text.
 */
package br.com.velrerix.presentation.institutionalpage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pages of a tabbed pager, each a title and the fragment shown under it, in the order added.
 */
class InstitutionalPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    class Item(val title: String, val fragment: Fragment)

    /**
     * The list keeps the order of addItem calls, which is also the order of the tabs.
     */
    private val items = ArrayList<Item>()

    /**
     * The pager sees the new page after notifyDataSetChanged.
     */
    fun addItem(item: Item) {
        items.add(item)
    }

    override fun getCount(): Int = items.size

    /**
     * It returns the stored instance and does not build a new one, so each item's fragment is used
     * for one page only.
     */
    override fun getItem(position: Int): Fragment = items[position].fragment

    override fun getPageTitle(position: Int): CharSequence = items[position].title
}
