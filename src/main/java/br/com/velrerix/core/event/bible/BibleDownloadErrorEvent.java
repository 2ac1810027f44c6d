package br.com.velrerix.core.event.bible;

/**
 * Posted on the EventBus when the Bible download failed.
 */
public class BibleDownloadErrorEvent {
}
