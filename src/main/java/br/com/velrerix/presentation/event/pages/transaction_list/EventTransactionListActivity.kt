/*
 * Shows a paged list of event transactions and handles the per-item actions that the list adapter
 * calls back through EventTransactionListView: cancelling, copying Pix or billet codes, and
 * opening ticket QR dialogs. onCreate wires the binding, toolbar, recycler view and cancel loading
 * dialog before it observes the view model's LiveData, because the observers use the adapter and
 * the dialog. Scrolling asks the view model for the next page only while its page info reports
 * one. A successful cancel relaunches this screen with a flag that makes the new instance show a
 * success snackbar, then finishes the current one.
 */
package br.com.velrerix.presentation.event.pages.transaction_list

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.observe
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.databinding.EventTicketDetailQrCodesViewBinding
import br.com.velrerix.databinding.EventTicketDetailTransactionItemBinding
import br.com.velrerix.databinding.EventTransactionListFragmentBinding
import br.com.velrerix.event.model.hasNextPage
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseColoredStatusBarActivity
import br.com.velrerix.presentation.base.adapters.EndlessScrollListener
import br.com.velrerix.presentation.event.adapters.BuyerInfoAdapter
import br.com.velrerix.presentation.event.adapters.TransactionTicketAdapter
import br.com.velrerix.presentation.event.model.EventTicketModel
import br.com.velrerix.presentation.event.model.EventTransactionListModel
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.utils.ClipboardUtils
import br.com.velrerix.presentation.utils.SnackbarUtils
import br.com.velrerix.core.ui.binding.ViewBindingFactory
import br.com.velrerix.ui.dialog.LoadingDialog as VelreRixLoadingDialog
import br.com.velrerix.ui.dialog.VelrerixDialog
import net.glxn.qrgen.android.QRCode
import org.koin.androidx.viewmodel.ext.android.viewModel

class EventTransactionListActivity : BaseColoredStatusBarActivity(), EventTransactionListView {

    private val binding by ViewBindingFactory.create<EventTransactionListFragmentBinding>(R.layout.event_transaction_list_activity)
    private val viewModel by viewModel<EventTransactionListViewModel>()
    /**
     * Set in setupRecyclerView; nullable, so the list observer and the scroll listener use safe
     * calls on it.
     */
    private var adapter: EventTransactionAdapter? = null
    /**
     * Must be built by setupCancelLoadingDialog before observeViewModelState, since the cancel
     * observer calls show and cancel on it.
     */
    private lateinit var mCancelLoadingDialog: VelreRixLoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        setupToolbar()
        setupRecyclerView()
        setupCancelLoadingDialog()

        // Runs after setupRecyclerView and setupCancelLoadingDialog because both observers depend
        // on what those create.
        observeViewModelState()
        showCanceledMessage()
    }

    private fun observeViewModelState() {
        // Each emission hands the adapter the whole list from the view model.
        viewModel.getTransactionListLiveData().observe(this) { adapter?.setItems(it) }
        viewModel.getCancelStateLiveData().observe(this) {
            when (it.status) {
                Status.LOADING -> mCancelLoadingDialog.show()
                Status.SUCCESS -> {
                    mCancelLoadingDialog.cancel()
                    // Reopens the list so it shows the cancel success message
                    start(this, true)
                    // Closes this instance so only the relaunched one, carrying the success flag,
                    // stays on screen.
                    finish()
                }
                Status.ERROR -> {
                    mCancelLoadingDialog.cancel()
                    SnackbarUtils.show(baseContext, binding.root, R.string.event_transaction_item_cancel_error)
                }
                else -> {}
            }
        }
    }

    private fun showTicketDetail(model: EventTransactionListModel) {
        openEventTicketDetail(model)
    }

    private fun setupCancelLoadingDialog() {
        // Not cancelable, so only a SUCCESS or ERROR cancel state closes it while the request
        // runs.
        mCancelLoadingDialog =
            VelreRixLoadingDialog.Builder(this).setCancelable(false).setTitleAndMessageRes(
                R.string.event_transaction_item_cancel_dialog_title,
                R.string.event_transaction_item_cancel_dialog_subtitle
            ).build()
    }

    private fun setupRecyclerView() {
        adapter = EventTransactionAdapter(this, this)

        val layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)

        binding.transactionList.recyclerView.layoutManager = layoutManager
        binding.transactionList.recyclerView.adapter = adapter

        // EndlessScrollListener decides when onLoadMore fires; this subclass decides whether a
        // request is actually made.
        val endlessScrollListener = LoadMoreScrollListener(layoutManager)

        binding.transactionList.recyclerView.addOnScrollListener(endlessScrollListener)
    }

    private fun setupToolbar() {
        val toolbar = binding.loadInclude.appBarInclude

        setupToolbar(toolbar)

        title = getString(R.string.event_ticket_list_toolbar_title)
    }

    private fun showCanceledMessage() {
        // Defaults to false, so a plain launch shows nothing; only start(activity, true) sets it.
        if (intent.getBooleanExtra(EXTRA_CANCELED_MESSAGE, false)) {
            SnackbarUtils.show(baseContext, binding.root, R.string.event_transaction_item_cancel_success)
        }
    }

    private inner class LoadMoreScrollListener(layoutManager: LinearLayoutManager) :
        EndlessScrollListener(layoutManager) {
        override fun onLoadMore(page: Int, totalItemsCount: Int) {
            // When page info reports no next page, no loading row is added and no request is made.
            if (viewModel.getPageInfo().hasNextPage()) {
                adapter?.showLoadingMore()
                viewModel.loadMoreTransactions()
            }
        }
    }

    private fun getSolidBlackColor() = ContextCompat.getColor(baseContext, R.color.solid_black)

    private fun getWhiteColor() = ContextCompat.getColor(baseContext, R.color.white)


    /**
     * The confirm label sits on the negative button and starts the cancel; the deny label sits on
     * the positive button and only dismisses.
     */
    override fun showCancelTransactionDialog(model: EventTransactionListModel) {
        val cancelTransactionDialog = VelrerixDialog.Builder(this).apply {
            setAutoDismiss(true)
            setTitleAndMessageRes(
                R.string.event_transaction_item_cancel_transaction_dialog_title,
                R.string.event_transaction_item_cancel_transaction_dialog_subtitle
            )
            setNegativeButton(
                getString(R.string.event_transaction_item_cancel_transaction_dialog_confirm)
            ) { dialog, _ ->
                dialog.dismiss()
                // The result comes back through the cancel-state LiveData observed in
                // observeViewModelState.
                viewModel.cancelTransaction(model.entity)
            }
            setPositiveButton(
                getString(R.string.event_transaction_item_cancel_transaction_dialog_deny),
                DenyTransactionClickListener
            )
        }.build()

        cancelTransactionDialog.show()
    }

    /**
     * Stateless singleton, reused by every cancel dialog.
     */
    private object DenyTransactionClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }


    /**
     * Copies receiptUrl to the clipboard under the Pix label, sets copyStatus to true, then a
     * timer sets it back to false.
     */
    override fun showPixCopiedHint(model: EventTransactionListModel) {
        ClipboardUtils.copy(
            baseContext,
            getString(R.string.payment_pix_success_hint_copy_barcode_full_string),
            model.receiptUrl
        )
        model.copyStatus.postValue(true)
        // With 3000 ms total and 1000 ms ticks that do nothing, copyStatus returns to false about
        // 3 s later; a second copy within that window starts another timer, and whichever finishes
        // first resets the flag.
        PixCopyTimer(model, 3000, 1000).start()
    }

    /**
     * Builds a dialog from a fresh item binding, fills the buyer list, selects the model's current
     * ticket and draws its QR code.
     */
    override fun openEventTicketDetail(model: EventTransactionListModel) {
        val bindingItem = EventTicketDetailTransactionItemBinding.inflate(layoutInflater)
        val dialogBuilder = AlertDialog.Builder(this).apply {
            setView(bindingItem.root)
        }

        with(bindingItem) {
            this.model = model
            lifecycleOwner = this@EventTransactionListActivity

            with(ticketsList) {
                layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
                adapter = BuyerInfoAdapter()
            }

            // Only when a current ticket exists is it wrapped, stored as the model's selection,
            // passed to the view model, and paired with a retry callback bound to
            // viewModel.loadBuyerInfoList; otherwise none of these run.
            model.getCurrentTicket()?.let {
                val ticketModel = EventTicketModel(it)

                model.getSelectedTicketLiveData().value = ticketModel
                viewModel.setEventTicket(ticketModel)

                model.retryLoadingBuyerInfoList = viewModel::loadBuyerInfoList
            }

            val whiteColor = getWhiteColor()
            val solidBlackColor = getSolidBlackColor()

            // Encodes sessionName into a 512 by 512 bitmap, black on white; when sessionName is
            // null no image is set.
            model.sessionName?.let {
                val qrCodeBitmap = QRCode.from(it).apply {
                    withSize(512, 512)
                    withColor(solidBlackColor, whiteColor)
                }.bitmap()
                ticketCodeImageView.setImageBitmap(qrCodeBitmap)
            }
        }

        val dialog = dialogBuilder.create()

        // Lets bound views dismiss this dialog; each opened dialog replaces the previous callback
        // on the same model.
        model.closeDialog = {
            dialog.dismiss()
        }

        // A transparent window background lets the inflated layout's own background show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()
    }

    /**
     * Same flow as showPixCopiedHint, but copies digitsRaw under the billet label.
     */
    override fun showBilletBarcodeHint(model: EventTransactionListModel) {
        ClipboardUtils.copy(
            baseContext,
            getString(R.string.payment_billet_success_hint_barcode),
            model.digitsRaw
        )
        model.copyStatus.postValue(true)
        BilletCopyTimer(model, 3000, 1000).start()
    }

    /**
     * Not an inner class, so it holds only the model and no reference to the activity.
     */
    private class PixCopyTimer(
        private val model: EventTransactionListModel,
        millisInFuture: Long,
        countDownInterval: Long
    ) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            model.copyStatus.postValue(false)
        }

        override fun onTick(millisUntilFinished: Long) {
            // non-op
        }
    }

    private class BilletCopyTimer(
        private val model: EventTransactionListModel,
        millisInFuture: Long,
        countDownInterval: Long
    ) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            model.copyStatus.postValue(false)
        }

        override fun onTick(millisUntilFinished: Long) {
            // non-op
        }
    }

    override fun openQrCode(model: EventTransactionListModel) {

        // With exactly one ticket, index 0 is selected and the single-ticket detail opens instead
        // of the list; a null, empty or longer list falls through to the carousel.
        if (model.getTicketsLiveData().value?.size == 1) {
            model.selectedTicketIndex = 0
            showTicketDetail(model)
            return
        }

        val bindingItem = EventTicketDetailQrCodesViewBinding.inflate(layoutInflater)
        val dialogBuilder = AlertDialog.Builder(this).apply {
            setView(bindingItem.root)
        }

        with(bindingItem) {
            this.viewModel = this@EventTransactionListActivity.viewModel
            lifecycleOwner = this@EventTransactionListActivity

            with(qrCodeList) {
                layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
                // A null ticket list gives an empty adapter; the activity is passed so ticket
                // items can call back into this view.
                adapter = TransactionTicketAdapter(
                    context,
                    this@EventTransactionListActivity,
                    model,
                    model.getTicketsLiveData().value ?: emptyList()
                )
            }
        }

        val dialog = dialogBuilder.create()

        model.closeDialog = {
            dialog.dismiss()
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()
    }

    companion object {
        private const val EXTRA_CANCELED_MESSAGE =
            "br.com.velrerix.presentation.event.pages.transaction_list.eventTransactionListActivity.canceled_message"

        /**
         * canceledMessage defaults to false; observeViewModelState passes true after a successful
         * cancel.
         */
        fun start(activity: Activity, canceledMessage: Boolean = false) {
            val intent = Intent(activity, EventTransactionListActivity::class.java)
            intent.putExtra(
                EXTRA_CANCELED_MESSAGE,
                canceledMessage
            )
            activity.startActivity(intent)
        }
    }
}
