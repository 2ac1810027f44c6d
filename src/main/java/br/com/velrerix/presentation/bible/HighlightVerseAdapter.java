/*
 * Lists verses as "number. text" rows, and lets the user toggle each verse's highlight by tapping
 * its row. The highlight state lives on the Verse objects themselves. It is rendered as a
 * background whose alpha is cut to a quarter. After each toggle the FragmentHost listener is told
 * whether any verse in the list is still highlighted. getHighlightedVerses returns the current
 * selection in list order. clearHighlights, setTextColor and updateVerses each redraw the whole
 * list.
 */
package br.com.velrerix.presentation.bible;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.models.Verse;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Adapter for verses.
 */

public class HighlightVerseAdapter extends RecyclerView.Adapter<HighlightVerseViewHolder> {

  private List<Verse> verses;
  private int textColor;
  private int highlightColor;

  private FragmentHost listener;

  public HighlightVerseAdapter(TreeSet<Verse> verses, int textColor, int highlightColor, FragmentHost listener) {
    super();

    // Copies the set into a list, in the TreeSet's sorted order, for indexed access by position;
    // the Verse objects themselves are shared with the caller.
    this.verses = new ArrayList<>(verses);
    this.textColor = textColor;
    this.highlightColor = highlightColor;
    this.listener = listener;
  }

  /**
   * Keeps the red, green and blue parts and scales alpha by 0.25. For example, an alpha of 255
   * becomes (int) 63.75 = 63.
   */
  private int dimColor(int color) {
    final int   alpha = Color.alpha(color),
                red =   Color.red(color),
                green = Color.green(color),
                blue =  Color.blue(color);

    return Color.argb((int)(.25*alpha), red, green, blue);
  }

  /**
   * Returns at the first highlighted verse found, or false for an empty list.
   */
  private boolean hasHighlighted() {
    for (Verse v : verses) {
      if (v.isHighlighted) {
        return true;
      }
    }

    return false;
  }

  /**
   * Flips the flag, redraws only that row, then reports whether any highlight remains.
   */
  private void toggleHighlight(Verse verse, int verseIndex, View view) {
    verse.isHighlighted = !verse.isHighlighted;
    notifyItemChanged(verseIndex);
    listener.onSelectionChanged(hasHighlighted());
  }

  /**
   * Result keeps list order and holds the same Verse objects, not copies.
   */
  public List<Verse> getHighlightedVerses() {
    List<Verse> res = new ArrayList<>();

    for (int i = 0; i < verses.size(); i++) {
      if (verses.get(i).isHighlighted) {
        res.add(verses.get(i));
      }
    }

    return res;
  }

  @Override
  public int getItemCount() {
    return verses.size();
  }

  @Override
  public void onBindViewHolder(HighlightVerseViewHolder holder, int position) {
    Verse verse = verses.get(position);
    // For example, verse 3 with text "In the beginning" becomes "3. In the beginning ", including
    // the trailing space.
    String text = String.format("%s. %s ", verse.number.toString(), verse.text);
    holder.textView.setText(text);
    holder.textView.setTextColor(textColor);
    
    if (verse.isHighlighted) {
      holder.itemView.setBackgroundColor(dimColor(highlightColor));
    }
    else {
      holder.itemView.setBackgroundColor(dimColor(android.R.color.white));
    }

    // The listener is set on every bind, so it always refers to the verse most recently bound to
    // this row.
    holder.itemView.setOnClickListener((view) -> toggleHighlight(verse, position, view));
  }

  @Override
  public HighlightVerseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View contactView = LayoutInflater.from(parent.getContext()).
      inflate(R.layout.item_verse, parent, false);
    return new HighlightVerseViewHolder(contactView);
  }

  /**
   * Resets every flag and redraws everything; the FragmentHost listener is not notified here.
   */
  public void clearHighlights() {
    for (Verse verse : verses) {
      verse.isHighlighted = false;
    }
    notifyDataSetChanged();
  }

  /**
   * No redraw is triggered here, so the new color appears only on rows bound afterwards.
   */
  public void setHighlightColor(int highlightColor) {
    this.highlightColor = highlightColor;
  }

  public void setTextColor(int textColor) {
    this.textColor = textColor;
    notifyDataSetChanged();
  }

  /**
   * Replaces the contents in place; any highlight flags come along with the new Verse objects.
   */
  public void updateVerses(TreeSet<Verse> verses) {
    this.verses.clear();
    this.verses.addAll(verses);

    notifyDataSetChanged();
  }
}
