package br.com.velrerix.presentation.cell.management.material.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.flima.powerfulrecyclerview.OnInflateListener
import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView
import br.com.velrerix.domain.repository.CellManagementRepository.MaterialType
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.base.adapters.EndlessScrollListener
import br.com.velrerix.presentation.base.components.CategoryButtonView
import br.com.velrerix.presentation.base.components.CategoryType
import br.com.velrerix.presentation.cell.management.material.detail.MaterialCellDetailActivity
import br.com.velrerix.presentation.model.Status
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Study materials of a cell: the next ones and the previous ones; a material opens its detail,
 * where its file is downloaded.
 */
class MaterialCellActivity : BaseActivity() {

    private val viewModel: MaterialCellViewModel by viewModel {
        parametersOf(intent.getLongExtra(EXTRA_CELL_ID, 0L), intent.getStringExtra(EXTRA_CELL_NAME).orEmpty())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.material_cell_activity)
        setupToolbar(findViewById<Toolbar>(R.id.toolbar))
        title = getString(R.string.material_cell_detail_toolbar_title, viewModel.cellName)

        val adapter = MaterialCellAdapter { MaterialCellDetailActivity.launch(this, it, viewModel.cellName) }
        val list = findViewById<PowerfulRecyclerView>(R.id.rcvMaterials)
        val layoutManager = LinearLayoutManager(this)
        list.setLayoutManager(layoutManager)
        list.setAdapter(adapter)
        list.setOnEmptyInflate(EmptyMaterials)
        list.setOnErrorInflate(EmptyMaterials)
        list.recyclerView.addOnScrollListener(object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                viewModel.load()
            }
        })

        findViewById<CategoryButtonView>(R.id.cbvFilter).apply {
            setCategories(
                MaterialType.values().map { CategoryType(it.ordinal.toLong(), titleRes = it.titleRes()) }
            )
            setOnClickListener { category: CategoryType -> viewModel.selectType(MaterialType.values()[category.id.toInt()]) }
        }

        viewModel.materials.observe(this) { adapter.setItems(it) }
        viewModel.state.observe(this) {
            when (it.status) {
                Status.LOADING -> list.showLoading()
                Status.EMPTY_RESPONSE, Status.ERROR -> {
                    list.hideLoading()
                    list.showError()
                }
                else -> {
                    list.hideLoading()
                    list.hideError()
                }
            }
        }
    }

    private fun MaterialType.titleRes() = when (this) {
        MaterialType.NEXT -> R.string.material_cell_next
        MaterialType.PREVIOUS -> R.string.material_cell_previous
    }

    private object EmptyMaterials : OnInflateListener {
        override fun onInflate(view: android.view.View) {
            view.findViewById<TextView>(R.id.txt_empty)?.setText(R.string.material_cell_empty)
        }
    }

    companion object {
        private const val EXTRA_CELL_ID = "br.com.velrerix.cell_id"
        private const val EXTRA_CELL_NAME = "br.com.velrerix.cell_name"

        @JvmStatic
        fun start(activity: Activity, cellId: Long, cellName: String) {
            activity.startActivity(
                Intent(activity, MaterialCellActivity::class.java)
                    .putExtra(EXTRA_CELL_ID, cellId)
                    .putExtra(EXTRA_CELL_NAME, cellName)
            )
        }
    }
}
