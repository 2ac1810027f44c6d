/*
 * Serializable list of book summaries, so a screen can pass every book as one argument.
 */
package br.com.velrerix.models;

import java.io.Serializable;
import java.util.List;

/**
 * The books of the downloaded Bible, in canonical order, without their text; the filter screen
 * passes it to its pages in their arguments.
 */
public class BibleSummary implements Serializable {

    public List<BookSummary> bookSummaryList;

    public BibleSummary(List<BookSummary> bookSummaryList) {
        this.bookSummaryList = bookSummaryList;
    }

    /**
     * The index is 0-based, and there is no range check, so an index outside the list throws from
     * List.get.
     */
    public BookSummary getBook(int index) {
        return bookSummaryList.get(index);
    }
}
