/*
 * Shows a given list of verse numbers as grid cells. Each cell's holder is given its number and
 * the shared listener, so a tap reports that number.
 */
package br.com.velrerix.presentation.bible;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ministerionovosrumos.R;

import java.util.List;

/**
 * Adapter for verse selection in chapter.
 */

public class VerseNumberAdapter extends RecyclerView.Adapter<VerseNumberViewHolder> {

  private List<Integer> verseNumbers;
  private VerseNumberViewHolder.OnVerseNumberClickListener listener;

  public VerseNumberAdapter(Context context, List<Integer> verseNumbers, VerseNumberViewHolder.OnVerseNumberClickListener listener) {
    super();
    this.verseNumbers = verseNumbers;
    this.listener = listener;
  }

  @Override
  public void onBindViewHolder(VerseNumberViewHolder holder, int position) {
    // Shows the value stored in the list, not position + 1, so gaps or an offset start in the
    // numbers are kept.
    Integer number = verseNumbers.get(position);
    holder.numberView.setText(String.valueOf(number));
    holder.verseNumber = number;
    // The shared listener lets taps reach VerseFragment.onVerseNumberSelected.
    holder.listener = listener;
  }

  @Override
  public VerseNumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Reuses the chapter cell layout, whose txtItem view VerseNumberViewHolder looks up.
    View contactView = LayoutInflater.from(parent.getContext()).
      inflate(R.layout.item_filter_chapter, parent, false);
    return new VerseNumberViewHolder(contactView);
  }

  @Override
  public int getItemCount() {
    // An empty list gives an empty grid.
    return verseNumbers.size();
  }
}
