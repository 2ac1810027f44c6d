/*
 * Runs a three-step meeting report form (participants, visitors, observations) in a view pager and
 * returns the saved report to whoever launched it. The view model is built from the launching
 * intent's report and report id. It emits navigation events that open the add-member or
 * search-member screens. Members those screens send back go into the view model through
 * onActivityResult. The step fragments advance and go back through onNextClick and onBackClick,
 * which move the pager and the step indicator together. A successful register response finishes
 * the screen with the report, while the exit dialog leaves without a result.
 */
package br.com.velrerix.presentation.cell.management.report.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.viewpager.widget.ViewPager
import br.com.velrerix.core.ui.binding.dataBinding
import br.com.velrerix.ui.dialog.LoadingDialog as VelreRixLoadingDialog
import br.com.velrerix.ui.dialog.VelrerixDialog
import br.com.velrerix.databinding.ReportCellMeetingRegisterBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberActivity
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import br.com.velrerix.presentation.cell.management.report.register.observations.ReportCellMeetingRegisterObservationsFragment
import br.com.velrerix.presentation.cell.management.report.register.participants.ReportCellMeetingRegisterParticipantsFragment
import br.com.velrerix.presentation.cell.management.report.register.visitors.ReportCellMeetingRegisterVisitorsFragment
import br.com.velrerix.presentation.cell.management.report.register.searchmember.ReportCellMeetingRegisterSearchMemberActivity
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.utils.SnackbarUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Hosts the three-step meeting report form (participants, visitors, observations) and returns the
 * saved report to the caller as RESULT_OK under the "br.com.velrerix.meeting_report" extra.
 */
class ReportCellMeetingRegisterActivity : BaseActivity() {
    private val binding: ReportCellMeetingRegisterBinding by dataBinding(R.layout.report_cell_meeting_register_activity)

    /**
     * Both parameters come from the launching intent. After startWithReportId the report extra is
     * absent, so the first parameter is null. A missing id falls back to 0.
     */
    private val viewModel: ReportCellMeetingRegisterViewModel by viewModel {
        parametersOf(
            intent.getParcelableExtra<ReportCellMeetingUI>("br.com.velrerix.meeting_report"),
            intent.getIntExtra("br.com.velrerix.meeting_report_id", 0)
        )
    }

    /**
     * Built in setupPageAdapter and handed the same next and back callbacks that the fragment
     * factory in onCreate gives the step fragments.
     */
    private lateinit var pagerAdapter: ReportCellMeetingRegisterPagerAdapter

    /**
     * Created in createLoadingDialog, which must run before observeStatus, because a status
     * delivered earlier would touch this uninitialised lateinit.
     */
    private lateinit var mLoadingDialog: VelreRixLoadingDialog

    private fun observeReportTitle() {
        // Null report values are skipped, so the "..." placeholder from setupToolbar stays until a
        // report arrives.
        viewModel.getReport().observe(this, {
            it?.let {
                setTitle(getString(R.string.report_cell_meeting_register_toolbar_tile, it.name))
            }
        })
    }

    private fun observeNavigation() {
        viewModel.navigation.observe(this, {
            // Only non-null content from getContentIfNotHandled is acted on. Each option opens its
            // screen with the current report, so that report must already be loaded here, or the
            // !! below throws.
            it.getContentIfNotHandled()?.let {
                when (it) {
                    // Add-member screens use request code 98 and search-member screens use 99.
                    // onActivityResult matches on these same numbers.
                    ReportCellMeetingRegisterNavigationOption.ADD_MEMBER_PARTICIPANT -> ReportCellMeetingRegisterAddMemberActivity.start(
                        this, 98, ReportCellMeetingRegisterMemberStatus.PARTICIPANT, viewModel.getReport().value!!
                    )
                    ReportCellMeetingRegisterNavigationOption.ADD_MEMBER_VISITOR -> ReportCellMeetingRegisterAddMemberActivity.start(
                        this, 98, ReportCellMeetingRegisterMemberStatus.VISITOR, viewModel.getReport().value!!
                    )
                    ReportCellMeetingRegisterNavigationOption.SEARCH_MEMBER_PARTICIPANT -> ReportCellMeetingRegisterSearchMemberActivity.start(
                        this, 99, ReportCellMeetingRegisterMemberStatus.PARTICIPANT, viewModel.getReport().value!!
                    )
                    ReportCellMeetingRegisterNavigationOption.SEARCH_MEMBER_VISITOR -> ReportCellMeetingRegisterSearchMemberActivity.start(
                        this, 99, ReportCellMeetingRegisterMemberStatus.VISITOR, viewModel.getReport().value!!
                    )
                    // IDLE opens nothing.
                    ReportCellMeetingRegisterNavigationOption.IDLE -> Unit
                }
            }
        })
    }

    private fun observeStatus() {
        viewModel.registerMeetingResponse.observe(this, {
            when (it.status) {
                Status.LOADING -> mLoadingDialog.show()
                Status.SUCCESS -> {
                    mLoadingDialog.cancel()
                    // The success payload is expected to be a ReportCellMeetingUI; any other type
                    // makes this cast throw.
                    finishWithReport(it.data as ReportCellMeetingUI)
                }
                Status.ERROR -> {
                    mLoadingDialog.cancel()
                    // Falls back to the generic send-error string when the error or its message is
                    // null.
                    SnackbarUtils.showErrorMessage(this, binding.reportCellMeetingRegisterCoordinatorLayout, it.error?.message ?: getString(R.string.report_cell_meeting_register_send_report_error))
                }
                else -> {}
            }
        })
    }

    private fun onBackClick(option: ReportCellMeetingRegisterFragmentNavigationOption) {
        // Steps back one page, so a fragmentPosition of 1 lands on page 0. Paging is switched off
        // first so a swipe cannot fight the programmatic page change.
        val newStep = option.fragmentPosition - 1
        binding.reportCellMeetingRegisterViewPager.setPagingEnabled(false)
        binding.reportCellMeetingRegisterViewPager.currentItem = newStep
        binding.stepView.go(newStep, true)

        // Swiping stays disabled until the page transition has settled
        CoroutineScope(Dispatchers.Main).launch {
            delay(1000)
            binding.reportCellMeetingRegisterViewPager.setPagingEnabled(true)
        }
    }

    private fun onNextClick(option: ReportCellMeetingRegisterFragmentNavigationOption) {
        // Mirrors onBackClick one page forward, so a fragmentPosition of 1 lands on page 2
        // (observations).
        val newStep = option.fragmentPosition + 1
        binding.reportCellMeetingRegisterViewPager.setPagingEnabled(false)
        binding.reportCellMeetingRegisterViewPager.currentItem = newStep
        binding.stepView.go(newStep, true)

        // Swiping stays disabled until the page transition has settled
        CoroutineScope(Dispatchers.Main).launch {
            delay(1000)
            binding.reportCellMeetingRegisterViewPager.setPagingEnabled(true)
        }
    }

    private fun finishWithReport(body: ReportCellMeetingUI) {
        val data = Intent().apply {
            putExtra("br.com.velrerix.meeting_report", body)
        }
        setResult(Activity.RESULT_OK, data)
        // Calls the superclass back handling directly, because this class's own onBackPressed
        // would only show the exit dialog.
        super.onBackPressed()
    }

    private fun setupToolbar() {
        setupToolbar(binding.toolbarDefault.appBarInclude)
        // The report may not be loaded yet when the toolbar is set up; observeReportTitle replaces
        // the "..." title once it arrives.
        val title = if(viewModel.getReport().value != null) {
            getString(R.string.report_cell_meeting_register_toolbar_tile, viewModel.getReport().value?.name)
        }
        else {
            getString(R.string.report_cell_meeting_register_toolbar_tile, "...")
        }
        setTitle(title)
    }

    private fun createLoadingDialog() {
        mLoadingDialog = VelreRixLoadingDialog.Builder(this).apply {
            // Not cancelable, so the user cannot dismiss it while the request runs; only
            // observeStatus closes it on success or error.
            setCancelable(false)
            setTitleAndMessageRes(
                R.string.report_cell_meeting_register_send_report_title_request,
                R.string.report_cell_meeting_register_send_report_subtitle_request
            )
        }.build()
    }

    private fun setupPageAdapter() {
        pagerAdapter = ReportCellMeetingRegisterPagerAdapter(
            supportFragmentManager,
            ::onNextClick,
            ::onBackClick
        )

        binding.reportCellMeetingRegisterViewPager.adapter = pagerAdapter
        binding.reportCellMeetingRegisterViewPager.setPagingEnabled(true)
        // User swipes only reach the step indicator through onPageSelected. The button paths in
        // onNextClick and onBackClick also call go themselves.
        binding.reportCellMeetingRegisterViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.stepView.go(position, true)
            }
        })
    }

    private fun setupSteps() {
        // The order of these titles gives the step indices 0, 1 and 2 that the pager positions
        // must match.
        binding.stepView.setSteps(mutableListOf<String>().apply {
            add(getString(R.string.report_cell_meeting_register_participants_title))
            add(getString(R.string.report_cell_meeting_register_visitors_title))
            add(getString(R.string.report_cell_meeting_register_observations_title))
        })

        // Only steps already passed can be selected directly
        binding.stepView.setOnStepClickListener {
            if(it < binding.reportCellMeetingRegisterViewPager.currentItem) {
                binding.reportCellMeetingRegisterViewPager.currentItem = it
                binding.stepView.go(it, true)
            }
        }
    }

    private fun showExitDialog() {
        VelrerixDialog.Builder(this).apply {
            setCancelable(true)
            setTitleAndMessageRes(
                R.string.report_cell_meeting_register_title_dialog,
                R.string.report_cell_meeting_register_subtitle_dialog
            )
            // This button leaves the screen through the superclass back handling with no result
            // set. Going through the override would just reopen this dialog.
            setNegativeButton(getString(R.string.report_cell_meeting_register_positive_button_dialog)) { dialog, _ ->
                dialog.dismiss()
                super.onBackPressed()
            }
            // This button only dismisses, keeping the user on the form.
            setPositiveButton(getString(R.string.report_cell_meeting_register_negative_button_dialog)) { dialog, _ ->
                dialog.dismiss()
            }
        }.build().show()
    }

    private fun showMemberAddedMessage(extra: String) {
        SnackbarUtils.showSuccessMessage(
            applicationContext,
            binding.root,
            if (extra == ReportCellMeetingRegisterMemberStatus.PARTICIPANT.realName)
                R.string.report_cell_meeting_register_added_participant
            else
                R.string.report_cell_meeting_register_added_visitor
        )
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            98 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A cancelled result, a missing extra, or an extra of another type skips the
                    // add and the message.
                    val newMember = data?.getParcelableExtra("br.com.velrerix.new_member") as? ReportCellMeetingRegisterCellMemberUI
                    if (newMember != null) {
                        // A missing status extra becomes an empty string, which is passed on to
                        // the view model as is.
                        val memberStatus = data?.getStringExtra("br.com.velrerix.new_member_status").orEmpty()
                        viewModel.addMember(newMember, memberStatus)
                        showMemberAddedMessage(memberStatus)
                    }
                }
            }
            99 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Same handling as request 98, for members picked on the search screen.
                    val addedMember = data?.getParcelableExtra("br.com.velrerix.new_member") as? ReportCellMeetingRegisterCellMemberUI
                    if (addedMember != null) {
                        val memberStatus = data?.getStringExtra("br.com.velrerix.new_member_status").orEmpty()
                        viewModel.addMember(addedMember, memberStatus)
                        showMemberAddedMessage(memberStatus)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Every back press asks for confirmation; leaving without it only happens through
        // finishWithReport or the dialog's leave button.
        showExitDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the step fragments restored after recreation get this
        // activity's navigation callbacks.
        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            // Each step fragment gets its constructor callbacks here. The participants fragment
            // only gets onNextClick, since it is the first step. Any other class name goes to the
            // default instantiation.
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when (className) {
                ReportCellMeetingRegisterParticipantsFragment::class.java.name -> ReportCellMeetingRegisterParticipantsFragment(::onNextClick)
                ReportCellMeetingRegisterVisitorsFragment::class.java.name -> ReportCellMeetingRegisterVisitorsFragment(::onNextClick, ::onBackClick)
                ReportCellMeetingRegisterObservationsFragment::class.java.name -> ReportCellMeetingRegisterObservationsFragment(::onNextClick, ::onBackClick)
                else -> super.instantiate(classLoader, className)
            }
        }
        super.onCreate(savedInstanceState)

        binding.executePendingBindings()
        // Lets LiveData expressions in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The toolbar and pager are wired before the observers are registered. The loading dialog
        // in particular must exist before observeStatus.
        setupToolbar()
        setupPageAdapter()
        createLoadingDialog()
        setupSteps()

        observeReportTitle()
        observeNavigation()
        observeStatus()
    }

    companion object {
        /**
         * Puts both the report and its id, so the view model starts with the full report.
         */
        fun startWithReport(activity: Activity, requestCode: Int, reportCellMeetingUI: ReportCellMeetingUI) {
            Intent(activity, ReportCellMeetingRegisterActivity::class.java).apply {
                putExtra("br.com.velrerix.meeting_report", reportCellMeetingUI)
                putExtra("br.com.velrerix.meeting_report_id", reportCellMeetingUI.id)
            }.also {
                activity.startActivityForResult(it, requestCode)
            }
        }

        /**
         * Passes only the id, so the view model receives a null report and the title shows "..."
         * until a report is observed.
         */
        fun startWithReportId(activity: Activity, requestCode: Int, cellMeetingId: Int) {
            Intent(activity, ReportCellMeetingRegisterActivity::class.java).apply {
                putExtra("br.com.velrerix.meeting_report_id", cellMeetingId)
            }.also {
                activity.startActivityForResult(it, requestCode)
            }
        }
    }
}
