package br.com.velrerix.presentation.preach.pages.preach_series_detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import br.com.velrerix.databinding.PreachSeriesDetailFragmentBinding
import br.com.velrerix.domain.model.share.ContentSharer
import br.com.velrerix.domain.model.share.ShareContent
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.binding.loadImage
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListConfig
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListFragment
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListType
import br.com.velrerix.presentation.utils.SnackbarUtils
import br.com.velrerix.ui.base.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A preach series: its cover, title and categories, then the list of its preaches. The first page
 * of preaches comes with the series; later pages load as the list scrolls.
 */
class PreachSeriesDetailFragment(private val seriesId: Int) : BaseFragment() {

    /**
     * The framework re-creates fragments through a public no-arg constructor; such an instance has
     * no series id. PreachSeriesDetailActivity's fragment factory builds it with the series id.
     */
    constructor() : this(0)

    private val viewModel: PreachSeriesDetailViewModel by viewModel { parametersOf(seriesId) }
    private lateinit var binding: PreachSeriesDetailFragmentBinding
    private var preachListFragment: PreachListFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PreachSeriesDetailFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        addPreachList()
        observeSeries()
        observeShare()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_preach_detail, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_share) {
            viewModel.share()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The list lives in the child fragment manager, so results are handed on to it here.
        preachListFragment?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.title = ""
    }

    private fun addPreachList() {
        preachListFragment = PreachListFragment(PreachListConfig(PreachListType.PREACHES_INSIDE_SERIES, tertiaryId = seriesId))
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, preachListFragment!!)
            .commit()
    }

    private fun observeSeries() {
        viewModel.series.observe(viewLifecycleOwner) { model ->
            model ?: return@observe
            binding.toolbar.title = model.title
            binding.titleText.text = model.title
            binding.subtitleText.text = model.description
            binding.dateText.text = model.categories
            binding.coverImage.loadImage(model.entity.image)
            preachListFragment?.submitPreaches(model.entity.preaches)
        }
    }

    private fun observeShare() {
        viewModel.shareResource.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> ContentSharer(requireContext(), it.data as ShareContent)
                    .sharePreachSeries(viewModel.series.value?.title.orEmpty())
                Status.ERROR -> SnackbarUtils.SnackbarHelper.showLongResource(requireContext(), binding.root, R.string.share_error)
                else -> {
                }
            }
        }
    }

    /**
     * Back is never consumed here; the host reads the completion percent and leaves.
     */
    fun handleBackPressed(): Boolean = false

    /**
     * How much of the series was played, as the server reported it when the series loaded.
     */
    fun completionPercent(): Double? = viewModel.series.value?.entity?.percent
}
