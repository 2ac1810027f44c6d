/*
 * Runs a three-step ticket purchase flow in a view pager that cannot be swiped, driven by the
 * event view model's navigation events and purchase results. onCreate installs a fragment factory
 * so payment fragments share this activity's payment view model, then wires the pager, the step
 * indicator, the observers and the loading dialog. Navigation events either move between pages or
 * ask the payment view model to confirm the total price. Purchase results toggle the loading
 * dialog, show a dialog chosen by payment kind and clear the payment view model's busy flag. Each
 * success dialog ends in finishWithResult, which sets result code 99 or 98.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.viewpager.widget.ViewPager
import br.com.velrerix.core.ui.binding.viewBinding
import br.com.velrerix.ui.dialog.LoadingDialog as VelreRixLoadingDialog
import br.com.velrerix.ui.dialog.VelrerixDialog
import br.com.velrerix.ui.dialog.PixSuccessDialog
import br.com.velrerix.databinding.EventTicketPurchaseFragmentBinding2
import br.com.velrerix.databinding.EventTicketPurchaseBilletItemBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseColoredStatusBarActivity
import br.com.velrerix.presentation.event.model.EventTransactionModel
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.paymentnew.fragments.DonationPaymentViewModel
import br.com.velrerix.presentation.paymentnew.fragments.PaymentFragment
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import br.com.velrerix.presentation.paymentnew.model.strategy.DefaultPaymentStrategy
import br.com.velrerix.presentation.utils.ClipboardUtils
import br.com.velrerix.presentation.utils.KeyboardUtils
import br.com.velrerix.presentation.utils.SnackbarUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EventTicketPurchaseActivity : BaseColoredStatusBarActivity() {
    val binding: EventTicketPurchaseFragmentBinding2 by viewBinding<EventTicketPurchaseFragmentBinding2>(R.layout.event_ticket_purchase_activity)
    val viewModel: EventTicketPurchaseViewModel by viewModel()
    /**
     * Built lazily, so its parameters are read on first access: the event model's payment info at
     * that moment, which is null if the event model has no value yet, and a donation wrapper
     * around a default strategy bound to the event view model.
     */
    private val paymentViewModel: PaymentViewModel by viewModel {
        parametersOf(
            viewModel.eventModel.value?.paymentInfo,
            DonationPaymentViewModel(DefaultPaymentStrategy(viewModel)),
        )
    }

    /**
     * Assigned in setupLoadingDialog, the last step of onCreate. The purchase observer is
     * registered earlier, but LiveData only delivers once the activity is started, so the dialog
     * exists before any status arrives.
     */
    private lateinit var mLoadingDialog: VelreRixLoadingDialog
    private var pagerAdapter: EventTicketPurchasePagerAdapter? = null

    private fun observePurchaseStatus() {
        // SUCCESS and ERROR both reset the payment view model's busy flag to false; any other
        // status only closes the loading dialog and leaves busy as it is.
        viewModel.buyResult.observe(this) { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    mLoadingDialog.show()
                }
                Status.SUCCESS -> {
                    mLoadingDialog.cancel()
                    handleResult(resource.data)
                    paymentViewModel.busy.value = false
                }
                Status.ERROR -> {
                    mLoadingDialog.cancel()
                    displayError(resource.error?.message)
                    paymentViewModel.busy.value = false
                }
                else -> {
                    mLoadingDialog.cancel()
                }
            }
        }
    }

    private fun observeNavigation() {
        viewModel.navigation.observe(this) {
            when (it.options) {
                EventTicketPurchaseNavigationOptions.BACK -> finishWithResult(false)

                EventTicketPurchaseNavigationOptions.SELECT_TICKETS_FRAGMENT,
                EventTicketPurchaseNavigationOptions.INFORMATION_FRAGMENT,
                EventTicketPurchaseNavigationOptions.PAYMENT_FRAGMENT,
                -> {
                    // The payload must be the page index as an Int; the hard cast throws for
                    // anything else.
                    showPage(it.payload as Int)
                    KeyboardUtils.hideKeyboard(this)
                }

                EventTicketPurchaseNavigationOptions.BUY_TICKETS -> {
                    // Only an explicit true blocks the purchase; a null progress value counts as
                    // idle and lets confirmValue run.
                    if (paymentViewModel.progressVisibleLiveData.value == true) {
                        SnackbarUtils.show(
                            baseContext,
                            binding.root,
                            R.string.event_ticket_purchase_tickets_not_possible_while_adding_card,
                        )
                    } else {
                        // Passes the current total as it stands, which is null if the total has
                        // not been computed.
                        paymentViewModel.confirmValue(viewModel.totalPrice.value)
                    }
                }

                EventTicketPurchaseNavigationOptions.VALIDATION_ERROR -> {
                    // A safe cast, so payloads that are not one of the two known throwables, or
                    // not throwables at all, show nothing.
                    when (it.payload as? Throwable) {
                        is EventTicketPurchaseViewModel.NoTicketsAddedThrowable -> {
                            SnackbarUtils.show(
                                baseContext,
                                binding.root,
                                R.string.event_ticket_purchase_no_ticket_selected,
                            )
                        }

                        is EventTicketPurchaseViewModel.MissingTicketsInfo -> {
                            SnackbarUtils.show(
                                baseContext,
                                binding.root,
                                R.string.event_ticket_purchase_tickets_not_correctly_filled,
                            )
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    // Observed only to keep these sources active while the screen is shown.
    private fun observeExtraData() {
        paymentViewModel.paymentModelLiveData.observe(this) {
        }
        viewModel.totalPrice.observe(this) {
        }
    }

    /**
     * Moves the pager and the step indicator together; the page-change listener also updates the
     * indicator when the page actually changes.
     */
    private fun showPage(position: Int) {
        binding.eventTicketPurchaseViewPager.currentItem = position
        binding.stepView.go(position, true)
    }

    /**
     * With both flags false this falls back to the default back handling and sets no result.
     * Otherwise a redirect wins: (true, true) and (false, true) set 98, and (true, false) sets 99,
     * before finishing.
     */
    private fun finishWithResult(paymentSuccess: Boolean, redirectToCollaboration: Boolean = false) =
        if (!paymentSuccess && !redirectToCollaboration) {
            super.onBackPressed()
        } else {
            if (redirectToCollaboration) {
                setResult(98)
            } else {
                setResult(99)
            }
            finish()
        }

    /**
     * The layout's bound transaction exposes closeDialog and copyCode, which are set as lambdas
     * here. The lifecycle owner lets the layout follow copyStatus.
     */
    private fun openSuccessPurchaseWithBillet(eventTransactionModel: EventTransactionModel) {
        val billetBinding = EventTicketPurchaseBilletItemBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(this)
        builder.setView(billetBinding.root)

        billetBinding.transaction = eventTransactionModel
        billetBinding.lifecycleOwner = this

        // The dialog is created before the callbacks are set so the close lambda can capture it.
        val dialog = builder.create()
        eventTransactionModel.closeDialog = {
            dialog.dismiss()
            finishWithResult(true)
        }
        // Copies the barcode digits with a labelled clip and raises copyStatus. A 3000 ms timer
        // with 1000 ms ticks ignores every tick and lowers the flag on finish, so the copied state
        // lasts three seconds.
        eventTransactionModel.copyCode = {
            ClipboardUtils.copyToClipboard(
                baseContext,
                getString(R.string.payment_billet_success_hint_barcode),
                eventTransactionModel.digitsRaw,
            )
            eventTransactionModel.copyStatus.value = true
            object : CountDownTimer(3000, 1000) {
                override fun onTick(millisUntilFinished: Long) = Unit

                override fun onFinish() {
                    eventTransactionModel.copyStatus.value = false
                }
            }.start()
        }

        // Clears the window's default background so that only the inflated layout's own drawing
        // shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Not cancelable, so the dialog closes only through a button: positive finishes with 98 and
     * negative with 99.
     */
    private fun showBuySuccessDialog() {
        val builder = VelrerixDialog.Builder(this)
        builder.setCancelable(false)
        builder.setTitleAndMessageRes(
            R.string.event_ticket_purchase_buy_ticket_success_title,
            R.string.event_ticket_purchase_buy_ticket_success_subtitle,
        )
        builder.setPositiveButton(
            getString(R.string.event_ticket_purchase_buy_ticket_success_positive_button),
        ) { dialog, _ ->
            dialog.dismiss()
            finishWithResult(true, true)
            finish()
        }
        builder.setNegativeButton(
            getString(R.string.event_ticket_purchase_buy_ticket_success_negative_button),
        ) { dialog, _ ->
            dialog.dismiss()
            finishWithResult(true)
        }
        val dialog = builder.build()
        dialog.show()
    }

    /**
     * Shows the Pix code; any dismissal, however triggered, finishes with result 99.
     */
    private fun showMessageDialog(message: String) {
        val builder = PixSuccessDialog.Builder(this, true)
        builder.setCode(message)
        val dialog = builder.build()
        dialog.setOnDismissListener {
            dialog.dismiss()
            finishWithResult(true)
        }
        dialog.show()
    }

    private fun setupToolbar() {
        val toolbar = binding.contentBinding.appBarInclude
        setupToolbar(toolbar)
        // The title is set after the toolbar is installed so it applies to that toolbar.
        title = getString(R.string.event_ticket_purchase_toolbar_title)
    }

    private fun setupLoadingDialog() {
        val builder = VelreRixLoadingDialog.Builder(this)
        builder.setCancelable(false)
        builder.setTitleAndMessageRes(
            R.string.event_ticket_purchase_send_buying_ticket_request_title,
            R.string.event_ticket_purchase_send_buying_ticket_request_subtitle,
        )
        mLoadingDialog = builder.build()
    }

    private fun setupViewPager() {
        // Paging is disabled, so the page changes only through navigation events and backward step
        // clicks.
        pagerAdapter = EventTicketPurchasePagerAdapter(supportFragmentManager)
        binding.eventTicketPurchaseViewPager.adapter = pagerAdapter
        binding.eventTicketPurchaseViewPager.setPagingEnabled(false)
        binding.eventTicketPurchaseViewPager.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                override fun onPageSelected(position: Int) {
                    binding.stepView.go(position, true)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            },
        )
    }

    /**
     * Three labels give three steps, matching the three navigation page options.
     */
    private fun setupStepView() {
        val steps = mutableListOf<String>()
        steps.add(getString(R.string.event_ticket_purchase_step_1))
        steps.add(getString(R.string.event_ticket_purchase_step_2))
        steps.add(getString(R.string.event_ticket_purchase_step_3))
        binding.stepView.setSteps(steps)
        binding.stepView.setOnStepClickListener {
            // Only earlier steps respond: on page 2, tapping step 0 returns to page 0, while on
            // page 0 tapping step 2 does nothing.
            if (it < binding.eventTicketPurchaseViewPager.currentItem) {
                binding.eventTicketPurchaseViewPager.currentItem = it
                binding.stepView.go(it, true)
            }
        }
    }

    /**
     * A null or blank message is replaced with the generic purchase error text.
     */
    private fun displayError(message: String?) {
        var newMessage = message

        if (newMessage.isNullOrBlank()) {
            newMessage = getString(R.string.event_ticket_purchase_buy_ticket_error)
        }

        SnackbarUtils.showErrorMessage(
            baseContext,
            binding.root,
            newMessage,
        )
    }

    /**
     * Billet is checked before Pix. A null result, a result of another type, or a transaction of
     * any other payment kind gets the generic success dialog.
     */
    private fun handleResult(result: Any?) {
        val transaction = result as? EventTransactionModel

        when {
            transaction != null && transaction.payment.isBillet() -> openSuccessPurchaseWithBillet(transaction)
            transaction != null && transaction.payment.isPix() -> {
                // A missing Pix key is shown as an empty code.
                showMessageDialog(transaction.entity.pixKey ?: "")
            }
            else -> showBuySuccessDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so a payment fragment restored after recreation is built on
        // this activity's payment view model.
        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            // Only PaymentFragment is built by hand, with the shared payment view model; every
            // other class uses the default reflective instantiation.
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when (className) {
                PaymentFragment::class.java.name -> PaymentFragment(paymentViewModel)
                else -> super.instantiate(classLoader, className)
            }
        }
        super.onCreate(savedInstanceState)
        // Touching the lazy delegate creates the payment view model now, unless a restored payment
        // fragment already did, so its parameters are taken from the event's payment info as it
        // stands at this point.
        paymentViewModel

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        setupToolbar()
        setupViewPager()
        setupStepView()
        observeNavigation()
        observePurchaseStatus()
        observeExtraData()
        setupLoadingDialog()
    }

    /**
     * Forwards the result to each fragment attached directly to this activity's fragment manager
     * before the default handling runs; child fragments are not reached here.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        supportFragmentManager.fragments.forEach {
            it.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object Launcher {
        /**
         * Started for a result so the caller can receive the 98 or 99 code set by
         * finishWithResult; the request code defaults to 100.
         */
        fun launch(
            activity: Activity,
            requestCode: Int = 100,
        ) = activity.startActivityForResult(
            Intent(activity, EventTicketPurchaseActivity::class.java),
            requestCode,
        )
    }
}
