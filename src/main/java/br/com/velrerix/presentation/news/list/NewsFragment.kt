/*
 * Shows a paged list of news that can be filtered by category, using a NewsViewModel shared with
 * the host activity through Koin's sharedViewModel. onViewCreated wires the listeners, builds the
 * adapter and scroll listener, then observes the categories and news states. binding is lateinit,
 * so it is only usable after onCreateView. A category change resets pagination, switches the
 * filter and clears the adapter. Scrolling or the adapter's callback requests the next page, and
 * tapping an item opens NewsDetailActivity2.
 */
package br.com.velrerix.presentation.news.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.databinding.CategoryRecyclerBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.models.News
import br.com.velrerix.presentation.base.components.CategoryType
import br.com.velrerix.presentation.model.UiState
import br.com.velrerix.presentation.news.detail.NewsDetailActivity2
import br.com.velrerix.ui.decoration.EdgeSpacingItemDecoration
import br.com.velrerix.ui.decoration.GridEdgeSpacingItemDecoration
import br.com.velrerix.ui.base.decoration.SpacingItemDecoration
import br.com.velrerix.ui.base.fragment.BaseFragment2
import br.com.velrerix.presentation.base.adapters.EndlessScrollListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

open class NewsFragment : BaseFragment2() {

    protected lateinit var binding: CategoryRecyclerBinding
    private var adapter: NewsAdapter? = null
    private val viewModel: NewsViewModel by sharedViewModel()
    private lateinit var pagedScrollListener: PagedScrollListener

    open override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_news, container, false)
        return binding.root
    }

    open override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupRecyclerView()
        observeViewModel()

        // Seeds the button with only the "all" entry (id 0) until a successful categories load
        // replaces the list.
        binding.categoryButton.setCategories(listOf(CategoryType(0L, null, R.string.news_list_filter_all)))
    }

    private fun setupListeners() {
        binding.categoryButton.setOnClickListener {
            // Pagination is reset before the filter changes so the new filter loads from its first
            // page, and the adapter is then cleared so old items are not mixed with the new ones.
            viewModel.resetPagination()

            // Id 0 is the "all" filter
            if (it.id == 0L) {
                viewModel.clearCategoryFilter()
            } else {
                viewModel.filterByCategory(it)
            }

            adapter?.clear()
        }

        // Each inflated error view gets a click that retries loadNews.
        binding.recyclerView.setOnErrorInflate { view ->
            view.setOnClickListener {
                viewModel.loadNews()
            }
        }

        // Tapping the subtitle hides the loading state, then reloads both categories and news.
        binding.subtitleView.setOnClickListener {
            hideLoading(binding)
            viewModel.loadCategories()
            viewModel.loadNews()
        }
    }

    private fun observeViewModel() {
        viewModel.categories.observe(
            viewLifecycleOwner, Observer {
                // Loading and any other category state are ignored, so only success or error
                // changes the screen.
                when (it) {
                    is UiState.Success -> {
                        hideLoading(binding)
                        binding.categoryButton.setCategories(it.data)
                    }
                    is UiState.Error -> showCategoriesError(binding)
                    else -> {}
                }
            }
        )

        viewModel.news.observe(
            viewLifecycleOwner, Observer {
                when (it) {
                    is UiState.Success -> {
                        binding.recyclerView.run {
                            showContent(binding)
                            recyclerView.scheduleLayoutAnimation()
                            // The successful list reaches the adapter through its metadata
                            // property, after the layout animation has been scheduled.
                            this@NewsFragment.adapter?.metadata = it.data
                        }
                    }
                    is UiState.Error -> showError(binding)
                    is UiState.Loading -> showLoading(binding, viewModel.isFirstPage())
                    else -> {}
                }
            }
        )
    }

    private fun setupRecyclerView() {
        // The first lambda opens the detail screen with the title, image and url of the item's
        // page. The second requests the next page directly, without the hasNextPage and loading
        // checks that PagedScrollListener applies.
        adapter = NewsAdapter(
            {
                NewsDetailActivity2.start(
                    requireActivity(), it.page.title, it.page.image, it.page.url
                )
            },
            { viewModel.loadNextPage() }
        )

        binding.recyclerView.run {
            val linearLayoutManager = LinearLayoutManager(requireContext())
            setLayoutManager(linearLayoutManager)
            setAdapter(this@NewsFragment.adapter)

            addItemDecorations()

            // Gets the same LinearLayoutManager the recycler uses, so its position checks match
            // the visible layout.
            pagedScrollListener = PagedScrollListener(
                linearLayoutManager, this@NewsFragment
            )

            recyclerView.addOnScrollListener(pagedScrollListener)
            // This animation is replayed by scheduleLayoutAnimation on each successful news state.
            layoutAnimation = AnimationUtils.loadLayoutAnimation(
                context, R.anim.layout_animation_from_bottom
            )
            setOnEmptyInflate(EmptyStateInflater)
        }
    }

    /**
     * Open so that subclasses can replace the spacing decorations, which are applied in the order
     * added.
     */
    protected open fun addItemDecorations() {
        binding.recyclerView.recyclerView.addItemDecoration(
            GridEdgeSpacingItemDecoration(
                resources.getDimension(R.dimen.space_2x).toInt(), 0
            )
        )
        binding.recyclerView.recyclerView.addItemDecoration(
            SpacingItemDecoration(verticalSpacing = resources.getDimension(R.dimen.padding_or_margin_micro).toInt())
        )

        binding.recyclerView.recyclerView.addItemDecoration(
            EdgeSpacingItemDecoration(
                resources.getDimension(R.dimen.padding_or_margin_small).toInt(), true
            )
        )
    }

    private object EmptyStateInflater : br.com.flima.powerfulrecyclerview.OnInflateListener {
        /**
         * view!! throws if the inflater is given a null view.
         */
        override fun onInflate(view: View?) {
            (view!!.findViewById<View>(R.id.txt_empty) as TextView).setText(R.string.news_list_empty)
        }
    }

    class PagedScrollListener(linearLayoutManager: LinearLayoutManager, private val fragment: NewsFragment) :
        EndlessScrollListener(linearLayoutManager) {

        override fun onLoadMore(page: Int, totalItemsCount: Int) {
            // Loads only when more pages exist and news is not currently loading. The != compares
            // against a new Loading instance through equals.
            if (fragment.viewModel.hasNextPage() && fragment.viewModel.news.value != UiState.Loading<List<News>>()) {
                fragment.viewModel.loadNextPage()
            }
        }
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance(): Fragment {
            val arguments = Bundle()
            val fragment = NewsFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
