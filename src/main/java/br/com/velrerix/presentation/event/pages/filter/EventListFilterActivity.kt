/*
 * Shows an event filter screen that takes the current filters as a parcelable array extra, lets
 * the user change them in three lists and returns the selection to the caller. The incoming
 * filters reach the view model before the lists are built. The lists are filled from the view
 * model at setup and again on each loading, empty, error or success filter state. Only the
 * category list also shows loading, empty and error views driven by that observed state. Apply
 * writes the selected filters back under the same extra key and finishes.
 */
package br.com.velrerix.presentation.event.pages.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import br.com.velrerix.core.ui.binding.viewBinding
import br.com.velrerix.common.ui.extensions.hide
import br.com.velrerix.common.ui.extensions.show
import br.com.velrerix.databinding.EventListFilterFragmentBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseColoredStatusBarActivity
import br.com.velrerix.presentation.event.adapters.EventCategoryAdapter
import br.com.velrerix.presentation.event.adapters.EventFilterSelectableAdapter
import br.com.velrerix.presentation.event.adapters.SelectableFilterAdapter
import br.com.velrerix.presentation.event.model.EventCategory
import br.com.velrerix.presentation.model.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

class EventListFilterActivity : BaseColoredStatusBarActivity() {

    val binding by viewBinding<EventListFilterFragmentBinding>(R.layout.event_list_filter_activity)

    private var categoryAdapter: EventCategoryAdapter? = null
    private var selectableAdapter: EventFilterSelectableAdapter? = null
    private var tagAdapter: SelectableFilterAdapter? = null

    val viewModel: EventListFilterViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            lifecycleOwner = this@EventListFilterActivity
            executePendingBindings()
            setViewModel(this@EventListFilterActivity.viewModel)
        }

        setupToolbar()
        // Entries that are not EventFilter are dropped, and when the extra is missing the view
        // model is not seeded. This runs before the three setup calls, so their first setItems
        // reads come after the seeding.
        intent?.getParcelableArrayExtra("br.com.velrerix.filter_fields")?.filterIsInstance(EventFilter::class.java)?.let {
            viewModel.setEventFilters(it)
        }
        setupCategoryList()
        setupTagList()
        setupSelectableList()

        binding.apply {
            applyButton.setOnClickListener { submitResult() }
            // Tapping the title clears the selection through the view model and leaves the screen
            // open.
            titleView.setOnClickListener { resetFilters() }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_close, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Leaves through back navigation, so unlike submitResult no result is set here.
        if (item.itemId == R.id.menu_close_item) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    private fun submitResult() {
        val data = viewModel.getSelectedEventFilters()
        Intent().apply {
            // Uses the same key that createIntent and onCreate use, so the caller reads the result
            // where it wrote the input.
            putExtra("br.com.velrerix.filter_fields", data.toTypedArray())
            setResult(RESULT_OK, this)
        }

        finish()
    }

    private fun resetFilters() {
        viewModel.resetFilters()
    }

    private fun setupCategoryList() {
        categoryAdapter = EventCategoryAdapter(applicationContext, this)
        binding.eventListFilterCategoryRecyclerView.apply {
            with(recyclerView) {
                layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
                addItemDecoration(ItemSpacingDecoration(recyclerView))
                adapter = categoryAdapter
            }
        }

        // Empty, error and success all refresh the tag and selectable lists from the view model.
        // Their content follows the latest state even when loading categories fails or returns
        // nothing.
        viewModel.getFilterState().observe(this) { event ->
            when (event.status) {
                Status.LOADING -> {
                    binding.eventListFilterViewEmpty.root.hide()
                    binding.eventListFilterViewError.root.hide()
                    binding.eventListFilterCategoryRecyclerView.showLoading()
                }
                Status.EMPTY_RESPONSE -> {
                    binding.eventListFilterViewEmpty.root.show()
                    binding.eventListFilterCategoryRecyclerView.hideLoading()
                    // Clears any categories left over from an earlier success.
                    categoryAdapter?.setCategories(listOf())
                    tagAdapter?.setItems(viewModel.getSubscriptionFilters())
                    selectableAdapter?.setItems(viewModel.getCategoryFilters())
                }
                Status.ERROR -> {
                    binding.eventListFilterViewError.root.show()
                    binding.eventListFilterCategoryRecyclerView.hideLoading()
                    tagAdapter?.setItems(viewModel.getSubscriptionFilters())
                    selectableAdapter?.setItems(viewModel.getCategoryFilters())
                }
                Status.SUCCESS -> {
                    binding.eventListFilterCategoryRecyclerView.hideLoading()
                    (event.data as List<*>).filterIsInstance(EventCategory::class.java).let {
                        categoryAdapter?.setCategories(it)
                    }
                    tagAdapter?.setItems(viewModel.getSubscriptionFilters())
                    selectableAdapter?.setItems(viewModel.getCategoryFilters())
                }
                else -> Unit
            }
        }
    }

    private fun setupSelectableList() {
        selectableAdapter = EventFilterSelectableAdapter(this@EventListFilterActivity, this)
        binding.eventList.apply {
            // In horizontal orientation the span count of 2 means two rows that scroll sideways.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
            adapter = selectableAdapter
        }

        // Fills the list at once instead of waiting for the first state emission.
        selectableAdapter?.setItems(viewModel.getCategoryFilters())
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.includeToolbar.toolbar)
        title = getString(R.string.event_list_filter_toolbar_title)
    }

    private fun setupTagList() {
        tagAdapter = SelectableFilterAdapter(this@EventListFilterActivity)
        binding.categoryList.apply {
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = tagAdapter
        }

        tagAdapter?.setItems(viewModel.getSubscriptionFilters())
    }

    /**
     * Gives every item, the first one included, a left gap of the normal padding dimension,
     * truncated to whole pixels. The dimension is read from the RecyclerView passed to the
     * constructor, not from parent.
     */
    class ItemSpacingDecoration(private val recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val space = recyclerView.resources.getDimension(R.dimen.padding_or_margin_normal).toInt()
            outRect.left = space
        }
    }

    companion object {
        fun launch(
            activity: Activity,
            requestCode: Int,
            eventFilters: List<EventFilter>?
        ) {
            // The selection comes back to the calling activity's result handling under
            // requestCode, with the array stored at the filter_fields key.
            activity.startActivityForResult(createIntent(activity, eventFilters), requestCode)
        }

        fun createIntent(context: Context, eventFilters: List<EventFilter>?): Intent {
            val intent = Intent(context, EventListFilterActivity::class.java)
            // A null list stores a null extra, which onCreate skips, so the screen then starts
            // without seeding the view model.
            intent.putExtra(
                "br.com.velrerix.filter_fields",
                eventFilters?.toTypedArray()
            )
            return intent
        }
    }
}
