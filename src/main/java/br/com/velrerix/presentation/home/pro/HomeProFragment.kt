/*
 * Base home screen: onViewCreated sets up the toolbar, asks the subclass to fetch content, loads
 * the user photo and logo, wires click listeners, registers observers and finally attaches a child
 * preach list fragment. A view model shared with the host activity supplies LiveData for the last
 * preach, home items, banners, unread count, preaches, radios and the overall home state. The
 * state observer switches among the loading, content, empty and error panels. Subclasses supply
 * the adapter, fetchContent and banner visibility, and may override the show, open and photo
 * hooks. Every helper reads the binding, so onCreateView must run first.
 */
package br.com.velrerix.presentation.home.pro

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import br.com.velrerix.common.ui.extensions.hide
import br.com.velrerix.presentation.binding.loadImage
import br.com.velrerix.common.ui.extensions.show
import br.com.velrerix.event.model.Meta2 as Meta
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.databinding.HomeProFragmentBinding
import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.module.ImageLoader
import br.com.velrerix.presentation.home.BaseHomeAdapter
import br.com.velrerix.presentation.home.HomeState
import br.com.velrerix.presentation.home.pro.HomeProActivity.HomeNavigationFragment
import br.com.velrerix.presentation.live.home.LiveHomeActivity
import br.com.velrerix.presentation.model.UiState
import br.com.velrerix.presentation.news.list.NewsListActivity
import br.com.velrerix.presentation.preach.PreachHomeItem
import br.com.velrerix.presentation.preach.PreachHomeListener
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListConfig
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListFragment
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListType
import br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailActivity
import br.com.velrerix.presentation.user.profile.ProfileActivity
import br.com.velrerix.presentation.utils.DialogUtils
import br.com.velrerix.presentation.utils.DrawableUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * getToolbar, getTitle and refresh override HomeNavigationFragment, so the host activity can reach
 * the toolbar and trigger a refresh through that interface.
 */
abstract class HomeProFragment : Fragment(), HomeNavigationFragment {

    /**
     * Set in onCreateView. Reading it earlier throws, since it is lateinit.
     */
    protected lateinit var binding: HomeProFragmentBinding

    /**
     * sharedViewModel scopes the view model to the host activity, so other fragments in that
     * activity see the same instance and its data.
     */
    private val viewModel: HomeProViewModel by sharedViewModel()

    /**
     * Fed by the getHomeItems observer through submitList.
     */
    protected abstract val preachAdapter: BaseHomeAdapter<*>

    /**
     * Null until setupPreachListFragment runs, so the preaches observer reaches it through a safe
     * call.
     */
    private var preachListFragment: PreachListFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeProFragmentBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Steps run in this order: toolbar, fetchContent, photo, listeners, observers, and last the
     * child list fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        loadContent()
        loadUserPhoto()
        setupClickListeners()
        observeViewModel()
        setupPreachListFragment()
    }

    /**
     * An empty title means setupToolbar clears the activity title.
     */
    override fun getTitle(): String = ""

    fun showHomeAsUp(): Boolean = false

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    /**
     * Refresh reloads only the photo and logo. Home content is not fetched again.
     */
    override fun refresh() {
        loadUserPhoto()
    }

    private fun observeViewModel() {
        viewModel.getLastPreach().observe(viewLifecycleOwner) { preach ->
            showLastPreach(preach)
        }

        viewModel.getHomeItems().observe(viewLifecycleOwner) { preaches ->
            preachAdapter.submitList(preaches)
        }

        viewModel.getBanners().observe(viewLifecycleOwner) { banners ->
            binding.bannerView.setBanners(banners)
        }

        viewModel.getTotalUnreadNotification().observe(viewLifecycleOwner) { value ->
            updateNotificationBadge(value)
        }

        // Each emission is wrapped in a PagedList whose Meta is built from constant values, so the
        // metadata is the same whatever the list holds.
        viewModel.getPreaches().observe(viewLifecycleOwner) { preachesData ->
            preachListFragment?.submitPreaches(PagedList(Meta(0L, null, 0L, 0L), preachesData))
        }

        // Any other UiState subtype falls to else, leaving the panels as they are.
        viewModel.getHomeState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Success -> {
                    showHome(state.data)
                }
                is UiState.Loading -> {
                    showLoading()
                }
                is UiState.Error -> {
                    showError(state.message)
                }
                else -> {}
            }
        }

        // A null or empty radio list hides the container. Each non-empty emission replaces the
        // radio fragment with a new instance, using an empty Bundle as arguments.
        viewModel.getRadios().observe(viewLifecycleOwner) { radios ->
            if (radios.isNullOrEmpty()) {
                binding.secondFragmentContainer.hide()
            } else {
                binding.secondFragmentContainer.show()
                requireActivity().supportFragmentManager.beginTransaction().apply {
                    replace(R.id.home_radio_fragment_view, HomeProRadioFragment::class.java, Bundle())
                    commit()
                }
            }
        }

        // Radio errors are only printed. No panel changes.
        viewModel.getRadiosError().observe(viewLifecycleOwner) { throwable ->
            throwable.printStackTrace()
        }
    }

    /**
     * A null preach leaves whatever highlight was bound before.
     */
    private fun showLastPreach(preach: Preach?) {
        preach?.let {
            binding.setViewModel(PreachHomeItem(
                preach,
                object : PreachHomeListener {
                    override fun onPreachClick(preach: Preach) {
                        // The click reads the view model's current last preach, not the one
                        // captured at binding time, so it opens whichever preach is latest when
                        // tapped. A null id is passed as 0.
                        viewModel.getLastPreach().value?.let { p ->
                            PreachDetailActivity.start(requireActivity(), p.id ?: 0, 556)
                        }
                    }
                },
            ))
        }
    }

    private fun setupPreachListFragment() {
        val config = PreachListConfig(PreachListType.HOME_PREACHES)
        preachListFragment = PreachListFragment(config)

        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        // The fragment goes into the activity's container with id home_pro_preach_list, through
        // the activity's fragment manager rather than the child one.
        transaction.replace(R.id.home_pro_preach_list, preachListFragment!!)
        transaction.commit()
    }

    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(getToolbar())
        // Must follow setSupportActionBar so the title applies to the newly set action bar.
        requireActivity().title = getTitle()
    }

    // Abstract methods
    protected abstract fun fetchContent()
    protected abstract fun setBannersVisible(visible: Boolean)

    /**
     * rootLayout acts as the live button. setupClickListeners also gives it the openLiveHome
     * click.
     */
    protected fun setLiveButtonVisible(visible: Boolean) {
        if (visible) binding.rootLayout.show() else binding.rootLayout.hide()
    }

    /**
     * showContent, showLoading, showEmpty and showError each set all four panels, so whichever
     * runs last leaves exactly one panel visible.
     */
    protected fun showContent() {
        binding.loadState.root.hide()
        binding.errorState.root.hide()
        binding.emptyState.root.hide()
        binding.nestedScrollView.show()
    }

    protected fun showLoading() {
        binding.loadState.root.show()
        binding.errorState.root.hide()
        binding.nestedScrollView.hide()
        binding.emptyState.root.hide()
    }

    /**
     * If hasLastPreach is true and the other three flags are false, the highlight shows and the
     * preach list, banner group and news group hide. bannersVisible and hasLive are then applied.
     */
    protected open fun showHome(home: HomeState) {
        showContent()

        // When all four flags are false, showEmpty replaces the content panel and neither
        // setBannersVisible nor setLiveButtonVisible is called.
        if (!home.hasLastPreach && !home.hasPreaches && !home.hasBanners && !home.hasNews) {
            showEmpty()
        } else {
            if (home.hasLastPreach) binding.preachHighlight.root.show() else binding.preachHighlight.root.hide()
            if (home.hasPreaches) binding.fragmentContainer.show() else binding.fragmentContainer.hide()
            if (home.hasBanners) binding.firstGroup.show() else binding.firstGroup.hide()
            if (home.hasNews) binding.secondGroup.show() else binding.secondGroup.hide()

            setBannersVisible(home.bannersVisible)
            setLiveButtonVisible(home.hasLive)
        }
    }

    protected fun showEmpty() {
        binding.emptyState.root.show()
        binding.loadState.root.hide()
        binding.errorState.root.hide()
        binding.nestedScrollView.hide()

        // The empty message is a fixed string resource, not taken from the state.
        binding.emptyState.titleText.setText(R.string.home_pro_msg_empty)
    }

    protected fun showError(message: String) {
        binding.loadState.root.hide()
        binding.nestedScrollView.hide()
        binding.emptyState.root.hide()

        binding.errorState.root.show()
        // The message comes straight from UiState.Error.
        binding.errorState.label.text = message
    }

    private fun loadContent() {
        fetchContent()
    }

    protected open fun openLiveHome() {
        LiveHomeActivity.start(requireActivity(), getString(R.string.live_home_title))
    }

    protected open fun openProfile(unreadNotifications: Int) {
        ProfileActivity.start(requireActivity(), unreadNotifications)
    }

    protected open fun setupClickListeners() {
        binding.secondImage.setOnClickListener {
            // The count starts at 0, so the `!!` holds even before the home has loaded.
            val unread = viewModel.getTotalUnreadNotification().value!!
            openProfile(unread)
        }

        binding.rootLayout.setOnClickListener {
            openLiveHome()
        }

        // Both the error panel and the empty panel retry through reload, which drives the state
        // observer again.
        binding.errorState.root.setOnClickListener {
            viewModel.reload()
        }

        binding.emptyState.root.setOnClickListener {
            viewModel.reload()
        }

        binding.actionButton.setOnClickListener {
            NewsListActivity.start(requireActivity())
        }

        // Long press on the logo shows the app version
        binding.imageView.setOnLongClickListener {
            // Builds a dialog with fixed text and an OK button whose listener only dismisses it.
            DialogUtils.createDialog(
                requireActivity(),
                "Versão App",
                "Nome: 1.21.1.0\n\nCódigo: 12101000",
                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() },
                getString(R.string.ok),
            ).show()
            // Returning false leaves the long press unconsumed.
            false
        }
    }

    protected open fun loadUserPhoto() {
        // When getUser returns null, only the profile placeholder is set and the logo keeps
        // whatever it showed before.
        val personInfo = viewModel.getUser()
        if (personInfo != null) {
            // Glide loads the photo circle-cropped with a cross fade, caching the original data on
            // disk. The tinted placeholder shows until the image arrives.
            ImageLoader.with(this)
                .load(personInfo.photo)
                .placeholder(DrawableUtils.getTintedDrawable(requireActivity(), R.drawable.img_placeholder_profile, R.color.on_primary_alternative))
                .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .into(binding.secondImage)

            val logoUrl = personInfo.tertiaryGroup?.logo
            if (!logoUrl.isNullOrBlank()) {
                // Clearing first stops the previous logo from showing while the new URL loads.
                binding.imageView.setImageDrawable(null)
                (binding.imageView as AppCompatImageView).loadImage(logoUrl)
            } else {
                // A null or blank logo URL falls back to the bundled toolbar logo.
                binding.imageView.setImageDrawable(DrawableUtils.getDrawable(requireContext(), R.drawable.ic_logo_toolbar))
            }
        } else {
            binding.secondImage.setImageDrawable(
                DrawableUtils.getTintedDrawable(requireActivity(), R.drawable.img_placeholder_profile, R.color.on_primary_alternative),
            )
        }
    }

    private fun updateNotificationBadge(amount: Int) {
        // Any positive count shows the divider as a badge, so 3 shows it while 0 or a negative
        // value hides it.
        if (amount > 0) {
            binding.divider.show()
        } else {
            binding.divider.hide()
        }
    }
}
