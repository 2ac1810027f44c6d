/*
 * Abstract home screen that hosts five tab fragments in one container and switches between them
 * from the bottom navigation menu. Each tab fragment is built once per activity instance by an
 * overridable factory method, added on its first visit and afterwards only hidden or shown, so a
 * tab keeps its state while another is visible. The selected menu id is saved in the instance
 * state and used after recreation to rebuild the visible tab. Every tab fragment is used through
 * HomeNavigationFragment for toolbar, title, refresh and back handling. On each resume the
 * activity logs out a user whose group is no longer active, and it reacts to app update results by
 * starting a flexible update or offering to install a downloaded one.
 */
package br.com.velrerix.presentation.home.pro

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import br.com.velrerix.VelreRixApp
import br.com.velrerix.activities.HomeActivity
import br.com.velrerix.common.analytics.deeplink.DeepLinkHandler
import br.com.velrerix.core.ui.binding.ViewBindingFactory
import br.com.velrerix.databinding.HomeProActivityBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarViewModel
import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedViewModel
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentViewModel
import br.com.velrerix.presentation.home.pro.grid.HomeProGridFragment
import br.com.velrerix.presentation.preach.pages.preach_home.PreachHomeFragment
import br.com.velrerix.presentation.user.login.LoginActivity
import br.com.velrerix.presentation.utils.DialogUtils
import br.com.velrerix.presentation.utils.ToastUtils
import com.google.android.play.core.ktx.AppUpdateResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

abstract class HomeProActivity : BaseActivity() {

    /** Classes filhas podem implementar essa interface para poderem customizar interações um pouco mais nativas com o Android
     *
     */
    interface HomeNavigationFragment {
        /**
         * Installed as the support action bar each time an already added tab is shown again.
         */
        fun getToolbar(): Toolbar

        fun getTitle(): String

        /**
         * Called each time an already added tab is shown again, not on its first add.
         */
        fun refresh()

        /**
         * Return true to consume the back press; false lets the activity run its default back
         * behavior.
         */
        fun handleBackPressed(): Boolean
    }

    companion object starter {
        /**
         * Bundle key under which the selected menu item id is saved and restored.
         */
        private const val SELECTED_POSITION = "SELECTED_POSITION"

        /** para iniciar a home é recomendável utilizar esse método, que vai lidar com a task dos activitys pro home
         *
         */
        @JvmStatic
        fun start(activity: Activity) {
            // makeRestartActivityTask clears the current task and starts HomeActivity as its new
            // root.
            activity.startActivity(
                Intent.makeRestartActivityTask(Intent(activity, HomeActivity::class.java).component)
            )
        }
    }

    /**
     * Koin view models scoped to this activity; the event list one gets an empty parameter set.
     */
    private val eventListViewModel by viewModel<EventListFragmentViewModel> { parametersOf() }
    private val highlightedViewModel by viewModel<EventHighlightedViewModel>()
    private val calendarViewModel by viewModel<EventCalendarViewModel>()

    protected val binding: HomeProActivityBinding by ViewBindingFactory.create(R.layout.home_pro_activity)

    private val homeViewModel by viewModel<HomeProViewModel>()

    /**
     * Fragment currently visible in the container; showFragment hides it before showing another.
     */
    private var currentFragment: Fragment? = null

    /**
     * Starts at the first option, matching showHomeFragment, which shows the grid on a fresh
     * start.
     */
    private var selectedMenuItemId = R.id.home_navigation_option_one

    /**
     * Created once when the activity is constructed and reused on every tab switch.
     */
    private val gridFragment = getGridFragment()
    private val preachFragment = getPreachFragment()
    private val eventsFragment = getEventsFragment()
    private val optionFourFragment = getOptionFourFragment()
    private val moreFragment = getMoreFragment()

    /**
     * Same object as currentFragment seen through the interface; onBackPressed asks it first.
     */
    private var navigationFragment: HomeNavigationFragment? = null

    /** classes filha podem sobreescrever esse método para colocar o seu próprio grid fragment
     *
     */
    protected open fun getGridFragment(): Fragment = HomeProGridFragment.newInstance()

    /** classes filha podem sobreescrever esse método para colocar o seu próprio preach fragment
     */
    protected open fun getPreachFragment(): Fragment = PreachHomeFragment()

    /** classe filha podem sobreescrever esse método para colocar o seu próprio events fragment
     */
    protected open fun getEventsFragment(): Fragment = HomeProEventsFragment.newInstance()

    /**
     * Subclasses can override this to supply their own fourth tab fragment.
     */
    protected open fun getOptionFourFragment(): Fragment = HomeProDownloadsFragment.newInstance()

    /** classe filhas podem sobreescrever esse método para colocar o seu próprio more fragment
     */
    protected open fun getMoreFragment(): Fragment = HomeProMoreFragment.newInstance()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a group deactivated while the app was in the background is
        // caught on return.
        checkChurchActive()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A payment link (payment_for) delivered to the open home shows the Pix received dialog.
        DeepLinkHandler(this).handle(intent?.data, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /** para garantir que os view models estão sendo lazy booteados, eu vou acessá-los mesmo que briquento
         *
         */
        eventListViewModel
        highlightedViewModel
        calendarViewModel

        // A non-null bundle means recreation, so the saved tab is rebuilt; otherwise the grid tab
        // is shown.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState)
        } else {
            showHomeFragment()
        }

        setupListeners()

        observeUpdates()
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        // Stores the tab id so restoreState can select it again.
        bundle.putInt(SELECTED_POSITION, selectedMenuItemId)
    }

    private fun restoreState(bundle: Bundle) {
        // The fragment manager brings back fragment instances from saved state that are not the
        // ones held in the fields, so they are removed before the field instances are added.
        removeFragments()

        // If the key is absent getInt yields 0, which matches no branch of selectTab, so no
        // fragment is shown.
        val menuItemId = bundle.getInt(SELECTED_POSITION)

        selectTab(menuItemId)

        // Setting the menu item fires the listener, which returns early because selectedMenuItemId
        // already equals this id.
        binding.homeNavigationMenu.selectedItemId = menuItemId
    }

    private fun selectTab(menuItemId: Int) {
        selectedMenuItemId = menuItemId

        // An id outside the five options still updates selectedMenuItemId but changes no fragment.
        when (menuItemId) {
            // The tag is the menu id as text, the same tag showHomeFragment uses for the grid, so
            // returning to the first tab finds the existing fragment.
            R.id.home_navigation_option_one -> showFragment(gridFragment, menuItemId.toString())
            R.id.home_navigation_option_two -> showFragment(preachFragment, menuItemId.toString())
            R.id.home_navigation_option_three -> showFragment(eventsFragment, menuItemId.toString())
            R.id.home_navigation_option_four -> showFragment(
                optionFourFragment,
                menuItemId.toString()
            )
            R.id.home_navigation_option_five -> showFragment(moreFragment, menuItemId.toString())
        }
    }

    private fun showFragment(fragment: Fragment, tag: String) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        // First visit to a tab adds it; later visits take the hide and show branch.
        if (fragmentManager.findFragmentByTag(tag) == null) {
            // currentFragment is null only when nothing is in the container yet, as right after
            // restoreState removed everything.
            if (currentFragment == null) {
                transaction.add(R.id.home_fragment_container, fragment, tag)
                transaction.commitAllowingStateLoss()
            } else {
                transaction.add(R.id.home_fragment_container, fragment, tag)
                transaction.hide(currentFragment!!)
                transaction.commitAllowingStateLoss()
            }
            currentFragment = fragment
            // Each tab fragment must implement HomeNavigationFragment, otherwise this cast throws
            // ClassCastException.
            navigationFragment = fragment as HomeNavigationFragment
        } else {
            // Toolbar, title and refresh are applied only on this reshow path, not when a tab is
            // first added.
            transaction.hide(currentFragment!!)
            transaction.show(fragment)
            transaction.commitAllowingStateLoss()

            currentFragment = fragment

            navigationFragment = fragment as HomeNavigationFragment

            (fragment as HomeNavigationFragment).let {
                setSupportActionBar(it.getToolbar())
                title = it.getTitle()
                it.refresh()
            }
        }
    }

    private fun setupListeners() {
        // The home view model is registered to receive this activity's lifecycle events.
        lifecycle.addObserver(homeViewModel)

        binding.homeNavigationMenu.setOnNavigationItemSelectedListener { item ->

            if (selectedMenuItemId == item.itemId) {
                return@setOnNavigationItemSelectedListener false
            }

            selectTab(item.itemId)

            // Returning true lets the menu mark the item as selected.
            return@setOnNavigationItemSelectedListener true
        }
    }

    private fun showUpdateDialog(downloaded: AppUpdateResult.Downloaded) {
        // Cancel only dismisses; the confirm button dismisses and asks the view model to complete
        // the downloaded update.
        val dialog: Dialog = DialogUtils.createDialog(
            this@HomeProActivity,
            getString(R.string.home_dialog_update_finished_title),
            getString(R.string.home_dialog_update_finished_message),
            DialogInterface.OnClickListener { cancelDialog, _ -> cancelDialog.dismiss() },
            getString(R.string.home_dialog_update_finished_button_cancel),
            object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    dialog.dismiss()

                    homeViewModel.completeUpdate(downloaded)
                }
            },
            getString(R.string.home_dialog_update_finished_button_ok)
        )
        dialog.show()
    }

    private fun checkChurchActive() {
        // Logout happens only when both a user and its group exist and the group is not active;
        // with no user or no group nothing happens.
        val user = homeViewModel.getUser()
        val group = user?.tertiaryGroup

        if (user != null && group != null) {
            if (!group.isAppActive) {
                // logout completo do usuário
                VelreRixApp.logout()

                // toast com mensagem
                ToastUtils.show(this, R.string.login_msg_church_inactive_logout)

                // jogar usuário para tela de login
                LoginActivity.start(this)

                // fechando a view
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // If the current tab consumes the back press the activity does nothing more.
        navigationFragment?.let { if (it.handleBackPressed()) return }
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On an OK result for request code 10000 the activity relaunches itself with its own
        // intent and finishes, with no transition animation.
        if (requestCode == 10000 && resultCode == Activity.RESULT_OK) {
            startActivity(intent)
            finish()
            overridePendingTransition(0, 0)
        }
    }

    private fun showHomeFragment() {
        // Used only on a fresh start, with plain commit, to put the grid tab in the empty
        // container.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(
            R.id.home_fragment_container,
            gridFragment,
            R.id.home_navigation_option_one.toString()
        )
        transaction.commit()
        currentFragment = gridFragment
        navigationFragment = gridFragment as HomeNavigationFragment
    }

    private fun observeUpdates() {
        homeViewModel.getAppUpdateResult().observe(
            this,
            object : Observer<AppUpdateResult?> {
                override fun onChanged(appUpdateResults: AppUpdateResult?) {
                    // Available starts the flexible update flow with request code 1045; Downloaded
                    // asks the user to install; null and any other result are ignored.
                    if (appUpdateResults is AppUpdateResult.Available) {
                        appUpdateResults.startFlexibleUpdate(this@HomeProActivity, 1045)
                    } else if (appUpdateResults is AppUpdateResult.Downloaded) {
                        showUpdateDialog(appUpdateResults)
                    }
                }
            }
        )
    }

    private fun removeFragments() {
        val fragmentManager = supportFragmentManager
        for (fragment: Fragment in fragmentManager.fragments) {
            // Each fragment is removed in its own transaction committed with commitNow, so the
            // container is empty before selectTab adds a tab.
            val transaction = fragmentManager.beginTransaction()
            transaction.remove(fragment)
            transaction.commitNow()
        }
    }
}
