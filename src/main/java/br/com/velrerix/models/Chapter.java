/*
 * The TreeSet orders verses by Verse.compareTo and drops any later verse with an equal number.
 */
package br.com.velrerix.models;

import java.io.Serializable;
import java.util.TreeSet;

/**
 * A chapter's verses, in verse order.
 */
public class Chapter implements Serializable {

    public TreeSet<Verse> verses;

    public Chapter(TreeSet<Verse> verses) {
        this.verses = verses;
    }
}
