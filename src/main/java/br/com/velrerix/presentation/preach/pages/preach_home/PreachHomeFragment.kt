/*
 * Builds the preaching home screen. Fixed tab fragments are placed into their containers first.
 * Then, each time the view model's category list emits, one list fragment per category is created
 * inside a container generated at runtime. A row of category buttons, seeded with an "all" entry,
 * filters which generated containers are visible and posts the chosen index to the view model.
 * Status LiveData from the tab fragments and from the category request drive the view model's
 * error calls, and onRetry re-runs only the requests whose last status was ERROR.
 */
package br.com.velrerix.presentation.preach.pages.preach_home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.ui.base.fragment.BaseFragment
import br.com.velrerix.databinding.PreachHomeFragmentBinding
import br.com.velrerix.domain.model.preach.PreachCategory
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.components.CategoryButtonViewDownloads
import br.com.velrerix.presentation.base.components.CategoryType
import br.com.velrerix.presentation.home.pro.HomeProActivity
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.preach.fragments.preach_series_highlighted_list.PreachSeriesHighlightedListFragment
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListFragment
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListModel2 as PreachSeriesListParams
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListType
import br.com.velrerix.presentation.preach.pages.search.PreachSeriesSearchActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * displayHomeAsUp is only read in setupToolbar, where it sets the activity action bar's up button.
 */
class PreachHomeFragment(private val displayHomeAsUp: Boolean = false) :
    BaseFragment(),
    ErrorListener,
    HomeProActivity.HomeNavigationFragment {
    /**
     * Koin builds the view model with this fragment passed as its parameter. Data binding, the
     * category observers and onRetry all share this instance.
     */
    val viewModel: PreachHomeViewModel by viewModel { parametersOf(this) }
    private val tabs = PreachHomeTab.getTabs()
    private lateinit var binding: PreachHomeFragmentBinding
    /**
     * containerViews and fragments hold the per-category containers and fragments from the latest
     * categories emission, in the order of the category items. addSeriesContainers empties and
     * refills both together.
     */
    private val containerViews = mutableListOf<FragmentContainerView>()
    private val fragments = mutableListOf<Fragment>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding gets the view lifecycle owner so LiveData bound in the layout updates only
        // while the view exists.
        binding = PreachHomeFragmentBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@PreachHomeFragment.viewModel)
        }

        // Without this call, onCreateOptionsMenu is not invoked and the search item never appears.
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tab fragments are placed before the observers below read their view models through
        // tab.fragment.
        addTabFragments()
        setupDefaultCategory()
        observeSeriesList()
        setupCategoriesListener()
        setupToolbar()
        observeSeriesStatus()
    }

    // region methods

    override fun refresh() { }

    // endregion

    // region toolbar

    override fun getTitle(): String = getString(R.string.home_menu_option_preach)

    override fun getToolbar(): Toolbar = binding.toolbarBinding.toolbar

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_preach_search, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Returns true only for the search item, after opening the search activity. Every other item
     * falls through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) = if (item.itemId == R.id.preach_series_search) {
        PreachSeriesSearchActivity.start(requireActivity())
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    // endregion

    // region custom code

    override fun onRetry() {
        // Each tab fragment is checked by its concrete type. A list fragment is refreshed when its
        // series request failed, or, for the small-group selection type, when its small-groups
        // request failed. A highlighted list is refreshed when its resource failed, and fragments
        // of other types are left alone.
        for (tab in tabs) {
            when (val fragment = tab.fragment) {
                is PreachSeriesListFragment -> {
                    val viewModel = fragment.viewModel

                    if (viewModel.preachSeriesStatusLive.value?.status == Status.ERROR) {
                        viewModel.refresh()
                    } else if (viewModel.params.type ==
                        PreachSeriesListType.SMALL_GROUP_SELECTION &&
                        viewModel.smallGroupsStatusLive.value?.status == Status.ERROR
                    ) {
                        viewModel.refresh()
                    }
                }
                is PreachSeriesHighlightedListFragment -> {
                    val viewModel = fragment.getSeriesViewModel()

                    if (viewModel.resource.value?.status == Status.ERROR) {
                        viewModel.refresh()
                    }
                }
                else -> {
                    /* do nothing */
                }
            }
        }

        // The category request is retried on its own, whatever the tab results were.
        if (viewModel.categoryResult.value?.status == Status.ERROR) {
            viewModel.fetchCategories()
        }
    }

    /**
     * Both casts below throw ClassCastException if the host activity is not an AppCompatActivity.
     */
    private fun setupToolbar() {
        binding.toolbarBinding.toolbar.apply {
            title = getString(R.string.preach_home_toolbar_title)
        }

        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbarBinding.toolbar)

        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(displayHomeAsUp)
    }

    /**
     * Returns false for every back press, so this fragment never reports it as handled.
     */
    override fun handleBackPressed(): Boolean = false

    private fun setupDefaultCategory() {
        // The buttons start with only the "all" entry with id 0, which setupCategoriesListener
        // treats as a reset.
        binding.categoryButtonDownloads.setCategories(
            listOf(
                CategoryType(
                    id = 0,
                    title = null,
                    titleRes = R.string.news_list_filter_all
                )
            )
        )
    }

    private fun setupCategoriesListener() {
        binding.categoryButtonDownloads.setOnClickListener { category ->
            if (category.id == 0L) {
                // Id 0 is the "all" entry added in setupDefaultCategory; it resets the tab
                // index and shows every container again.
                containerViews.forEach { it.visibility = View.VISIBLE }
                viewModel.tabIndex.postValue(0)
            } else {
                // Any other category hides the containers before it and posts its id, narrowed to
                // Int, as the tab index. postValue delivers the value on the main thread later,
                // not immediately.
                onCategorySelected(category)
                viewModel.tabIndex.postValue(category.id.toInt())
            }
        }
    }

    private fun observeSeriesList() {
        viewModel.categories.observe(
            viewLifecycleOwner,
            { pagedList ->
                pagedList?.let {
                    onCategoriesChanged(it)

                    onSeriesChanged(it)
                }
            }
        )
    }

    /**
     * Each category gets a list fragment of type CATEGORY built from that category.
     */
    private fun createSeriesFragment(series: PreachCategory) = PreachSeriesListFragment(PreachSeriesListParams(PreachSeriesListType.CATEGORY, series))

    private fun createContainerView(): FragmentContainerView {
        return FragmentContainerView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // A generated id is unique in the view hierarchy, so each container can be the target
            // of its own fragment transaction.
            id = ViewCompat.generateViewId()
        }
    }

    private fun addTabFragments() {
        for (tab in tabs) {
            replaceFragment(tab.tabId, tab.fragment)
        }
    }

    /**
     * commit schedules the transaction rather than running it at once, so the container with this
     * id must still be in the layout when the manager executes it.
     */
    private fun replaceFragment(container: Int, fragment: Fragment) {
        // Transactions go through childFragmentManager, so these fragments are owned by this
        // fragment.
        val transaction = childFragmentManager.beginTransaction()

        transaction.replace(container, fragment)

        transaction.commit()
    }

    private fun addSeriesContainers(categories: PagedList<PreachCategory>) {
        // Runs on every emission of the categories list; earlier containers and fragments are
        // removed first, so a repeated emission replaces the previous set.
        for (containerView in containerViews) {
            binding.rootLayout.removeView(containerView)
        }
        // The removal transaction is only created when there are fragments to remove.
        if (fragments.isNotEmpty()) {
            val removal = childFragmentManager.beginTransaction()
            fragments.forEach { removal.remove(it) }
            removal.commit()
        }
        containerViews.clear()
        fragments.clear()

        for (series in categories.items) {
            val containerView = createContainerView()
            // The tag holds the category id so updateVisibleContainer can match a selected button
            // to its container.
            containerView.tag = series.id

            containerViews.add(containerView)
            // The container is added to the layout before the transaction that targets its id is
            // committed, since the fragment manager looks the container up by id.
            addContainer(containerView)
            val fragment = createSeriesFragment(series)
            fragments.add(fragment)
            replaceFragment(containerView.id, fragment)
        }
    }

    private fun addContainer(container: FragmentContainerView) {
        binding.rootLayout.addView(container)
    }

    private fun setCategories(categories: PagedList<PreachCategory>) {
        // A category with a null id becomes button id 0, the same id as the "all" entry, so
        // selecting it resets the filter instead of narrowing it.
        binding.categoryButtonDownloads.setCategories(
            categories.items.map { CategoryType(id = it.id?.toLong() ?: 0L, title = it.title) }
        )
    }

    // Hides the containers before the selected category; the selected one and all after it stay visible.
    private fun updateVisibleContainer(categoryType: CategoryType) {
        // found flips once and stays true, which splits the list into a hidden prefix and a
        // visible rest. Example: with containers tagged 5, 7 and 9 and selection 7, container 5
        // becomes GONE while 7 and 9 become VISIBLE. If no tag matches, found stays false and
        // every container is hidden.
        var found = false

        for (container in containerViews) {
            if (container.tag == categoryType.id.toInt()) {
                found = true
            }

            if (found) {
                container.visibility = View.VISIBLE
            } else {
                container.visibility = View.GONE
            }
        }
    }

    private fun onCategoriesChanged(categories: PagedList<PreachCategory>) {
        setCategories(categories)
    }

    private fun onSeriesChanged(categories: PagedList<PreachCategory>) {
        addSeriesContainers(categories)
    }

    private fun onCategorySelected(categoryType: CategoryType) {
        updateVisibleContainer(categoryType)
    }

    private fun observeSeriesStatus() {
        // Observers are registered only on the fixed tab fragments whose type is the list or the
        // highlighted list. The per-category fragments created later are not observed here.
        tabs.forEach { tab ->
            if (tab.fragment is PreachSeriesListFragment) {
                val fragment = tab.fragment as PreachSeriesListFragment

                fragment.viewModel.preachSeriesStatusLive.observe(
                    viewLifecycleOwner,
                    { res ->
                        when (res.status) {
                            // Success and empty responses both call onAttemptFailed, ERROR calls
                            // showError, and any other status does nothing.
                            Status.SUCCESS,
                            Status.EMPTY_RESPONSE -> {
                                viewModel.onAttemptFailed()
                            }
                            Status.ERROR -> {
                                viewModel.showError()
                            }
                            else -> {
                            }
                        }
                    }
                )
            } else if (tab.fragment is PreachSeriesHighlightedListFragment) {
                val fragment = tab.fragment as PreachSeriesHighlightedListFragment

                fragment.getSeriesViewModel().resource.observe(
                    viewLifecycleOwner,
                    { res ->
                        when (res.status) {
                            // Same status mapping as for the list tabs, applied to the highlighted
                            // list's resource.
                            Status.SUCCESS,
                            Status.EMPTY_RESPONSE -> {
                                viewModel.onAttemptFailed()
                            }
                            Status.ERROR -> {
                                viewModel.showError()
                            }
                            else -> {
                            }
                        }
                    }
                )
            }
        }

        // The category request uses the same mapping, so any of these sources can trigger
        // showError on its own.
        viewModel.categoryResult.observe(
            viewLifecycleOwner,
            { res ->
                when (res.status) {
                    Status.SUCCESS,
                    Status.EMPTY_RESPONSE -> {
                        viewModel.onAttemptFailed()
                    }
                    Status.ERROR -> {
                        viewModel.showError()
                    }
                    else -> {
                    }
                }
            }
        )
    }

    // endregion
}
