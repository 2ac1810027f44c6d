/*
 * Hosts a download search screen in which a toolbar SearchView drives the view model of a
 * DownloadListFragment, and a SearchFragment of past searches reports taps back through
 * SearchItemListener. On first creation both child fragments are added to the activity's fragment
 * manager; on restore only the list fragment reference is looked up again by its container id.
 * Each text change fetches the list again with the trimmed query and the optional folder path, and
 * asks the view model to save the text after a delay, while submit saves it at once. Reaching the
 * bottom of the content scroll view requests the next page, and collapsing the search item
 * finishes the activity.
 */
package br.com.velrerix.presentation.download.fragments.download_search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import br.com.velrerix.databinding.DownloadSearchFragmentBinding
import br.com.velrerix.domain.model.search.Search
import br.com.velrerix.domain.model.search.SearchType
import br.com.velrerix.ui.base.fragment.BaseFragment
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListParams as DownloadListConfig
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFragment
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFrom
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListType
import br.com.velrerix.presentation.search.SearchFragment
import br.com.velrerix.presentation.search.SearchItemListener
import br.com.velrerix.presentation.search.SearchParams
import org.apache.commons.lang.StringUtils

class DownloadSearchFragment : BaseFragment(), SearchItemListener {
    private lateinit var binding: DownloadSearchFragmentBinding
    private var searchView: SearchView? = null
    /**
     * Set by addDownloadList or, after a restore, by the lookup in onViewCreated; it stays null if
     * that lookup finds no DownloadListFragment, and every use goes through ?. so such calls then
     * do nothing.
     */
    private var listFragment: DownloadListFragment? = null

    /**
     * Read from the DOWNLOAD_FOLDER_PATH argument, null when absent, and passed unchanged with
     * every fetch.
     */
    private var folderPath: String? = null

    /**
     * Mode settings handed to the list fragment that addDownloadList creates.
     */
    private val listArguments = DownloadListConfig(
            DownloadListType.SEARCH_LIST,
            DownloadListFrom.RECEIVE
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DownloadSearchFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        // Without this, onCreateOptionsMenu is not called and the SearchView is never set up.
        setHasOptionsMenu(true)
        arguments?.let { args ->
            folderPath = args.getString("DOWNLOAD_FOLDER_PATH", null)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupScrollListener()
        if (savedInstanceState == null) {
            addDownloadList()
        } else {
            // After a restore the fragment manager brings the list fragment back itself, so only
            // the reference is recovered; adding a new one here would stack a second list in the
            // same container.
            listFragment = requireActivity().supportFragmentManager
                    .findFragmentById(R.id.download_search_download_list_fragment) as? DownloadListFragment
        }
        // The search fragment is restored the same way, so it is only added on first creation.
        if (savedInstanceState == null) {
            addSearchFragment()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_downloads_search, menu)

        val searchMenuItem = menu.findItem(R.id.action_search)
        setupSearchView(searchMenuItem)

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * A tapped past search filters the list and fills the SearchView; setQuery is called with
     * submit false, so onQueryTextSubmit is not triggered.
     */
    override fun onItemClick(search: Search) {
        filterDownloads(search.query)
        setSearchQuery(search.query)
    }

    private fun filterDownloads(query: String) {
        listFragment?.let {
            it.viewModel?.let { model ->
                model.fetchData(StringUtils.trim(query), folderPath = folderPath)
                // The check uses the untrimmed query, so a query of only spaces fetches with an
                // empty string yet still sets loading to true.
                model.setLoading(query.isNotEmpty())
            }
        }
    }

    private fun setSearchQuery(query: String) {
        searchView?.setQuery(query, false)
    }

    private fun addDownloadList() {
        listFragment = DownloadListFragment(listArguments)

        with(requireActivity().supportFragmentManager.beginTransaction()) {
            add(R.id.download_search_download_list_fragment, listFragment as DownloadListFragment)
            commit()
        }

        // Gives this screen's layout the same view model the list fragment exposes.
        binding.setViewModel(listFragment?.viewModel)
    }

    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.backLayout.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        requireActivity().title = getString(R.string.download_home_toolbar_search_hint)
    }

    private fun setupScrollListener() {
        val scrollView = binding.contentScrollView
        // Loads the next page once the scroll view reaches its bottom
        scrollView.viewTreeObserver.addOnScrollChangedListener(object : ViewTreeObserver.OnScrollChangedListener {
            override fun onScrollChanged() {
                val view = scrollView.getChildAt(scrollView.childCount - 1)
                // Example: a last child bottom of 2000, a view height of 800 and scrollY 1200 give
                // 2000 - 2000 = 0, the fully scrolled position.
                val diff: Int = view.bottom - (scrollView.height.plus(scrollView.scrollY))
                if (diff == 0) {
                    listFragment?.loadNextPage()
                }
            }
        })
    }

    private fun setupSearchView(searchMenuItem: MenuItem) {
        searchView = searchMenuItem.actionView as SearchView
        // Lets the expanded SearchView take the full toolbar width.
        searchView?.maxWidth = Integer.MAX_VALUE
        searchView?.queryHint = getString(R.string.download_home_toolbar_search_hint)
        searchView?.setIconifiedByDefault(true)

        searchMenuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {
                // Collapsing the search closes the whole screen; returning false keeps the action
                // view from collapsing while the activity finishes.
                requireActivity().finish()
                return false
            }

            override fun onMenuItemActionExpand(item: MenuItem?): Boolean {
                // Focuses the field, then toggles the soft keyboard, which shows it when it is
                // hidden.
                item?.actionView?.requestFocus()
                (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.toggleSoftInput(
                    0,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
                return true
            }
        })

        // Opens the view at once, so the field is ready without a tap on the icon.
        searchView?.onActionViewExpanded()
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // Every text change fetches again and asks the view model to save the text after a
                // delay; the delay is handled inside saveSearchAfterDelayTime.
                filterDownloads(newText)
                listFragment?.let { listFragment ->
                    listFragment.viewModel?.let { viewModel ->
                        viewModel.saveSearchAfterDelayTime(newText)
                    }
                }
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                // Dropping focus hides the keyboard; the query is then saved right away, and
                // returning false leaves the SearchView's default submit handling in place.
                searchView?.clearFocus()
                listFragment?.let { listFragment ->
                    listFragment.viewModel?.let { viewModel ->
                        viewModel.saveSearch(query)
                    }
                }
                return false
            }
        })
    }

    /**
     * The SearchFragment gets this fragment as its listener, so taps on its items reach
     * onItemClick.
     */
    private fun addSearchFragment() {
        val searchFragment = SearchFragment(
                SearchParams(
                        SearchType.DOWNLOADS,
                        this
                )
        )

        with(requireActivity().supportFragmentManager.beginTransaction()) {
            add(R.id.search_fragment, searchFragment)
            commit()
        }
    }
}
