/*
 * Shows a dialog where the user picks one of a download's subscriptions, sees how much of its
 * limit is used, and confirms to start the file transfer. onViewCreated resolves the download,
 * hands it to the shared view model and builds one radio button per subscription, and each checked
 * button sends its id to the view model. Confirming sets a request flag and asks the view model to
 * count the download. The state observer acts only while that flag is set and starts the transfer
 * on success. File events from DownloadFileManagement are passed on to the optional listener.
 */
package br.com.velrerix.presentation.download.fragments.download_limit

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import br.com.velrerix.databinding.DownloadLimitFragmentBinding
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.ui.base.fragment.BaseDialogFragment
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.model.Resource
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileListener
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileManagement
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

/**
 * Listener and download come in through the constructor; when the system recreates the fragment
 * the download is read back from the arguments bundle.
 */
class DownloadLimitFragment(
    private val listener: DownloadFileListener? = null,
    download: Download? = null
) : BaseDialogFragment(),
    DownloadFileListener {
    companion object {
        fun newInstance(
            download: Download,
            listener: DownloadFileListener?
        ): DownloadLimitFragment {
            // The "DOWNLOAD" key must match the one onViewCreated reads when the constructor
            // argument is absent.
            val bundle = bundleOf(
                "DOWNLOAD" to download
            )
            val fragment = DownloadLimitFragment(listener, download)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: DownloadLimitFragmentBinding
    /**
     * This is an unsynchronized lazy, shared with the host activity through Koin. It is first read
     * in onCreateView, on the main thread.
     */
    private val viewModel: DownloadLimitViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel()
    }

    private lateinit var downloadFileManagement: DownloadFileManagement

    /**
     * startDownload sets this flag and SUCCESS or ERROR clears it. While it is false, state
     * emissions are ignored, so a replayed earlier result cannot start a transfer.
     */
    private var downloadRequested = false
    /**
     * Before onViewCreated, setDownload only stores the download, because the view model is fed
     * there.
     */
    private var viewCreated = false

    private lateinit var download: Download

    /**
     * The download is only assigned when non-null; otherwise it stays uninitialized until
     * setDownload runs or onViewCreated reads it from the arguments.
     */
    init {
        download?.let {
            this.download = it
        }
    }

    private fun addSubscriptionButtons() {
        // Each subscription id becomes its radio button id, so the checkedId later sent to
        // selectSubscription is that id narrowed to Int.
        download.subscriptionsList!!.forEach {
            val radioButton = RadioButton(requireContext())
            radioButton.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            )
            radioButton.id = it.id!!.toInt()
            radioButton.text = it.title

            binding.limitGroup.addView(radioButton)
        }
        // The first subscription is checked before bindSubscriptionSelection installs its
        // listener, so this default is not forwarded. onViewCreated selects it explicitly instead.
        binding.limitGroup.check(download.subscriptionsList!!.first().id!!.toInt())
    }

    private fun initDownloadManagement() {
        // Passing this fragment routes transfer completion through onFileDownloaded and
        // onFileDeleted below.
        downloadFileManagement = DownloadFileManagement(requireActivity(), this, "/Downloads/")
    }

    private fun bindSubscriptionSelection() {
        binding.limitGroup.setOnCheckedChangeListener { _, checkedId ->
            viewModel.selectSubscription(checkedId)
        }
    }

    private fun observeProgress() {
        viewModel.state.observe(viewLifecycleOwner, statusObserver)

        viewModel.selectedSubscription.observe(viewLifecycleOwner) {
            // A null or zero limit shows an empty bar, which avoids dividing by zero.
            if (it.limit != null && it.limit != 0L) {
                // The percentage is integer-truncated. For example, 3 downloads of a 10 limit
                // gives 300 / 10 = 30, and 1 of 3 gives 33.
                binding.progressBar.progress = ((it.downloads!! * 100) / it.limit!!).toInt()
            } else {
                binding.progressBar.progress = 0
            }
        }
    }

    fun startDownload() {
        downloadRequested = true
        viewModel.countDownload()
    }

    fun setDownload(download: Download) {
        this.download = download
        if (viewCreated) {
            viewModel.loadDownload(download)
        }
    }

    private val statusObserver = Observer<Resource> {
        if (!downloadRequested) {
            return@Observer
        }

        when (it.status) {
            Status.SUCCESS -> {
                downloadRequested = false
                // The success payload is cast loosely, so a missing download or file simply skips
                // the transfer.
                val newDownload = (it.data as Download?)

                newDownload?.file?.let {
                    downloadFileManagement.startDownload(newDownload.file)
                }

                binding.confirmButton.isClickable = true
            }

            Status.LOADING -> {
                // While loading, the button is disabled so repeated taps cannot issue further
                // count requests.
                binding.confirmButton.text = getString(R.string.download_detail_button_text_downloading)
                binding.confirmButton.isClickable = false
            }

            Status.ERROR -> {
                downloadRequested = false
                Toast.makeText(context, it.error?.message, Toast.LENGTH_SHORT).show()

                binding.confirmButton.isClickable = true
                binding.confirmButton.text = getString(R.string.download_file_label)
            }

            else -> {
            }
        }
    }

    private fun resetState() {}

    override fun onFileDeleted() {
        resetState()
        listener?.onFileDeleted()
    }

    override fun onFileDownloaded() {
        resetState()
        listener?.onFileDownloaded()
        dismiss()
    }

    /**
     * Cancelling the dialog is reported to the listener the same way as a deleted file.
     */
    override fun onCancel(dialog: DialogInterface) {
        listener?.onFileDeleted()
        super.onCancel(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_download_limit,
            container,
            false
        )
        binding.setFragment(this)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This falls back to the arguments bundle only when neither the constructor nor
        // setDownload supplied a download.
        if (!this::download.isInitialized) {
            (arguments?.get("DOWNLOAD") as? Download)?.let { download = it }
        }
        // The flag is set before loading, so setDownload calls from now on reload the view model.
        viewCreated = true
        viewModel.loadDownload(download)
        if (!download.subscriptionsList.isNullOrEmpty()) {
            viewModel.selectSubscription(download.subscriptionsList?.firstOrNull()?.id?.toInt() ?: 0)
        }
        // Download management must exist before observeProgress registers statusObserver, because
        // a SUCCESS state uses it.
        initDownloadManagement()
        addSubscriptionButtons()
        observeProgress()
        bindSubscriptionSelection()
    }
}
