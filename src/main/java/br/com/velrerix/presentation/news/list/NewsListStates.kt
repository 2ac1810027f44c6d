/*
 * Top-level helpers that each put the news screen's binding into one state. The list helpers drive
 * the recycler view's own loading and error overlays; the category helpers toggle the category
 * item and the subtitle.
 */
package br.com.velrerix.presentation.news.list

import android.view.View
import br.com.velrerix.databinding.CategoryRecyclerBinding
import br.com.velrerix.ministerionovosrumos.R

/**
 * The states of the news screen on its binding: the news list (loading, content, error) and the
 * category bar (loading, error with a tap-to-retry subtitle).
 */
internal fun showLoading(binding: CategoryRecyclerBinding, firstPage: Boolean) {
    binding.recyclerView.hideError()
    // Later pages load below the cards already shown, so only the first page covers the list.
    if (firstPage) {
        binding.recyclerView.showLoading()
    }
}

internal fun showContent(binding: CategoryRecyclerBinding) {
    // Clears both overlays, whichever was showing.
    binding.recyclerView.hideLoading()
    binding.recyclerView.hideError()
}

internal fun showError(binding: CategoryRecyclerBinding) {
    // Only shows the error; the loading overlay is left as it is.
    binding.recyclerView.showError()
}

/**
 * Hides the category bar's progress and error subtitle.
 */
internal fun hideLoading(binding: CategoryRecyclerBinding) {
    binding.categoryItem.root.visibility = View.GONE
    binding.subtitleView.visibility = View.GONE
}

internal fun showCategoriesError(binding: CategoryRecyclerBinding) {
    binding.categoryItem.root.visibility = View.GONE
    // The subtitle carries the error text; hideLoading hides it again.
    binding.subtitleView.setText(R.string.event_error_category_text)
    binding.subtitleView.visibility = View.VISIBLE
}
