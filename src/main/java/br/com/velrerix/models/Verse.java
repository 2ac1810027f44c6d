/*
 * One numbered verse; compareTo orders by number alone, so a TreeSet treats two verses with the
 * same number as one.
 */
package br.com.velrerix.models;

import java.io.Serializable;

/**
 * One verse of a chapter. Verses sort by number, so a chapter's set lists them in reading order;
 * isHighlighted is the reader's selection and is not saved.
 */
public class Verse implements Serializable, Comparable<Verse> {

    public Integer number;
    public String text;
    public boolean isHighlighted;

    public Verse(Integer number, String text) {
        this.number = number;
        this.text = text;
    }

    @Override
    public int compareTo(Verse other) {
        // Integer.compareTo unboxes both numbers, so sorting a verse whose number is null throws.
        return number.compareTo(other.number);
    }
}
