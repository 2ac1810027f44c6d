/*
 * Shows one downloads folder. It adds a DownloadListFragment as a child, loads the folder's
 * content through its own view model, hands the files to that child, and puts any sub-folders into
 * a second child fragment. The category chips are fed from the child list's view model, and
 * picking a chip asks that same view model to reload. The folder id, path and name are read from
 * the arguments each time they are used. onViewCreated must add the child list before it observes
 * the content and sets up the categories, because both steps reach the child through listFragment.
 */
package br.com.velrerix.presentation.download.fragments.download_home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import br.com.velrerix.databinding.DownloadHomeFragmentBinding2
import br.com.velrerix.domain.model.download.DownloadFolderContent
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.components.CategoryType
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFragment
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFrom
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListParams
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListType
import br.com.velrerix.presentation.download.fragments.folder_list.DownloadFolderListFragment
import br.com.velrerix.presentation.download.pages.download_search.DownloadSearchActivity
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.ui.base.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Downloads of one folder (the root folder when no id is given): its sub-folders as a grid, then
 * its files, filtered by the category chips. The folder comes from the arguments
 * DOWNLOAD_FOLDER_CONTENT_ID, DOWNLOAD_FOLDER_PATH and DOWNLOAD_FOLDER_NAME.
 */
class DownloadHomeFragment : BaseFragment() {

    companion object {
        /**
         * No arguments are set, so this instance shows the root folder under the default title.
         */
        fun newInstance(): DownloadHomeFragment = DownloadHomeFragment()
    }

    private val viewModel: DownloadHomeViewModel by viewModel()
    private lateinit var binding: DownloadHomeFragmentBinding2
    private var listFragment: DownloadListFragment? = null

    /**
     * A missing key and an id of 0 both give null, which means the root folder. For example, empty
     * arguments make getInt return 0, and takeIf turns that into null.
     */
    private val folderId get() = arguments?.getInt("DOWNLOAD_FOLDER_CONTENT_ID", 0)?.takeIf { it != 0 }
    /**
     * A missing path gives an empty string; the search turns that into no path at all.
     */
    private val folderPath get() = arguments?.getString("DOWNLOAD_FOLDER_PATH", "").orEmpty()
    private val folderName get() = arguments?.getString("DOWNLOAD_FOLDER_NAME", "").orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DownloadHomeFragmentBinding2.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setDownloadHomeViewModel(viewModel)
        // Without this call, onCreateOptionsMenu is never called and the search action never
        // appears.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // This must run before observeContent and setupCategories. Until it runs, listFragment is
        // null, so the files would be dropped and no chips would be built.
        addDownloadList()
        observeContent()
        setupCategories()
        // A null folderId asks for the root folder.
        viewModel.fetchData(folderId)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_downloads_search, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_search) {
            // The search is limited to this folder's path; the root folder searches everything.
            startActivity(Intent(requireContext(), DownloadSearchActivity::class.java).apply {
                putExtra("DOWNLOAD_FOLDER_PATH", folderPath.ifEmpty { null })
            })
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(folderId != null)
        requireActivity().title = folderName.ifEmpty { getString(R.string.download_home_toolbar_title) }
    }

    private fun addDownloadList() {
        val params = DownloadListParams(
            type = DownloadListType.HOME_OR_FOLDER_RELATED_LIST,
            from = DownloadListFrom.RECEIVE,
            relatedId = folderId,
            loadCategoriesOnStart = true
        )
        listFragment = DownloadListFragment(params)
        childFragmentManager.beginTransaction()
            .replace(R.id.list_fragment_container, listFragment!!)
            .commitNow()
        // The layout is bound to the child list's view model as well as this fragment's own.
        binding.setDownloadListViewModel(listFragment!!.viewModel)
    }

    private fun observeContent() {
        viewModel.viewState.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                val content = it.data as DownloadFolderContent
                showFolders(content)
                // The child keeps the page if its view does not exist yet, and shows it once that
                // view is created.
                listFragment?.setPendingDownloads(PagedList(content.meta, content.downloadList))
            }
        }
    }

    private fun showFolders(content: DownloadFolderContent) {
        // With no sub-folders nothing is replaced, so any folder grid that is already shown stays
        // as it is.
        if (content.folderList.isEmpty()) return
        val folders = DownloadFolderListFragment().apply {
            // The folders go into the bundle as an ArrayList copy of the list.
            arguments = bundleOf("DOWNLOAD_FOLDER_LIST" to ArrayList(content.folderList))
        }
        childFragmentManager.beginTransaction()
            .replace(R.id.home_fragment_container, folders)
            .commit()
    }

    /**
     * The chips are the "all" entry followed by the download categories; picking one reloads this
     * folder's files in that category.
     */
    private fun setupCategories() {
        // A null page is skipped. Otherwise the chips are rebuilt as the "all" chip with id 0,
        // followed by every category with its id widened to Long.
        listFragment?.viewModel?.categories?.observe(viewLifecycleOwner) { page ->
            page ?: return@observe
            binding.categoryButton.setCategories(
                listOf(CategoryType(id = 0, titleRes = R.string.news_list_filter_all)) +
                    page.items.map { CategoryType(id = it.id.toLong(), title = it.title) }
            )
        }
        // The "all" chip's id 0 becomes null, so no category is passed and the child reloads this
        // folder's files without that filter.
        binding.categoryButton.setOnClickListener { category ->
            listFragment?.viewModel?.fetchData(null, category.id.takeIf { it != 0L })
        }
    }
}
