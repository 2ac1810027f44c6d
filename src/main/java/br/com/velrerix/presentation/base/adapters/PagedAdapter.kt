/*
 * Wraps a subclass's data items with an optional last row that shows a loading or error footer.
 * footerState decides whether that extra row exists. Item count and view type both check it, so
 * the footer always sits at position dataItemCount. The show and clear methods change the state
 * and then notify RecyclerView with an insert, change or remove at that position. Binding sends
 * the footer holder to FooterViewHolder and every other holder to the subclass.
 */
package br.com.velrerix.presentation.base.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.presentation.base.viewholder.FooterViewHolder

/**
 * Adapter that can show a loading or error footer as the last item of the list.
 *
 * @param onRetryClickListener function passed to the error footer to retry loading.
 */
abstract class PagedAdapter<T : RecyclerView.ViewHolder>(
    private val onRetryClickListener: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class State {
        LOADING,
        ERROR
    }

    private var footerState: State? = null
    private var errorMessage: String? = null

    fun clearFooter() {
        if (footerState != null) {
            footerState = null
            notifyItemRemoved(dataItemCount)
        }
    }

    protected abstract val dataItemCount: Int

    protected abstract fun createDataViewHolder(parent: ViewGroup, viewType: Int): T

    protected abstract fun bindDataViewHolder(holder: T, position: Int)

    /**
     * For example, 10 data items with a footer give 11 rows, and the footer is at position 10.
     */
    override fun getItemCount(): Int = if (footerState != null) dataItemCount + 1 else dataItemCount

    override fun getItemViewType(position: Int): Int {
        return if (footerState != null && position >= dataItemCount) {
            FOOTER_VIEW_TYPE
        } else DATA_ITEM_VIEW_TYPE
    }

    val hasFooter: Boolean
        get() = footerState != null

    fun showLoadingFooter() {

        if (footerState === State.LOADING) {
            return
        }

        val previousItemCount = itemCount
        // With no footer yet, the row is new and must be inserted; an existing error footer is
        // instead changed in place.
        if (previousItemCount == dataItemCount) {
            footerState = State.LOADING
            notifyItemInserted(dataItemCount)
        } else {
            footerState = State.LOADING
            notifyItemChanged(dataItemCount)
        }
    }

    fun showErrorFooter(message: String?) {

        if (footerState === State.ERROR) {
            return
        }

        // The message is stored before notifying, so the footer's rebind sees the new message.
        errorMessage = message
        val previousItemCount = itemCount
        if (previousItemCount == dataItemCount) {
            footerState = State.ERROR
            notifyItemInserted(dataItemCount)
        } else {
            footerState = State.ERROR
            notifyItemChanged(dataItemCount)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is FooterViewHolder) {
            holder.bind(footerState, errorMessage, onRetryClickListener)
        } else {

            @Suppress("UNCHECKED_CAST")
            bindDataViewHolder(holder as T, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (FOOTER_VIEW_TYPE == viewType) {
            FooterViewHolder.Factory.create(parent)
        } else {
            createDataViewHolder(parent, viewType)
        }
    }

    companion object {

        /**
         * The two values only need to differ from each other; they are the only view types this
         * adapter returns.
         */
        private const val FOOTER_VIEW_TYPE = 100245
        private const val DATA_ITEM_VIEW_TYPE = 105444
    }
}
