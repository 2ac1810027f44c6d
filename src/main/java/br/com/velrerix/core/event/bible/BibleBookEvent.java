/*
 * Carries the book the Bible reader is on; the field is set once, in the constructor.
 */
package br.com.velrerix.core.event.bible;

import br.com.velrerix.models.Book;

/**
 * Posted on the EventBus once the Bible is downloaded, with the book the reader is on.
 */
public class BibleBookEvent {

    public final Book book;

    public BibleBookEvent(Book book) {
        this.book = book;
    }
}
