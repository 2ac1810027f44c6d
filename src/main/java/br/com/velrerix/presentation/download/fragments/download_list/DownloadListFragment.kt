package br.com.velrerix.presentation.download.fragments.download_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.databinding.DownloadListFragmentBinding
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitFragment
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailActivity
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileListener
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileManagement
import br.com.velrerix.ui.base.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A list of downloads. A GET list loads its own pages; a RECEIVE list shows the page its host hands
 * over through setPendingDownloads (or the constructor). Tapping a row's button counts the download
 * and saves the file, going through the plan choice when the download is limited.
 */
class DownloadListFragment(
    private val params: DownloadListParams,
    private var pendingDownloads: PagedList<Download>? = null
) : BaseFragment(), DownloadListModelListener, DownloadFileListener {

    /**
     * The framework re-creates fragments through a public no-arg constructor; such an instance
     * lists the downloads itself. Hosts whose fragment factory builds it (DownloadSearchActivity's
     * does) give it its params again.
     */
    constructor() : this(DownloadListParams(DownloadListType.SIMPLE_LIST, DownloadListFrom.GET))

    val viewModel: DownloadListViewModel by viewModel { parametersOf(params) }

    private lateinit var binding: DownloadListFragmentBinding
    private lateinit var downloadFileManagement: DownloadFileManagement
    private var adapter: DownloadListAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DownloadListFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        downloadFileManagement = DownloadFileManagement(requireActivity(), this, "/Downloads/")

        // Related lists sit inside other screens, so they use the compact rows and scroll sideways.
        val resumed = params.type == DownloadListType.RELATED_LIST
        adapter = DownloadListAdapter(this, downloadFileManagement, resumed)
        binding.downloadRecyclerView.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                if (resumed) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL,
                false
            )
        )
        binding.downloadRecyclerView.setAdapter(adapter!!)

        observeList()
        observeCount()

        pendingDownloads?.let {
            viewModel.updateDownloads(it)
            pendingDownloads = null
        }
    }

    private fun observeList() {
        viewModel.listState.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> binding.downloadRecyclerView.showLoading()
                Status.ERROR -> {
                    binding.downloadRecyclerView.hideLoading()
                    adapter?.hideLoading()
                }
                else -> binding.downloadRecyclerView.hideLoading()
            }
        }
        viewModel.downloadsResult.observe(viewLifecycleOwner) { page ->
            page?.let { adapter?.setItems(it) }
        }
    }

    /**
     * A counted download either carries the file, which is saved and opened, or only the plans of
     * its subscription, which the user picks from first.
     */
    private fun observeCount() {
        viewModel.countState.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> (it.data as? Download)?.let { download ->
                    if (download.isSubscriptionLimited) {
                        DownloadLimitFragment.newInstance(download, this)
                            .show(requireActivity().supportFragmentManager, null)
                    }
                    download.file?.let { file -> downloadFileManagement.startDownload(file) }
                }
                Status.ERROR -> {
                    onFileDeleted()
                    Toast.makeText(requireContext(), it.error?.message, Toast.LENGTH_SHORT).show()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Shows the given page; before the view exists it is kept and shown once the view is created.
     */
    fun setPendingDownloads(page: PagedList<Download>) {
        if (view == null) {
            pendingDownloads = page
        } else {
            viewModel.updateDownloads(page)
        }
    }

    fun loadNextPage() {
        adapter?.showLoadingMore()
        viewModel.loadMore()
    }

    override fun onDownloadRequested(download: Download, item: DownloadListModel): Boolean {
        // Only one download may run at a time, across the whole app.
        if (DownloadFileManagement.isDownloading) {
            Toast.makeText(requireContext(), getString(R.string.download_error_one_download_at_time), Toast.LENGTH_SHORT).show()
            return false
        }
        viewModel.countDownload(download.id ?: 0)
        return true
    }

    override fun onOpenDownload(download: Download) {
        DownloadDetailActivity.start(requireActivity(), download.id ?: 0)
    }

    override fun onFileDeleted() {
        refreshItems()
    }

    override fun onFileDownloaded() {
        refreshItems()
    }

    private fun refreshItems() {
        viewModel.downloadsResult.value?.items?.forEach { adapter?.updateItem(it, downloadFileManagement) }
    }
}
