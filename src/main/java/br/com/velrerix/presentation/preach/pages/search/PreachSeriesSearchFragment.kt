/*
 * Hosts a search screen for preach series. A toolbar SearchView runs live searches in an embedded
 * PreachSeriesListFragment, and a horizontal chip list shows the active filters held by
 * PreachSeriesSearchViewModel. Typed queries, filter removals, saved-search clicks and returns
 * from the filter activity all call the list fragment's searchPreachSeries with the current text
 * and this fragment's filterList. Filters are edited in PreachSeriesFilterActivity, and
 * filterPending tells onResume to reload and reapply them. The list and saved-search fragments are
 * added to the activity's fragment manager only on first creation, and collapsing the search
 * action finishes the activity.
 */
package br.com.velrerix.presentation.preach.pages.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.commit
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.ui.base.fragment.BaseFragment
import br.com.velrerix.common.ui.util.LiveDataUtils
import br.com.velrerix.databinding.PreachSeriesSearchFragmentBinding
import br.com.velrerix.domain.model.filter.Filter
import br.com.velrerix.domain.model.search.Search
import br.com.velrerix.domain.model.search.SearchType
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListFragment
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListModel2
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListType
import br.com.velrerix.presentation.preach.pages.filter.PreachSeriesFilterActivity
import br.com.velrerix.presentation.preach.pages.filter.PreachSeriesFilterModel
import br.com.velrerix.presentation.search.SearchFragment
import br.com.velrerix.presentation.search.SearchItemListener
import br.com.velrerix.presentation.search.SearchParams
import kotlin.LazyThreadSafetyMode
import org.apache.commons.lang.StringUtils
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PreachSeriesSearchFragment : BaseFragment(), SearchItemListener {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the view model is resolved on first access from
     * the main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<PreachSeriesSearchViewModel>() }

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: PreachSeriesSearchFragmentBinding

    private var searchView: SearchView? = null
    /**
     * Stays null if it is not found after recreation, and every ?.let call on it is then skipped.
     */
    private var listFragment: PreachSeriesListFragment? = null
    private var filterAdapter: PreachSeriesFilterAdapter? = null

    // track filter activity
    private var filterPending = false

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_preach_series_search, menu)

        val searchMenuItem = menu.findItem(R.id.action_search)
        setupSearchView(searchMenuItem)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PreachSeriesSearchFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setSearchViewModel(viewModel)

        // Without this, onCreateOptionsMenu is never called and the SearchView is never set up.
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // The flag is cleared first, so a later resume (for example from the background) does not
        // reload filters again.
        if (filterPending) {
            filterPending = false

            viewModel.loadFilterList()

            // This null check is what the !! in the chip update below relies on.
            if (viewModel.filterList.value != null) {

                // apply updated filters with existing search text
                listFragment?.let {
                    it.viewModel?.searchPreachSeries(
                        search = it.viewModel?.searchText?.value,
                        filters = viewModel.filterList.value
                    )
                }

                // With no search text, the enabled state is updated for an empty string.
                viewModel.updateSearchEnabled(listFragment?.viewModel?.searchText?.value ?: "")

                // update filter chip list
                filterAdapter?.setItems(viewModel.filterList.value!!.map { PreachSeriesFilterModel(it) })
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupFilterList()
        setupFilterClick()

        // The list fragment is added only on a fresh start; after recreation the restored one is
        // found in the fragment manager.
        if (savedInstanceState == null) {
            setupSeriesList()
        } else {
            // The restored list fragment must be looked up in the same activity-level manager it
            // was added to.
            listFragment = requireActivity().supportFragmentManager
                .findFragmentById(R.id.preach_series_list_fragment) as? PreachSeriesListFragment
        }

        // Bound after the list fragment is created or found.
        binding.setListViewModel(listFragment?.viewModel)

        // clear preach filters
        viewModel.clearPreachFilters()

        // The search fragment is restored the same way, so it is only added on first creation.
        if (savedInstanceState == null) {
            setupSearchFragment()
        }

    }

    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        requireActivity().title = getString(R.string.download_home_toolbar_search_hint)
    }

    private fun setupFilterList() {
        filterAdapter =
            PreachSeriesFilterAdapter(lifecycleOwner = viewLifecycleOwner,
                onRemoveEventFilter = { onRemoveFilter(it) })

        binding.seriesList.apply {
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = filterAdapter
        }

        // Keeps zero recycled views for the view type R.layout.event_list_filter_item, so those
        // chips are inflated fresh instead of reused.
        binding.seriesList.recycledViewPool.setMaxRecycledViews(R.layout.event_list_filter_item, 0)

    }

    private fun setupFilterClick() {
        binding.addButton.setOnClickListener {
            // Set before the activity starts, so onResume knows the filters may have changed when
            // this screen returns.
            filterPending = true
            PreachSeriesFilterActivity.start(requireActivity())
        }
    }

    private fun setupSearchFragment() {

        // Passing this as the listener routes saved-search clicks to onItemClick below.
        val f = SearchFragment(
            SearchParams(
                searchType = SearchType.PREACHES,
                searchItemListener = this
            )
        )

        // The fragment is committed to the activity's supportFragmentManager, not
        // childFragmentManager, which is why onViewCreated skips it on recreation.
        requireActivity().supportFragmentManager.commit {
            add(R.id.search_fragment, f)
        }

    }

    private fun setupSeriesList() {
        listFragment = PreachSeriesListFragment(
            PreachSeriesListModel2(PreachSeriesListType.SEARCH)
        )

        requireActivity().supportFragmentManager.commit {
            // The !! holds because listFragment was assigned just above.
            add(R.id.preach_series_list_fragment, listFragment!!)
        }
    }

    private fun setupSearchView(item: MenuItem) {
        searchView = item.actionView as SearchView

        // Removes the default width cap so the field can span the toolbar.
        searchView?.setMaxWidth(Int.MAX_VALUE)

        searchView?.queryHint = getString(R.string.download_home_toolbar_search_hint)
        searchView?.setIconifiedByDefault(true)

        // handle on expand / collapse state of the action view
        item.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem?): Boolean {
                // On expand, the field takes focus and the soft keyboard is toggled so the user
                // can type at once.
                item?.actionView?.requestFocus()

                val imm = requireActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager?
                imm?.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)

                return true
            }

            // Returning false blocks the collapse, but the screen is finished anyway, so closing
            // search leaves the page.
            override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {
                // finish and go back when search action collapses
                requireActivity().finish()

                return false
            }
        })

        // Expands the action view right away, so the screen opens with the search field showing.
        searchView?.onActionViewExpanded()

        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves the SearchView's default submit handling in place.
            override fun onQueryTextSubmit(query: String): Boolean {
                // clears focus and closes keyboard
                searchView?.clearFocus()

                // save the submitted search
                viewModel.saveSearch(query)

                return false
            }

            // Each change trims the text, for example "  grace " becomes "grace", then searches
            // and schedules a delayed save of the trimmed text.
            override fun onQueryTextChange(newText: String): Boolean {

                // Removes blank spaces
                val searchQuery = StringUtils.trim(newText)

                // Live search
                search(searchQuery)

                // save the search after a delay
                viewModel.saveSearchAfterDelay(searchQuery)

                return false
            }
        })

    }

    /**
     * The current filters always go along with the text, so a query never drops the active chips.
     */
    private fun search(query: String) {

        listFragment?.let {
            it.viewModel?.searchPreachSeries(
                search = query,
                filters = viewModel.filterList.value
            )
        }

        // The enabled state is updated from the text only when no filters are set. With filters
        // present, typing leaves it unchanged.
        if (viewModel.filterList.value == null || viewModel.filterList.value?.isEmpty() == true) {
            viewModel.updateSearchEnabled(query)
        }

    }

    private fun onRemoveFilter(filter: Filter<Any>) {
        // The list is changed in place, which LiveData does not detect, so notifyObserver re-emits
        // it to refresh the chips.
        viewModel.filterList.value?.remove(filter)
        LiveDataUtils.notifyObserver(viewModel.filterList)

        // The change is saved first, then the list is searched again with the remaining filters
        // and the existing text.
        viewModel.saveFilterList()

        // update list after changes
        listFragment?.let {
            it.viewModel?.searchPreachSeries(
                search = it.viewModel?.searchText?.value, filters = viewModel.filterList.value
            )
        }

        // shows search button for relative text
        viewModel.updateSearchEnabled(listFragment?.viewModel?.searchText?.value ?: "")
    }

    /**
     * The query runs directly here and is then written into the SearchView so the field matches
     * the result.
     */
    override fun onItemClick(item: Search) {
        // search
        search(query = item.query)

        // set query
        setSearchQuery(query = item.query)
    }

    private fun setSearchQuery(query: String) {
        // false means the text is set without submitting, so onQueryTextSubmit and its saveSearch
        // are not called.
        searchView?.setQuery(query, false)
    }

}
