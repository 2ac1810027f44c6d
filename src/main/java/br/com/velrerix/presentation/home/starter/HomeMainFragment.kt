/*
 * Builds the home screen from a view model shared with the host activity, holding a banner
 * carousel, a grid menu of feature shortcuts, a news list and an optional radio fragment.
 * onCreateView inflates the binding. onViewCreated then sets click listeners, the menu adapter and
 * the recycler view before it starts observing, because later state updates cast the grid's
 * adapter. Each UiState emission moves the screen between loading, error and content visibility.
 * Several setup methods are open, so a subclass can replace the menu, the decorations or the click
 * handling.
 */
package br.com.velrerix.presentation.home.starter

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.ui.decoration.EdgeSpacingItemDecoration
import br.com.velrerix.ui.decoration.FlatSpacingItemDecoration
import br.com.velrerix.ui.decoration.GridEdgeSpacingItemDecoration
import br.com.velrerix.common.ui.extensions.hide
import br.com.velrerix.common.ui.extensions.show
import br.com.velrerix.databinding.HomeMainFragmentBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.models.MenuItem
import br.com.velrerix.presentation.base.adapters.CustomGridViewAdapter
import br.com.velrerix.presentation.bible.BibleActivity
import br.com.velrerix.presentation.contact.ContactActivity
import br.com.velrerix.presentation.donation.options.DonationsActivity
import br.com.velrerix.presentation.download.pages.home.DownloadHomeActivity
import br.com.velrerix.presentation.event.pages.calendar.EventCalendarActivity
import br.com.velrerix.presentation.event.pages.home.EventHomeActivity
import br.com.velrerix.presentation.home.HomeState
import br.com.velrerix.presentation.home.pro.HomeProRadioFragment
import br.com.velrerix.presentation.live.home.LiveHomeActivity
import br.com.velrerix.presentation.model.UiState
import br.com.velrerix.presentation.news.detail.NewsDetailActivity2
import br.com.velrerix.presentation.news.list.NewsListActivity
import br.com.velrerix.presentation.notes.NotesActivity
import br.com.velrerix.presentation.prayer.PrayerRequestActivity
import br.com.velrerix.presentation.preach.pages.preach_home.PreachHomeActivity
import br.com.velrerix.presentation.reading.ReadingPlanListActivity
import br.com.velrerix.presentation.smallgroup.SmallGroupsActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

open class HomeMainFragment : Fragment() {
  /**
   * Set in onCreateView, so reading it before then throws UninitializedPropertyAccessException. It
   * is protected so that subclasses overriding the setup methods can reach the views.
   */
  protected lateinit var binding: HomeMainFragmentBinding

  /**
   * Koin resolves this from the activity's scope, so every fragment of the same activity that asks
   * for it gets the same instance and the same LiveData.
   */
  private val viewModel: HomeStarterViewModel by sharedViewModel()
  /**
   * Built when the fragment is constructed, before any view exists. requireActivity runs only
   * inside the click lambda, while the list is shown and the fragment is attached.
   */
  private val newsAdapter = NewsListAdapter { item ->
    NewsDetailActivity2.start(
      requireActivity(),
      item.title,
      item.imageUrl,
      item.contentUrl,
    )
  }

  /**
   * Every observer is tied to viewLifecycleOwner, so callbacks stop when the view is destroyed and
   * never reach a binding from an earlier view.
   */
  private fun observeViewModel() {
    viewModel.banners.observe(viewLifecycleOwner) { banners ->
      binding.bannerView.setBanners(banners)
    }

    // Any other UiState subtype falls into the empty else branch and leaves the current visibility
    // unchanged.
    viewModel.uiState.observe(viewLifecycleOwner) { state ->
      when (state) {
        is UiState.Success -> applyState(state.data)
        is UiState.Loading -> showLoading()
        is UiState.Error -> showError(state.message)
        else -> {}
      }
    }

    viewModel.news.observe(viewLifecycleOwner) { news ->
      newsAdapter.submitList(news)
    }

    // A null list and an empty list both hide the container, and neither removes a radio fragment
    // that was added earlier.
    viewModel.getProItems().observe(viewLifecycleOwner) { list ->
      if (!list.isNullOrEmpty()) {
        binding.fragmentContainer.show()
        // Uses the activity's fragment manager, not childFragmentManager, so the added radio
        // fragment is not tied to this fragment's lifecycle. Each non-empty emission replaces the
        // instance in the container.
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.replace(
          R.id.home_radio_fragment_view,
          HomeProRadioFragment::class.java,
          Bundle(),
        )
        // commitAllowingStateLoss does not throw if the activity has already saved its state, but
        // the replacement can then be lost when the activity is restored.
        transaction.commitAllowingStateLoss()
      } else {
        binding.fragmentContainer.hide()
      }
    }

    viewModel.actionLiveData.observe(viewLifecycleOwner, Observer<Any?> { })
  }

  /**
   * Nested scrolling is disabled, so the list does not run its own nested scroll inside a
   * scrolling parent.
   */
  private fun setupRecyclerView() {
    binding.recyclerView.apply {
      adapter = newsAdapter
      layoutManager = LinearLayoutManager(requireContext())
      isNestedScrollingEnabled = false
      addItemDecorations()
    }
  }

  /**
   * Hides every content group and the "see more" button, so only the message is visible. Tapping
   * this error view calls retry, as wired in setupClickListeners.
   */
  private fun showError(message: String) {
    binding.secondGroup.hide()
    binding.firstGroup.hide()
    binding.thirdGroup.hide()
    binding.actionButton.hide()
    binding.homeViewError.root.show()
    binding.homeViewError.label.text = message
  }

  /**
   * secondGroup serves as the loading indicator. The error view and all content are hidden until a
   * Success or Error state arrives.
   */
  private fun showLoading() {
    binding.secondGroup.show()
    binding.homeViewError.root.hide()
    binding.firstGroup.hide()
    binding.thirdGroup.hide()
    binding.actionButton.hide()
  }

  /**
   * Clears only the loading and error views. applyState then decides which content views to show.
   */
  private fun hideLoadingAndError() {
    binding.secondGroup.hide()
    binding.homeViewError.root.hide()
  }

  /**
   * The cast throws ClassCastException if an override of createMenuAdapter returns an adapter of
   * another type. The grid is redrawn only when the flag actually changes, not on every Success
   * emission.
   */
  private fun updateMenuState(menuEnabled: Boolean) {
    val adapter = binding.gridView.adapter as CustomGridViewAdapter
    if (adapter.menuEnabled != menuEnabled) {
      adapter.menuEnabled = menuEnabled
      adapter.notifyDataSetChanged()
    }
  }

  /**
   * Each flag drives exactly one view. For example, hasHighlight=true, hasNews=false and
   * hasSeeMore=false shows firstGroup and hides both thirdGroup and actionButton.
   */
  private fun applyState(state: HomeState) {
    hideLoadingAndError()

    if (state.hasHighlight) {
      binding.firstGroup.show()
    } else {
      binding.firstGroup.hide()
    }
    if (state.hasNews) {
      binding.thirdGroup.show()
    } else {
      binding.thirdGroup.hide()
    }
    if (state.hasSeeMore) {
      binding.actionButton.show()
    } else {
      binding.actionButton.hide()
    }

    updateMenuState(state.menuEnabled)
  }

  /**
   * The grid shows items in the order they are added, not by their numeric first argument. The
   * first cell is id 1 and the second is id 11. Every entry uses the same light blue color.
   */
  protected open fun createMenuAdapter(): ArrayAdapter<*> {
    val colorPrimaryLight = Color.rgb(100, 200, 255)

    val options = mutableListOf<MenuItem>()

    options.add(
      MenuItem(
        1,
        R.drawable.ic_bible_circle,
        getString(R.string.home_menu_option_bible),
        BibleActivity::class.java,
        colorPrimaryLight,
      ),
    )

    options.add(
      MenuItem(
        11,
        R.drawable.ic_reading,
        getString(R.string.home_menu_option_reading_plan),
        ReadingPlanListActivity::class.java,
        colorPrimaryLight,
      ),
    )

    options.add(
      MenuItem(
        7,
        R.drawable.ic_words,
        getString(R.string.home_menu_option_preach),
        PreachHomeActivity::class.java,
        colorPrimaryLight,
      ),
    )

    // This is the only entry that passes the extra trailing true argument.
    options.add(
      MenuItem(
        8,
        R.drawable.ic_live,
        getString(R.string.live_home_title),
        LiveHomeActivity::class.java,
        colorPrimaryLight,
        true,
      ),
    )

    options.add(
      MenuItem(
        5,
        R.drawable.ic_inscriptions,
        getString(R.string.home_menu_option_events),
        EventHomeActivity::class.java,
        colorPrimaryLight,
      ),
    )

    options.add(
      MenuItem(
        3,
        R.drawable.ic_agenda,
        getString(R.string.home_menu_option_diary),
        EventCalendarActivity::class.java,
        colorPrimaryLight,
      ),
    )

    options.add(
      MenuItem(
        6,
        R.drawable.ic_store,
        getString(R.string.home_menu_option_groups),
        SmallGroupsActivity::class.java,
        colorPrimaryLight,
      ),
    )

    options.add(
      MenuItem(
        4,
        R.drawable.ic_donnations,
        getString(R.string.home_menu_option_donations),
        DonationsActivity::class.java,
        colorPrimaryLight,
      ),
    )

    options.add(
      MenuItem(
        2,
        R.drawable.ic_annotations,
        getString(R.string.home_menu_option_notes),
        NotesActivity::class.java,
        colorPrimaryLight,
      ),
    )

    options.add(
      MenuItem(
        10,
        R.drawable.ic_ebooks,
        getString(R.string.home_menu_option_downloads),
        DownloadHomeActivity::class.java,
        colorPrimaryLight,
      ),
    )

    options.add(
      MenuItem(
        9,
        R.drawable.ic_prayer,
        getString(R.string.home_menu_option_prayer),
        PrayerRequestActivity::class.java,
        colorPrimaryLight,
      ),
    )

    options.add(
      MenuItem(
        12,
        R.drawable.ic_contact,
        getString(R.string.home_menu_option_talk_to_us),
        ContactActivity::class.java,
        colorPrimaryLight,
      ),
    )

    return CustomGridViewAdapter(requireActivity(), R.layout.item_home_main_menu, options)
  }

  protected open fun setupClickListeners() {
    binding.homeViewError.root.setOnClickListener {
      viewModel.retry()
    }
    binding.actionButton.setOnClickListener {
      NewsListActivity.start(requireActivity())
    }
  }

  /**
   * All three decorations stay attached. RecyclerView adds up the offsets each one returns for an
   * item, so the spacing values combine. toInt truncates any fractional pixel size.
   */
  protected open fun addItemDecorations() {
    val view = binding.recyclerView
    view.addItemDecoration(
      GridEdgeSpacingItemDecoration(
        view.resources.getDimension(R.dimen.padding_or_margin_micro).toInt(),
        0,
      ),
    )
    view.addItemDecoration(
      FlatSpacingItemDecoration(
        view.resources.getDimension(R.dimen.padding_or_margin_micro).toInt(),
      ),
    )
    view.addItemDecoration(
      EdgeSpacingItemDecoration(
        view.resources.getDimension(R.dimen.padding_or_margin_small).toInt(),
        true,
      ),
    )
  }

  protected open fun setupMenu() {
    binding.gridView.apply {
      adapter = createMenuAdapter()
      // Assumes the adapter's items are MenuItem. A subclass adapter holding other types would
      // throw on click.
      onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
        openMenuItem(parent.getItemAtPosition(position) as MenuItem)
      }
    }
  }

  /**
   * An item without an activity class does nothing. When params is present, it is copied into the
   * intent as extras before launch.
   */
  protected open fun openMenuItem(menuItem: MenuItem) {
    menuItem.classActivity?.let {
      Intent(requireContext(), it).also { intent ->
        menuItem.params?.let { intent.putExtras(it) }
        startActivity(intent)
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // Inflated without the container, so the layout's root keeps no parent-derived layout params
    // until the FragmentManager attaches it.
    binding = HomeMainFragmentBinding.inflate(inflater)

    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    setupClickListeners()
    // This must run before observeViewModel, because updateMenuState casts gridView.adapter, and a
    // null adapter would fail that cast on the first Success state.
    setupMenu()
    setupRecyclerView()
    observeViewModel()
  }

  companion object Factory {
    /**
     * Always builds the base HomeMainFragment with an empty arguments bundle. A subclass needs its
     * own factory.
     */
    fun create(): Fragment {
      val bundle = Bundle()
      val fragment = HomeMainFragment()
      fragment.arguments = bundle
      return fragment
    }
  }
}
