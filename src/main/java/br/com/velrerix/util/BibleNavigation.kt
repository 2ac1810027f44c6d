/*
 * Holds the reading position in static fields that callers read and write directly; chapter and
 * verse have public setters, while the book changes only through setBook. initialize hands the
 * context to BibleRepository, from whose summary getSelectedBookIndex reads the book list. The
 * index getters turn the position into zero-based list positions.
 */
package br.com.velrerix.util

import android.content.Context
import br.com.velrerix.data.local.bible.BibleRepository

/**
 * Where the reader is in the Bible: book abbreviation, chapter and verse, both 1-based. Shared by
 * the reader and the book/chapter/verse picker, kept in memory only, so each start opens at
 * Genesis 1:1.
 */
object BibleNavigation {

    private const val FIRST_BOOK = "gn"

    @JvmStatic
    var bookAbbrev: String = FIRST_BOOK
        private set

    @JvmStatic
    var chapter: Int = 1

    @JvmStatic
    var verse: Int = 1

    /**
     * Called once at start; the Bible store needs the context to find its file.
     */
    @JvmStatic
    fun initialize(context: Context) {
        BibleRepository.initialize(context)
    }

    @JvmStatic
    fun setBook(abbrev: String) {
        // Chapter and verse stay as they were.
        bookAbbrev = abbrev
    }

    /**
     * Position of the current book in the Bible's book list; 0 when it is not there.
     */
    @JvmStatic
    fun getSelectedBookIndex(): Int =
        BibleRepository.getSummary().bookSummaryList.indexOfFirst { it.abbrev == bookAbbrev }.coerceAtLeast(0)

    /**
     * Chapter 1 gives index 0, the first entry of a chapter list.
     */
    @JvmStatic
    fun getSelectedChapterIndex(): Int = chapter - 1
}
