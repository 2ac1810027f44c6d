/*
 * Shows a paged list of calendar events with a month picker and a toolbar menu, all driven by an
 * activity-shared EventCalendarViewModel. onViewCreated wires the toolbar, list, picker and
 * navigation observer, then calls fetchData; these steps assume onCreateView has already inflated
 * the binding. Choosing a month resets the adapter offset, the scroll tracking and the paging
 * state before fetching again. Scrolling loads further pages and rewrites the picker text from the
 * first visible row, and the view model's navigation events open the event detail screen.
 */
package br.com.velrerix.presentation.home.pro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.databinding.EventCalendarFragmentBinding
import br.com.velrerix.event.model.hasNextPage
import br.com.velrerix.event.ticket.Event
import br.com.velrerix.ui.base.fragment.BaseFragment
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.event.adapters.EventCalendarAdapter2
import br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarViewModel
import br.com.velrerix.presentation.event.pages.calendar.EndlessRecyclerViewScrollListener
import br.com.velrerix.presentation.event.pages.calendar.EventCalendarNavigationOptions
import br.com.velrerix.presentation.event.pages.detail.EventDetailActivity
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListActivity
import br.com.velrerix.presentation.model.UiState
import java.text.DateFormatSymbols
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * showHomeAsUp only decides whether the toolbar shows the up arrow; it is read in setupToolbar.
 */
class HomeProDiaryFragment(private val showHomeAsUp : Boolean = false) : BaseFragment(), HomeProActivity.HomeNavigationFragment {
    private lateinit var binding: EventCalendarFragmentBinding
    /**
     * sharedViewModel scopes the view model to the host activity, so selected month, events and
     * paging state are shared with other fragments of that activity.
     */
    private val viewModel: EventCalendarViewModel by sharedViewModel()
    private var adapter: EventCalendarAdapter2? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Last first-visible row seen by the scroll listener; it keeps the picker text from being
     * rewritten when the top row has not changed.
     */
    private var currentPosition: Int = 0
    private var scrollListener: EndlessRecyclerViewScrollListener? = null

    override fun getTitle(): String = getString(R.string.event_calendar_toolbar_title)

    override fun getToolbar(): Toolbar = binding.errorInclude.toolbar

    override fun refresh() {

    }

    override fun handleBackPressed(): Boolean {
       return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EventCalendarFragmentBinding.inflate(inflater).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }

        // Without this call onCreateOptionsMenu is never invoked and the ticket menu item would
        // not appear.
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupList()
        setupMonthPicker()
        observeNavigation()
        // Each UiState emission goes straight to the adapter; adapter is null only before
        // setupList, which runs earlier in this method.
        viewModel.events.observe(viewLifecycleOwner, { adapter?.setItems(it) })
        viewModel.fetchData()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.event_ticket_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.event_ticket_menu_item -> EventTransactionListActivity.start(requireActivity())
        }

        return super.onOptionsItemSelected(item)
    }

    private fun observeNavigation() {
        viewModel.navigation.observe(viewLifecycleOwner, { action ->
            when (action.navigationOptions) {
                EventCalendarNavigationOptions.EVENT_DETAIL -> {
                    val item = action.data as? Event
                    item?.let { EventDetailActivity.start(requireActivity(), it.id, it.name) }
                }
                else -> Unit
            }
        })
    }

    private fun setupMonthPicker() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)

        // Month names follow the default locale; index 0 is January.
        val symbols = DateFormatSymbols().months
        val months = mutableListOf<String>()

        // Builds 24 entries, covering the current year and the next, so picker position p means
        // month p % 12 of year + p / 12; for example, position 14 is March of next year.
        for (i in 0..1) {
            for (monthString in 0 until 12) {
                val yearMonth = resources.getString(R.string.event_calendar_year_month_format, symbols[monthString], year + i)
                months.add(yearMonth)
            }
        }

        val adapter = ArrayAdapter(requireContext(), R.layout.item_autocomplete_textview_donnation, months)

        // The initial text always uses the current year, even though the month comes from the view
        // model.
        binding.monthAutoCompleteView.setText(binding.monthAutoCompleteView.resources.getString(R.string.event_calendar_year_month_format, symbols[viewModel.currentMonth()], year))
        binding.monthAutoCompleteView.setAdapter(adapter)
        binding.monthAutoCompleteView.onItemClickListener =
                object : AdapterView.OnItemClickListener {
                    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // The picker position goes to the view model, the observable selectedMonth
                        // and the adapter offset, so all three agree on the 0..23 index.
                        viewModel.setMonth(position)
                        viewModel.selectedMonth.set(position)
                        this@HomeProDiaryFragment.adapter?.setMonthOffset(position)
                        // currentPosition and the listener state are cleared so the next scroll
                        // compares against the new list and paging starts over before the fresh
                        // fetch.
                        currentPosition = 0
                        this@HomeProDiaryFragment.scrollListener?.resetState()
                        viewModel.fetchData()
                    }
                }
    }

    /**
     * Requires the host to be an AppCompatActivity; otherwise the cast throws.
     */
    private fun setupToolbar() = with(requireActivity() as AppCompatActivity) {
        setSupportActionBar(binding.errorInclude.toolbar)

        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(showHomeAsUp)
        requireActivity().title = getString(R.string.event_calendar_toolbar_title)
    }

    private fun setupList() {
        val context = requireContext()

        adapter = EventCalendarAdapter2(context, viewModel::onEventItemClick).apply {
            setHasStableIds(true)
            setMonthOffset(viewModel.getMonthIndex())
        }

        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        layoutManager = manager

        scrollListener = object : EndlessRecyclerViewScrollListener(manager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // A further page is requested only when the view model reports a next page and the
                // current state is Success; any other state skips the load.
                if (viewModel.pageInfo.hasNextPage() && viewModel.events.value is UiState.Success) {
                    adapter?.showLoading()
                    viewModel.loadMore()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Uses the first visible row despite the variable name; -1 when no layout manager
                // is set, and that case is skipped below.
                val currentLastVisibleItem = this@HomeProDiaryFragment.layoutManager?.findFirstVisibleItemPosition() ?: -1

                // Keep the month picker in sync with the first visible month of the list
                if (currentLastVisibleItem != currentPosition && currentLastVisibleItem >= 0) {
                    // Rows are treated as consecutive months after the view model's month index;
                    // for example, index 10 with row 3 gives 13, shown as February of next year
                    // (13 % 12 = 1, year + 13 / 12 = year + 1).
                    val newMonth = viewModel.getMonthIndex() + currentLastVisibleItem
                    val symbols = DateFormatSymbols().months
                    currentPosition = currentLastVisibleItem
                    // Passing false to setText updates the text without running the autocomplete
                    // filter, so no dropdown opens while scrolling.
                    binding.monthAutoCompleteView.setText(resources.getString(R.string.event_calendar_year_month_format, symbols[newMonth % 12], Calendar.getInstance().get(Calendar.YEAR) + (newMonth / 12)), false)
                }

                // The superclass call must still run so the endless listener can detect when to
                // call onLoadMore.
                super.onScrolled(recyclerView, dx, dy)
            }
        }

        binding.calendarContent.recyclerView.apply {
            layoutManager = this@HomeProDiaryFragment.layoutManager
            adapter = this@HomeProDiaryFragment.adapter
            setHasFixedSize(true)
            setItemViewCacheSize(3)
            // The cast only removes nullability; scrollListener was assigned just above.
            addOnScrollListener(scrollListener as EndlessRecyclerViewScrollListener)
        }
    }
}
