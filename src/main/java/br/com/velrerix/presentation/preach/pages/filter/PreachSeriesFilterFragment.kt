/*
 * Builds the filter screen for preach series. It binds the fragment-scoped view model to the
 * layout and fills four horizontal lists: categories come from the view model's state LiveData,
 * and three selectable lists come from the view model's media type, publish type and date items.
 * onViewCreated creates the adapters, registers the state observer, wires the buttons and then
 * asks the view model to apply filters. Apply saves the filters and closes the screen; the title
 * tap resets the filters and then restores them; the close menu item acts like back.
 */
package br.com.velrerix.presentation.preach.pages.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.ui.base.fragment.BaseFragment
import br.com.velrerix.databinding.PreachSeriesFilterFragmentBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.model.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

class PreachSeriesFilterFragment : BaseFragment() {
    private val viewModel: PreachSeriesFilterViewModel by viewModel()

    /**
     * Created in the setup methods in onViewCreated; it holds the media type items shown in
     * seriesList.
     */
    private var categoryAdapter: SelectableItemAdapter? = null
    /**
     * Holds the publish type items shown in speakerList.
     */
    private var selectedAdapter: PreachSeriesSelectableAdapter? = null
    /**
     * Holds the date items shown in yearList.
     */
    private var availableAdapter: PreachSeriesSelectableAdapter? = null

    private lateinit var binding: PreachSeriesFilterFragmentBinding

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_close, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PreachSeriesFilterFragmentBinding.inflate(inflater).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.setViewModel(viewModel)
        }

        // Without this call onCreateOptionsMenu is not invoked, and the close item never appears.
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_close_item -> {
            requireActivity().onBackPressed()

            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The three selectable adapters are created before setupCategoryRecycler registers its
        // observer, so its SUCCESS branch finds them non-null, and loadData runs last, once
        // everything is wired.
        setupToolbar()
        setupFilterRecycler()
        setupSelectedRecycler()
        setupAvailableRecycler()
        setupCategoryRecycler()
        bindClickListeners()
        loadData()
    }

    private fun setupCategoryRecycler() {
        val adapter = PreachCategoryAdapter(viewLifecycleOwner)

        binding.recyclerView.recyclerView.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.recyclerView.adapter = adapter

        // EMPTY_RESPONSE clears the categories, ERROR only hides loading and keeps the ones
        // already shown, and any other status is ignored.
        viewModel.state.observe(viewLifecycleOwner, {
            when (it.status) {
                Status.LOADING -> binding.recyclerView.showLoading()

                Status.EMPTY_RESPONSE -> {
                    binding.recyclerView.hideLoading()
                    adapter.setCategories(listOf())
                }

                Status.ERROR -> binding.recyclerView.hideLoading()

                Status.SUCCESS -> {
                    binding.recyclerView.hideLoading()
                    // Null data, or data that is not a List, makes the cast throw; elements that
                    // are not PreachCategoryItem are dropped.
                    adapter.setCategories((it.data as List<*>).filterIsInstance<PreachCategoryItem>())

                    // Every successful load pushes the view model's three item lists to their
                    // adapters again.
                    categoryAdapter?.setItems(viewModel.mediaTypeItems)
                    selectedAdapter?.setItems(viewModel.publishTypeItems)
                    availableAdapter?.setItems(viewModel.dateItems)
                }

                else -> {
                }
            }
        })
    }

    /**
     * The toolbar comes from the empty view's binding and gets an up arrow.
     */
    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.emptyView.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        requireActivity().title = getString(R.string.preach_series_filter_toolbar_title)
    }

    private fun setupFilterRecycler() {
        categoryAdapter = SelectableItemAdapter(viewLifecycleOwner)

        binding.seriesList.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        // The list gets the adapter just created, and setItems then fills it with the current
        // media type items.
        binding.seriesList.adapter = categoryAdapter!!
        categoryAdapter?.setItems(viewModel.mediaTypeItems)
    }

    private fun setupAvailableRecycler() {
        availableAdapter = PreachSeriesSelectableAdapter(
            requireContext(),
            viewLifecycleOwner
        )

        binding.yearList.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.yearList.adapter = availableAdapter!!
        availableAdapter?.setItems(viewModel.dateItems)
    }

    private fun setupSelectedRecycler() {
        selectedAdapter = PreachSeriesSelectableAdapter(
            requireContext(),
            viewLifecycleOwner
        )

        binding.speakerList.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.speakerList.adapter = selectedAdapter
        selectedAdapter?.setItems(viewModel.publishTypeItems)
    }

    private fun bindClickListeners() {
        binding.applyButton.setOnClickListener {
            // Filters are saved before leaving, so the back navigation happens only after
            // saveFilters returns.
            viewModel.saveFilters()

            requireActivity().onBackPressed()
        }

        binding.titleText.setOnClickListener {
            // resetFilters always runs before restoreFilters on the same view model.
            viewModel.resetFilters()
            viewModel.restoreFilters()
        }
    }

    private fun loadData() {
        // Results reach the screen only through the state observer set up in
        // setupCategoryRecycler.
        viewModel.applyFilters()
    }
}
