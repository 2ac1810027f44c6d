/*
 * Holds verse numbers only; getVerses returns the list it was built with, so changes made through
 * it show up here.
 */
package br.com.velrerix.models;

import java.io.Serializable;
import java.util.List;

/**
 * The verse numbers of one chapter, for the verse picker.
 */
public class ChapterSummary implements Serializable {

    private final List<Integer> verses;

    public ChapterSummary(List<Integer> verses) {
        this.verses = verses;
    }

    public List<Integer> getVerses() {
        return verses;
    }
}
