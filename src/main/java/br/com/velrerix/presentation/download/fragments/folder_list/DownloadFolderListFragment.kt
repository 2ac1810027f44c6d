/*
 * Shows download folders in a three-column grid, backed by a FolderListViewModel obtained with
 * Koin's sharedViewModel and so scoped to the hosting activity. When a DOWNLOAD_FOLDER_LIST
 * argument is present, its list is pushed into the view model and the adapter is built in limited
 * mode, so at most six folders appear until showAllFolders expands the adapter and clears the view
 * model's more flag.
 */
package br.com.velrerix.presentation.download.fragments.folder_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import br.com.velrerix.databinding.DownloadFolderListFragmentBinding
import br.com.velrerix.domain.model.download.DownloadFolder
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.ui.decoration.ListSpacingItemDecoration
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DownloadFolderListFragment : Fragment() {
    private lateinit var binding: DownloadFolderListFragmentBinding
    private var adapter: FolderListAdapter? = null
    /**
     * Set only in onCreateView, which runs before onViewCreated builds the adapter, so the adapter
     * sees the final value.
     */
    private var hasInitialList: Boolean = false

    private val viewModel: FolderListViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DownloadFolderListFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setPresenter(viewModel)
        // The layout gets both the view model and this fragment, which gives it a reference to
        // showAllFolders.
        binding.setFragment(this)
        arguments?.let { args ->
            val iList = args.getSerializable("DOWNLOAD_FOLDER_LIST") as List<DownloadFolder>
            hasInitialList = true
            viewModel.loadFolders(iList)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    fun showAllFolders() {
        adapter?.showRemaining()
        viewModel.hideMore()
    }

    private fun setupRecyclerView() {
        adapter = FolderListAdapter(hasInitialList)

        with(binding.folderRecycler.recyclerView) {
            // Three columns, matching the 3 passed to the spacing decoration below.
            layoutManager = GridLayoutManager(binding.root.context, 3, GridLayoutManager.VERTICAL, false)
            adapter = this@DownloadFolderListFragment.adapter

            val spacing = resources.getDimension(R.dimen.padding_or_margin_small).toInt()
            addItemDecoration(ListSpacingItemDecoration(3, spacing, false))
        }
    }
}
