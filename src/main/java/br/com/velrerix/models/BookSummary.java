/*
 * Lets a picker go from a book to one chapter's verse numbers through getChapter(i).getVerses(),
 * with no verse text loaded.
 */
package br.com.velrerix.models;

import java.io.Serializable;
import java.util.List;

/**
 * A book as the pickers list it: its key, its name and one summary per chapter (chapter 1 at
 * index 0).
 */
public class BookSummary implements Serializable {

    public String abbrev;
    public String book;
    public List<ChapterSummary> chapterSummaryList;

    public BookSummary(String abbrev, String book, List<ChapterSummary> chapterSummaryList) {
        this.abbrev = abbrev;
        this.book = book;
        this.chapterSummaryList = chapterSummaryList;
    }

    /**
     * The index is 0-based, so chapter 3 is getChapter(2); an index past the list throws.
     */
    public ChapterSummary getChapter(int index) {
        return chapterSummaryList.get(index);
    }
}
