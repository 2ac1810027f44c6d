/*
 * Abstract home screen that combines a navigation drawer with a tabbed pager of institutional
 * pages, fed by two Koin-injected view models. onCreate configures the toolbar, header clicks,
 * pager, drawer and header, then subscribes to LiveData. A loading state from the home model
 * triggers the institutional page load, and each successful page result appends tabs after the
 * default page. Unread counts, app update results, nomenclature and share content also update the
 * UI. Drawer actions that need a signed-in person show a login dialog with a request code, and
 * onActivityResult resumes that action when the result is OK. onResume refreshes the header and
 * exit item from the current person and signs out if the person's church is not active in the app.
 */
package br.com.velrerix.presentation.home.starter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.GravityCompat
import androidx.lifecycle.Observer
import br.com.velrerix.VelreRixApp
import br.com.velrerix.common.analytics.deeplink.DeepLinkHandler
import br.com.velrerix.common.nomenclature.factory.DefaultCellNomenclatureFactory
import br.com.velrerix.core.ui.binding.dataBinding
import br.com.velrerix.common.util.AnalyticsTracker as DefaultScreenAnalytics
import br.com.velrerix.util.isNotNullOrBlank
import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu
import br.com.velrerix.databinding.DrawerNavigationBinding
import br.com.velrerix.domain.model.nomeclature.NomenclatureGroup
import br.com.velrerix.domain.model.share.ContentSharer
import br.com.velrerix.domain.model.share.ShareContent
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.payment.creditcard.plugin.IuguPluginDelegate
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.base.activity.BaseSplashActivity
import br.com.velrerix.presentation.base.module.ImageLoader
import br.com.velrerix.presentation.business.BusinessActivity
import br.com.velrerix.presentation.business.JobsActivity
import br.com.velrerix.presentation.cell.management.dashboard.DashboardCellActivity
import br.com.velrerix.presentation.contact.ContactActivity
import br.com.velrerix.presentation.creditcard.AddCreditCardActivity
import br.com.velrerix.presentation.creditcard.ListCreditCardActivity
import br.com.velrerix.presentation.download.pages.home.DownloadHomeActivity
import br.com.velrerix.presentation.institutionalpage.InstitutionalPageFragment
import br.com.velrerix.presentation.institutionalpage.InstitutionalPageGroupFragment
import br.com.velrerix.presentation.institutionalpage.InstitutionalPageViewModel
import br.com.velrerix.presentation.institutionalpage.InstitutionalPagerAdapter
import br.com.velrerix.presentation.membershipcard.MembershipCardListActivity
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.model.UiState
import br.com.velrerix.presentation.nomenclature.model.decorator.NomenclatureGroupDecorator
import br.com.velrerix.presentation.notification.NotificationListActivity
import br.com.velrerix.presentation.reading.ReadingPlanListActivity
import br.com.velrerix.presentation.smallgroup.SmallGroupsActivity
import br.com.velrerix.presentation.user.login.LoginActivity
import br.com.velrerix.presentation.user.profile.PersonalDataActivity
import br.com.velrerix.presentation.utils.DialogUtils
import br.com.velrerix.presentation.utils.DrawableUtils
import br.com.velrerix.presentation.utils.SnackbarUtils
import br.com.velrerix.presentation.utils.ToastUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.apache.commons.lang.StringUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Subclasses change behaviour through the open hooks: the default tab, contact, personal data,
 * credit card, menu visibility, logo and unread-notification callbacks.
 */
abstract class HomeStarterActivity :
    BaseActivity(),
    NavigationView.OnNavigationItemSelectedListener {
    /**
     * Root binding holding the drawer, its navigation view and the home content (toolbar, pager,
     * tabs, header image, title).
     */
    protected val binding: DrawerNavigationBinding by dataBinding(R.layout.home_activity)
    /**
     * Header views are found on the first updateHeader call that has a header view, and stay null
     * until then.
     */
    private var userPhoto: ImageView? = null
    private var userName: TextView? = null
    private var userEmail: TextView? = null
    private var userChurch: TextView? = null

    /**
     * URL of the photo last sent to the image loader, so a repeated updateHeader with the same URL
     * does not reload it.
     */
    private var lastPhotoUrl: String? = null

    private val homeViewModel: HomeStarterViewModel by viewModel()

    private val institutionalPageViewModel: InstitutionalPageViewModel by viewModel()

    /**
     * Created on first access with the activity's fragment manager; setupViewPager is the first
     * caller and gives it the default page before any institutional pages.
     */
    val pagerAdapter: InstitutionalPagerAdapter by lazy {
        InstitutionalPagerAdapter(supportFragmentManager)
    }

    /**
     * Success data is cast to ShareContent, and the section picks the share type: a value equal to
     * ShareSection.DONATION.value shares the donation, and any other value shares the app. Other
     * statuses are ignored.
     */
    private fun observeShareContent() {
        homeViewModel.getState().observe(this, Observer { result ->
            if (result.status == Status.SUCCESS) {
                val content = result.data as ShareContent
                val sharer = ContentSharer(this, content)

                if (content.section == ShareSection.DONATION.value) {
                    sharer.shareDonation()
                } else {
                    sharer.shareApp()
                }
            } else if (result.status == Status.ERROR) {
                SnackbarUtils.showErrorMessage(this, binding.root, getString(R.string.share_error))
            }
        })
    }
    /**
     * A tap on the header image returns the pager to the first tab, and a tap on the title, which
     * shows the unread count, opens the notification list.
     */
    private fun setupClickListeners() {
        binding.homeViewContent.imgHeader.setOnClickListener {
            binding.homeViewContent.pager.currentItem = 0
        }

        binding.homeViewContent.txtTitle.setOnClickListener {
            NotificationListActivity.start(this)
        }
        // A long press shows a fixed version dialog that is closed by the shared
        // DismissDialogListener.
        binding.homeViewContent.imgHeader.setOnLongClickListener {
            DialogUtils.createAlertDialog(
                this,
                "Versão App",
                "Nome: 1.21.1.0\n\nCódigo: 12101000",
                DismissDialogListener,
                getString(R.string.ok)
            ).show()

            // Returning false leaves the long press unconsumed.
            false
        }
    }

    /**
     * Fills the drawer header from homeViewModel.person, or clears it when no one is signed in;
     * called from setupDrawer and again from updateExitMenuItem on each resume.
     */
    private fun updateHeader() {
        val headerView = binding.homeNavigationDrawerOptions.getHeaderView(0)
        val personData = homeViewModel.person

        // The lookup and listener setup run only while the cached views are null, so they happen
        // once per activity instance.
        if (headerView != null && userName == null && userPhoto == null) {
            userName = headerView.findViewById(R.id.user_name)
            userPhoto = headerView.findViewById(R.id.user_photo)
            userEmail = headerView.findViewById(R.id.user_email)
            userChurch = headerView.findViewById(R.id.user_church)

            // One listener is shared by all four header views: it closes the drawer, then either
            // asks for login with code 10004 or opens personal data.
            val onClickListener = View.OnClickListener {
                binding.homeNavigationDrawer.closeDrawers()

                if (personData == null) {
                    DialogUtils.createLoginDialog(this@HomeStarterActivity, 10004).show()
                } else {
                    openPersonalData()
                }
            }

            userPhoto?.setOnClickListener(onClickListener)
            userName?.setOnClickListener(onClickListener)
            userEmail?.setOnClickListener(onClickListener)
            userChurch?.setOnClickListener(onClickListener)
        }

        if (personData != null) {
            // The name is written only while the field is blank, so once it is filled, later
            // updateHeader calls leave it unchanged.
            if (userName!!.text.toString().isNullOrBlank()) {
                userName!!.text = personData.fullName
            }

            // The photo is loaded only when it is non-blank and differs from lastPhotoUrl. For
            // example, two resumes with the same URL load it once.
            if (personData.photo.isNotNullOrBlank && !StringUtils.equals(
                    personData.photo,
                    lastPhotoUrl
                )
            ) {
                // Recorded before the load starts, so a second call with the same URL is skipped
                // even if the first load is still running.
                lastPhotoUrl = personData.photo
                userPhoto.let {
                    ImageLoader.with(this)
                        .load(personData.photo)
                        .placeholder(
                            DrawableUtils.getTintedDrawable(
                                applicationContext,
                                R.drawable.img_placeholder_profile,
                                R.color.on_primary_variant
                            )
                        )
                        .apply(RequestOptions.circleCropTransform())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .dontAnimate()
                        .into(userPhoto!!)
                }
            }

            if (personData.user != null) {
                userEmail!!.text = personData.user?.email
            }
            if (personData.tertiaryGroup != null) {
                userChurch!!.text = personData.tertiaryGroup!!.name
            }

        } else {
            // Signed out: the text fields are cleared and the photo falls back to the untinted
            // placeholder.
            userName?.text = null
            userEmail?.text = null
            userChurch?.text = null
            userPhoto?.setImageDrawable(
                AppCompatResources.getDrawable(
                    this,
                    R.drawable.img_placeholder_profile
                )
            )
        }
    }

    /**
     * Sets the Crashlytics user id only when the person has a user with a non-null email.
     */
    private fun setCrashlyticsUser() {
        val personData = homeViewModel.person
        if (personData != null && personData.user != null) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            // The email is used as the user id.
            personData.user?.email?.let { crashlytics.setUserId(it) }
        }
    }

    /**
     * Only the default page is added here; institutional tabs arrive later through
     * addInstitutionalPages.
     */
    private fun setupViewPager() {
        val pager = binding.homeViewContent

        pagerAdapter.addItem(defaultPage())

        pager.pager.adapter = pagerAdapter
        // Keeps up to two pages on each side of the current page alive instead of recreating them
        // on swipe.
        pager.pager.offscreenPageLimit = 2
        pager.tabs.setupWithViewPager(pager.pager)
    }

    /**
     * Links the toolbar's drawer toggle to the drawer layout and makes this activity the handler
     * for menu selections.
     */
    private fun setupDrawer() {
        val drawerToggle = ActionBarDrawerToggle(
            this,
            binding.homeNavigationDrawer,
            binding.homeViewContent.toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )

        binding.homeNavigationDrawer.addDrawerListener(drawerToggle)
        // Aligns the toggle icon with the drawer's current open or closed state.
        drawerToggle.syncState()
        binding.homeNavigationDrawerOptions.setNavigationItemSelectedListener(this)

        // Runs after the navigation view is wired, so the header view exists for the lookup.
        updateHeader()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.homeViewContent.toolbar)
        // Clears the activity title so the toolbar does not show it.
        title = null
    }

    /**
     * Cancel only closes the dialog. Confirm closes it and then asks the view model to complete
     * the downloaded update with this result.
     */
    private fun showUpdateFinishedDialog(result: AppUpdateResult.Downloaded) {
        DialogUtils.createConfirmDialog(
            this,
            getString(R.string.home_dialog_update_finished_title),
            getString(R.string.home_dialog_update_finished_message),
            DismissDialogListener,
            getString(R.string.home_dialog_update_finished_button_cancel),
            { dialog, _ ->
                dialog.dismiss()

                homeViewModel.completeUpdate(result)
            },
            getString(R.string.home_dialog_update_finished_button_ok)
        ).show()
    }

    /**
     * Appends one tab per menu entry, in list order, after the tabs already present.
     */
    private fun addInstitutionalPages(items: List<InstitutionalPageGroupMenu>) {
        for (item in items) {
            // Entries with a submenu get a group fragment, and the others get a single-page
            // fragment; both use the entry title as the tab label.
            if (item.hasSubMenu()) {
                pagerAdapter.addItem(
                    InstitutionalPagerAdapter.Item(
                        item.title,
                        InstitutionalPageGroupFragment.newInstance(item)
                    )
                )
            } else {
                pagerAdapter.addItem(
                    InstitutionalPagerAdapter.Item(
                        item.title,
                        InstitutionalPageFragment.newInstance(item)
                    )
                )
            }
        }

        // Required so the pager picks up the appended tabs.
        pagerAdapter.notifyDataSetChanged()
    }

    /**
     * If the signed-in person's church is marked inactive for the app, signs out, shows a toast,
     * opens login and finishes this screen. Without a person or church, nothing happens.
     */
    private fun checkChurchActive() {
        val personData = homeViewModel.person

        if (personData != null && personData.tertiaryGroup != null) {
            val tertiaryGroup = personData.tertiaryGroup

            if (!tertiaryGroup!!.isAppActive) {
                VelreRixApp.logout()
                ToastUtils.show(this, R.string.login_msg_church_inactive_logout)
                LoginActivity.start(this)
                finish()
            }
        }
    }

    /**
     * Attaches every LiveData subscription except nomenclature and share content, which have their
     * own methods.
     */
    private fun observeViewModels() {
        // Lets the home view model receive this activity's lifecycle events.
        lifecycle.addObserver(homeViewModel)

        homeViewModel.unreadNotifications
            .observe(this, { unreadNotificationsNumber ->
                with(binding.homeViewContent.txtTitle) {
                    // The title always shows the count, including 0. The hook receives true only
                    // for a positive count: 3 shows "3" and passes true, while 0 shows "0" and
                    // passes false.
                    val isEmpty = unreadNotificationsNumber <= 0
                    text = unreadNotificationsNumber.toString()
                    onUnreadNotificationsChanged(!isEmpty)
                }
            })

        // A Loading state from the home model is the trigger for requesting institutional pages.
        homeViewModel.uiState.observe(this) { state ->
            if (state is UiState.Loading) {
                institutionalPageViewModel.loadPages()
            }
        }

        // Only Success states are acted on; the payload is cast to the menu list before its tabs
        // are appended.
        institutionalPageViewModel.pages.observe(this, { state ->
            if (state is UiState.Success) {
                addInstitutionalPages(state.data as List<InstitutionalPageGroupMenu>)
            }
        })

        // An available update starts the flexible flow with request code 1045, and a downloaded
        // update asks the user to install. Other results are ignored.
        homeViewModel.appUpdateResult.observe(this, { result ->
            when (result) {
                is AppUpdateResult.Available -> result.startFlexibleUpdate(
                    this,
                    1045
                )
                is AppUpdateResult.Downloaded -> showUpdateFinishedDialog(result)
                else -> {}
            }
        })
    }

    /**
     * Renames the cells drawer item from the current nomenclature group.
     */
    private fun observeNomenclature() {
        // A group without a cell nomenclature uses the one built by
        // DefaultCellNomenclatureFactory(null).
        homeViewModel.getNomenclatureGroup().observe(this) { group: NomenclatureGroup ->
            val nomenclatureGroupDecorator = NomenclatureGroupDecorator(
                group.cellNomenclature
                    ?: DefaultCellNomenclatureFactory(null).create()
            )

            // The decorator supplies a string resource and its format arguments, which are spread
            // into getString.
            val cellsName = getString(
                nomenclatureGroupDecorator.resId,
                *nomenclatureGroupDecorator.params
            )

            val cellsMenu = binding.homeNavigationDrawerOptions.menu.findItem(R.id.nav_cells)
            cellsMenu.title = cellsName
        }
    }

    /**
     * Called on every unread count change; empty by default.
     */
    protected open fun onUnreadNotificationsChanged(hasNotifications: Boolean) {}

    /**
     * Starts a share request whose result is handled in observeShareContent.
     */
    protected open fun requestAddFriends() {
        homeViewModel.shareApp()
    }

    protected open fun openContact() {
        startActivity(Intent(this, ContactActivity::class.java))
    }

    /**
     * Opened for result with code 10000, and an OK result makes onActivityResult relaunch this
     * screen.
     */
    protected open fun openPersonalData() {
        startActivityForResult(
            Intent(this, PersonalDataActivity::class.java),
            10000
        )
    }

    /**
     * First tab of the pager, titled "Principal". Subclasses can override it to change the first
     * page.
     */
    open fun defaultPage(): InstitutionalPagerAdapter.Item {
        return InstitutionalPagerAdapter.Item(
            "Principal",
            HomeMainFragment.create()
        )
    }

    /**
     * Opens the card list when IuguPluginDelegate reports a card for the person id, and the
     * add-card screen otherwise.
     */
    protected open fun openCreditCard() {
        val personData = homeViewModel.person
        val isRegistered = IuguPluginDelegate.hasCreditCard(personData?.id)

        if (isRegistered) {
            ListCreditCardActivity.start(this)
        } else {
            AddCreditCardActivity.start(this)
        }
    }

    /**
     * The cells item is visible only when the person is a cell leader; no person hides it.
     */
    protected open fun updateCellMenuItem() {
        val personData = homeViewModel.person
        binding.homeNavigationDrawerOptions.menu.findItem(R.id.nav_cells).isVisible =
            personData?.isCellLeader ?: false
    }

    /**
     * Loads the church logo into the header image only when a non-blank logo URL exists.
     */
    protected open fun loadTertiaryGroupLogo() {
        val personData = homeViewModel.person

        // A non-blank result implies that person, church and logo are all non-null, which the !!
        // calls below rely on.
        if (!personData?.tertiaryGroup?.logo.isNullOrBlank()) {
            ImageLoader.with(this)
                .load(personData!!.tertiaryGroup!!.logo)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.homeViewContent.imgHeader)
        }
    }

    /**
     * Shows the exit item only while someone is signed in, then refreshes the header for the same
     * state.
     */
    protected open fun updateExitMenuItem() {
        val personData = homeViewModel.person

        binding.homeNavigationDrawerOptions.menu.findItem(R.id.nav_exit).isVisible = personData != null

        updateHeader()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only OK results act. Codes 10004 to 10007 match the login dialogs raised in this class,
        // so a successful login resumes the action that asked for it.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Reloads this screen without a transition animation
                10000 -> {
                    // Restarts with the same intent that started this screen.
                    startActivity(intent)
                    finish()
                    overridePendingTransition(0, 0)
                }

                // Resumes the personal-data action that a login requested from the header or
                // drawer.
                10004 -> openPersonalData()
                10005 -> openCreditCard()
                10006 -> SmallGroupsActivity.start(this)
                10007 -> MembershipCardListActivity.start(this)
            }
        }
    }

    /**
     * Back first closes an open drawer, then returns a pager that is past the first tab to tab 0,
     * and only then runs the default back handling. For example, from tab 2 the first back goes to
     * tab 0 and the second leaves.
     */
    override fun onBackPressed() {
        when {
            binding.homeNavigationDrawer.isDrawerOpen(GravityCompat.START) -> binding.homeNavigationDrawer.closeDrawer(
                GravityCompat.START
            )

            binding.homeViewContent.pager.currentItem > 0 -> binding.homeViewContent.pager.currentItem = 0
            else -> super.onBackPressed()
        }
    }

    /**
     * Views are configured before the observers are attached, so the default tab is already at
     * position 0 when institutional tabs are appended after it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()
        setupClickListeners()
        setupViewPager()
        setupDrawer()
        loadTertiaryGroupLogo()
        updateCellMenuItem()
        setCrashlyticsUser()

        observeViewModels()
        observeNomenclature()
        observeShareContent()
    }

    /**
     * The drawer closes before any action, and the method returns true for every item, handled or
     * not.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        binding.homeNavigationDrawer.closeDrawer(GravityCompat.START)

        val personData = homeViewModel.person

        when (item.itemId) {
            R.id.nav_data -> {
                // Signed-out users get a login dialog whose request code identifies the action to
                // resume in onActivityResult.
                if (personData == null) {
                    DialogUtils.createLoginDialog(
                        this,
                        10004
                    ).show()
                } else {
                    openPersonalData()
                }
            }

            R.id.nav_addfriends -> {
                requestAddFriends()
            }

            R.id.nav_payment -> {
                if (personData == null) {
                    DialogUtils.createLoginDialog(
                        this,
                        10005
                    ).show()
                } else {
                    openCreditCard()
                }
            }

            R.id.nav_cells -> {
                DashboardCellActivity.start(this)
            }

            R.id.nav_readings -> {
                ReadingPlanListActivity.start(this)
            }

            R.id.nav_contact -> {
                openContact()
            }

            R.id.nav_downloads -> {
                val intent = Intent(this, DownloadHomeActivity::class.java)
                startActivity(intent)
            }

            // Signs out and then restarts the app from the splash screen.
            R.id.nav_exit -> {
                VelreRixApp.logout()
                BaseSplashActivity.restartApp(this)
            }

            R.id.nav_my_groups -> {
                if (personData == null) {
                    DialogUtils.createLoginDialog(
                        this,
                        10006
                    ).show()
                } else {
                    SmallGroupsActivity.start(this)
                }
            }

            R.id.nav_jobs -> {
                val intent = Intent(this, JobsActivity::class.java)
                startActivity(intent)
            }

            R.id.nav_business -> {
                val intent = Intent(this, BusinessActivity::class.java)
                startActivity(intent)
            }

            R.id.nav_membership_cards -> {
                if (personData == null) {
                    DialogUtils.createLoginDialog(
                        this,
                        10007
                    ).show()
                } else {
                    MembershipCardListActivity.start(this)
                }
            }
        }

        // Returning true marks the item as selected in the navigation view.
        return true
    }

    /**
     * Listener passed to deep link handling; a click requests a donation share, whose result
     * arrives in observeShareContent.
     */
    private val onClickListener = View.OnClickListener {
        homeViewModel.shareDonation()
    }

    /**
     * Runs when an intent reaches this existing instance instead of creating a new one.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Handles the deep link data delivered with the new intent.
        DeepLinkHandler(this).handle(intent?.data, onClickListener)
    }

    /**
     * Runs on every return to the screen, so sign-in changes made elsewhere update the exit item
     * and header.
     */
    override fun onResume() {
        super.onResume()

        updateExitMenuItem()
        // May finish this activity, but the screen is still tracked afterwards.
        checkChurchActive()

        DefaultScreenAnalytics.trackScreen(this, "Home")
    }
}
