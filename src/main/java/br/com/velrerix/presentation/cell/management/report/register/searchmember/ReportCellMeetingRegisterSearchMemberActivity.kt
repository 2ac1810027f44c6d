/*
 * Shows a searchable, paged list of members and returns a chosen or newly created member, with its
 * status, to the activity that launched it. Launcher.start writes the member status and meeting
 * extras, and the view model is built from them. Each change in the toolbar search box goes to
 * viewModel.search. searchResult drives the list, while the scroll listener asks for further
 * pages. navigation events open or close the loading dialog, finish with a result, show an error
 * toast, or open the add-member screen. A result from that screen is passed straight back to this
 * screen's caller.
 */
package br.com.velrerix.presentation.cell.management.report.register.searchmember

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.databinding.ReportCellMeetingRegisterSearchMemberActivityBinding
import br.com.velrerix.event.model.hasNextPage
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.base.adapters.EndlessScrollListener
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberActivity
import br.com.velrerix.presentation.cell.management.report.register.adapter.ReportCellMeetingRegisterMemberAdapter
import br.com.velrerix.presentation.cell.management.report.register.models.CellReportModel
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.utils.ToastUtils
import br.com.velrerix.ui.dialog.LoadingDialog as VelreRixLoadingDialog
import br.com.velrerix.core.ui.binding.ViewBindingFactory
import org.apache.commons.lang.StringUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ReportCellMeetingRegisterSearchMemberActivity : BaseActivity() {

    private val binding by ViewBindingFactory.create<ReportCellMeetingRegisterSearchMemberActivityBinding>(R.layout.report_cell_meeting_register_search_member_activity)

    /**
     * Resolved lazily on first access, which is in onCreate. Both extras are read with !!, so
     * starting this screen without Launcher.start, or with other keys, throws a
     * NullPointerException there.
     */
    private val viewModel by viewModel<ReportCellMeetingRegisterSearchMemberViewModel> {
        parametersOf(
            this@ReportCellMeetingRegisterSearchMemberActivity.intent.getParcelableExtra<ReportCellMeetingRegisterMemberStatus>(
                "br.com.velrerix.member_status"
            )!!,
            intent.getParcelableExtra<ReportCellMeetingUI>(
                "br.com.velrerix.cell_meeting"
            )!!
        )
    }

    /**
     * Stays null until onCreateOptionsMenu inflates the menu, so every use goes through a safe
     * call.
     */
    private var searchView: SearchView? = null
    /**
     * Must be built by setupLoadingDialog before any navigation event arrives, or the lateinit
     * access throws. onCreate keeps that order.
     */
    private lateinit var mLoadingDialog: VelreRixLoadingDialog
    /**
     * The same instance is used by the RecyclerView, the scroll listener and the searchResult
     * observer.
     */
    private var adapter: ReportCellMeetingRegisterMemberAdapter? = null

    private fun setupToolbar() {
        setupToolbar(binding.toolbarDefault.appBarInclude)
        setTitle(getString(R.string.report_cell_meeting_register_search_member_search_hint))
    }

    private fun setupLoadingDialog() {
        // Cannot be cancelled by the user, so it closes only on REQUEST_PROCESSED or
        // REQUEST_ERROR.
        mLoadingDialog = VelreRixLoadingDialog.Builder(this)
            .setCancelable(false)
            .setTitleAndMessageRes(
                R.string.report_cell_meeting_register_search_member_title_request,
                R.string.report_cell_meeting_register_search_member_subtitle_request
            )
            .build()
    }

    private fun setupRecyclerView() {
        adapter = ReportCellMeetingRegisterMemberAdapter()

        binding.reportCellMeetingRegisterSearchMemberRecyclerview.recyclerView
            .apply {
                layoutManager = LinearLayoutManager(this@ReportCellMeetingRegisterSearchMemberActivity)
                setHasFixedSize(true)
                adapter = this@ReportCellMeetingRegisterSearchMemberActivity.adapter
                // The listener is built inside apply, after layoutManager is assigned above, so
                // the cast to LinearLayoutManager succeeds. Moving the assignment below would
                // break it.
                addOnScrollListener(object :
                    EndlessScrollListener(binding.reportCellMeetingRegisterSearchMemberRecyclerview.recyclerView.layoutManager as LinearLayoutManager) {
                    override fun onLoadMore(page: Int, totalItemsCount: Int) {
                        // Without this check the end of the list would keep requesting pages
                        // beyond the last one. The footer spinner is shown before the request
                        // starts.
                        if (viewModel.paging().hasNextPage()) {
                            this@ReportCellMeetingRegisterSearchMemberActivity.adapter?.showLoading()
                            viewModel.loadNextPage()
                        }
                    }
                })
            }

        with(binding.reportCellMeetingRegisterSearchMemberRecyclerview) {
            // The loading state shows until the first searchResult value hides it.
            showLoading()
            setOnEmptyInflate(EmptyViewInflater)
        }

        viewModel.searchResult().observe(this@ReportCellMeetingRegisterSearchMemberActivity, Observer {
            // EMPTY_RESPONSE clears the adapter, so rows from an earlier query do not remain.
            // ERROR only hides the spinner and keeps whatever rows were shown. Any other status is
            // ignored.
            when (it.status) {
                Status.EMPTY_RESPONSE -> {
                    adapter?.setItems(emptyList())
                    binding.reportCellMeetingRegisterSearchMemberRecyclerview.hideLoading()
                }
                Status.LOADING -> binding.reportCellMeetingRegisterSearchMemberRecyclerview.showLoading()
                Status.SUCCESS -> {
                    @Suppress("UNCHECKED_CAST")
                    adapter?.setItems(it.data as List<CellReportModel>)
                    binding.reportCellMeetingRegisterSearchMemberRecyclerview.hideLoading()
                }
                Status.ERROR -> binding.reportCellMeetingRegisterSearchMemberRecyclerview.hideLoading()
                else -> Unit
            }
        })
    }

    private fun setupSearchView(item: MenuItem) {
        searchView = item.actionView as SearchView
        // Lets the expanded search box take the full toolbar width instead of the default cap.
        searchView?.maxWidth = Integer.MAX_VALUE
        searchView?.queryHint =
            getString(R.string.report_cell_meeting_register_search_member_search_hint)

        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            // Submitting only hides the keyboard, because searching already happens on every text
            // change. Returning false leaves the default handling in place.
            override fun onQueryTextSubmit(query: String): Boolean {
                searchView?.clearFocus()
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Runs a search on each keystroke with surrounding spaces removed. For example, "
                // ana " is sent as "ana".
                viewModel.search(StringUtils.trim(newText))
                return false
            }
        })

        searchView?.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus.not() && StringUtils.isBlank(viewModel.searchText())) {
                searchView?.onActionViewCollapsed()
            }
        }
    }

    private fun setResultAndFinish(newMember: ReportCellMeetingRegisterCellMemberUI?, newMemberStatus: String?) {
        // With no member, no result is set, and the caller gets the default cancelled result.
        if (newMember != null) {
            val resultIntent = Intent().apply {
                putExtra("br.com.velrerix.new_member", newMember)
                putExtra("br.com.velrerix.new_member_status", newMemberStatus)
            }
            setResult(Activity.RESULT_OK, resultIntent)
        }
        // Finishes through the base class's back handling, in both cases.
        super.onBackPressed()
    }

    private fun observeNavigation() {
        viewModel.navigation().observe(this@ReportCellMeetingRegisterSearchMemberActivity, Observer { navigation ->
            navigation?.let {
                when (it) {
                    ReportCellMeetingRegisterSearchMemberNavigationOption.REQUEST_PROCESSING -> mLoadingDialog.show()
                    ReportCellMeetingRegisterSearchMemberNavigationOption.REQUEST_PROCESSED -> {
                        mLoadingDialog.cancel()
                        // The member and status returned come from the view model, not from the
                        // list's own state.
                        setResultAndFinish(viewModel.selectedMember(), viewModel.memberStatus())
                    }

                    ReportCellMeetingRegisterSearchMemberNavigationOption.REQUEST_ERROR -> {
                        mLoadingDialog.cancel()
                        ToastUtils.show(
                            this,
                            getString(R.string.report_cell_meeting_register_search_member_error_request)
                        )
                    }

                    ReportCellMeetingRegisterSearchMemberNavigationOption.ADD_MEMBER -> {
                        // Re-reads the same extras this screen was started with and passes them on
                        // unchanged.
                        val status = intent.getParcelableExtra<ReportCellMeetingRegisterMemberStatus>(
                            "br.com.velrerix.member_status"
                        )!!

                        // 97 is the request code used for the add-member screen
                        ReportCellMeetingRegisterAddMemberActivity.Launcher.start(
                            this,
                            97,
                            status,
                            intent.getParcelableExtra<ReportCellMeetingUI>(
                                "br.com.velrerix.cell_meeting"
                            )!!
                        )
                    }

                    else -> Unit
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only handles a successful result from the add-member screen. If the new member extra is
        // missing, this screen stays open and nothing is returned.
        if (requestCode == 97 && resultCode == Activity.RESULT_OK && data != null) {
            val newMember = data.getParcelableExtra<ReportCellMeetingRegisterCellMemberUI>("br.com.velrerix.new_member") ?: return
            // A missing status becomes an empty string, but the member is still returned.
            val newMemberStatus = data.getStringExtra("br.com.velrerix.new_member_status") ?: ""

            // Passing the result on also closes this screen, so the caller receives the member
            // created on the add-member screen.
            setResultAndFinish(newMember, newMemberStatus)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()

        binding.executePendingBindings()
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The dialog is created before observeNavigation subscribes, for the lateinit reason noted
        // on the field.
        setupLoadingDialog()
        setupRecyclerView()

        observeNavigation()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_report_cell_meeting_register_search_member_menu, menu)
        val searchMenuItem: MenuItem = menu.findItem(R.id.action_search)
        // The search view exists only after this point, so its listeners are attached here and not
        // in onCreate.
        setupSearchView(searchMenuItem)

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Replaces the text of the inflated empty-state view with this screen's label.
     */
    private object EmptyViewInflater : br.com.flima.powerfulrecyclerview.OnInflateListener {
        override fun onInflate(view: View) {
            view.findViewById<TextView>(R.id.txt_empty)
                .setText(R.string.report_cell_meeting_register_search_member_error_label)
        }
    }

    companion object Launcher {

        /**
         * The caller's onActivityResult receives the requestCode given here, together with the new
         * member extras that setResultAndFinish writes.
         */
        fun start(
            activity: Activity,
            requestCode: Int,
            status: ReportCellMeetingRegisterMemberStatus,
            cellMeetingUI: ReportCellMeetingUI
        ) {
            val intent = Intent(activity, ReportCellMeetingRegisterSearchMemberActivity::class.java)
            intent.apply {
                // The cast selects the Parcelable overload of putExtra. The key must match the one
                // read by the view model parameters.
                putExtra("br.com.velrerix.member_status", status as Parcelable)
                putExtra("br.com.velrerix.cell_meeting", cellMeetingUI)
                // If an instance of this screen is already in the task, the activities above it
                // are removed and that instance is brought to the front.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
