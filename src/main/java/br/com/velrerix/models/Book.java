/*
 * Holds one book's key, name and chapters; getChapter turns a 0-based position into a chapter or
 * null.
 */
package br.com.velrerix.models;

import java.io.Serializable;
import java.util.List;

/**
 * A book of the downloaded Bible: abbrev is its key (e.g. "gn"), book its name (e.g. "Gênesis"),
 * and chapters hold chapter 1 at index 0.
 */
public class Book implements Serializable {

    public String abbrev;
    public String book;
    public List<Chapter> chapters;

    public Book(String abbrev, String book, List<Chapter> chapters) {
        this.abbrev = abbrev;
        this.book = book;
        this.chapters = chapters;
    }

    /**
     * The chapter at a 0-based index, or null past either end.
     */
    public Chapter getChapter(int index) {
        // A caller with chapter number n passes n - 1. For a book of 50 chapters, index 50 or -1
        // returns null instead of throwing.
        if (index < 0 || index >= chapters.size()) {
            return null;
        }
        return chapters.get(index);
    }
}
