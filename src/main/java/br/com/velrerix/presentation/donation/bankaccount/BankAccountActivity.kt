/*
 * Shows a vertical list of images whose drawable resource names arrive as a string-list intent
 * extra. The companion start copies the caller's names into an ArrayList and launches the screen.
 * onCreate then resolves each name to a drawable, keeps the ones it finds, and hands that list
 * once to a BankAccountAdapter attached to the layout's recycler view. The drawables list must be
 * filled before setupRecycler runs, so the order of calls in onCreate matters.
 */
package br.com.velrerix.presentation.donation.bankaccount

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.presentation.event.pages.filter.EventListFilterActivity.ItemSpacingDecoration
import br.com.velrerix.core.ui.binding.ViewBindingFactory
import br.com.velrerix.databinding.ListContentBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.util.resIdByName

class BankAccountActivity : BaseActivity() {
    private val binding: ListContentBinding by ViewBindingFactory.create(
        R.layout.activity_bank_account
    )

    private val adapter: BankAccountAdapter = BankAccountAdapter()

    private val drawables: MutableList<Drawable> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar(binding.toolbar.appBarInclude)
        setContentView(binding.root)

        loadDrawables()
        setupRecycler()
    }

    /**
     * A name whose resource id comes back as 0, or whose getDrawable result is null, is dropped,
     * so the list can be shorter than the extra while keeping the order of the remaining names.
     * The extra is expected to be present, as put there by start.
     */
    private fun loadDrawables() {
        (intent?.getStringArrayListExtra(DRAWABLE_LIST_NAME) as ArrayList<String>).forEach { drawableName ->
            val drawable =
                applicationContext.resIdByName(drawableName, "drawable").takeIf { it != 0 }
                    ?.let {
                        ContextCompat.getDrawable(applicationContext, it)
                    }

            drawable?.let { drawables.add(it) }
        }
    }

    private fun setupRecycler() {
        binding.recyclerView.apply {
            adapter = this@BankAccountActivity.adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(ItemSpacingDecoration(this))

            // Items are set after the adapter is attached, and since setItems appends, this single
            // call is what fills the list.
            this@BankAccountActivity.adapter.setItems(drawables)
        }
    }

    companion object {
        private const val DRAWABLE_LIST_NAME: String = "DRAWABLE_LIST_NAME"

        /**
         * A new ArrayList copy is built because putStringArrayListExtra takes an ArrayList, while
         * callers may pass any List.
         */
        fun start(activity: Activity, drawableNameList: List<String>) {
            val intent = Intent(activity, BankAccountActivity::class.java).apply {
                val list = arrayListOf<String>().apply {
                    addAll(drawableNameList)
                }
                putStringArrayListExtra(DRAWABLE_LIST_NAME, list)
            }

            activity.startActivity(intent)
        }
    }
}
