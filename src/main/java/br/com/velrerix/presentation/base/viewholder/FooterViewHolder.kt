/*
 * Binds the footer row of a paged list to PagedAdapter's state. The spinner shows only for LOADING
 * and the message only for ERROR, and both hide for any other state or null. The message falls
 * back to the generic touch-to-retry string when no error text is given.
 */
package br.com.velrerix.presentation.base.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.adapters.PagedAdapter

/**
 * The last row of a paged list: a spinner while the next page loads, or the error message, which
 * retries when touched.
 */
class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val progress: ProgressBar = view.findViewById(R.id.paged_footer_progress)
    private val message: TextView = view.findViewById(R.id.paged_footer_message)

    fun bind(state: PagedAdapter.State?, errorMessage: String?, onRetryClickListener: () -> Unit) {
        progress.visibility = if (state == PagedAdapter.State.LOADING) View.VISIBLE else View.GONE
        message.visibility = if (state == PagedAdapter.State.ERROR) View.VISIBLE else View.GONE
        message.text = errorMessage ?: itemView.context.getString(R.string.error_generic_touch_to_retry)
        // The retry listener is set on every bind, even while the message is hidden, replacing the
        // one from the row's earlier bind.
        message.setOnClickListener { onRetryClickListener() }
    }

    object Factory {
        fun create(parent: ViewGroup): FooterViewHolder =
            FooterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.paged_footer, parent, false))
    }
}
