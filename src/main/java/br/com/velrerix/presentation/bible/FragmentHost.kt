package br.com.velrerix.presentation.bible

/**
 * The screen that hosts HighlightVerseAdapter: told whether any verse is selected after each tap.
 */
interface FragmentHost {
    fun onSelectionChanged(selected: Boolean)
}
