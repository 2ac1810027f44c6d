package br.com.velrerix.core.event.bible;

/**
 * Posted on the EventBus to ask for the Bible download; the answer is a BibleBookEvent or a
 * BibleDownloadErrorEvent.
 */
public class BibleDownloadRequestEvent {
}
