/*
 * Holds one verse-number cell's text view, plus the verse number and listener set by
 * VerseNumberAdapter on bind. A click on the cell sends that number to the listener.
 */
package br.com.velrerix.presentation.bible;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ministerionovosrumos.R;

/**
 * ViewHolder for number selection.
 */

public class VerseNumberViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

  protected TextView numberView;
  protected int verseNumber;
  protected OnVerseNumberClickListener listener;

  public VerseNumberViewHolder(View itemView) {
    super(itemView);

    // The whole cell is clickable, not only its text.
    itemView.setOnClickListener(this);
    numberView = (TextView) itemView.findViewById(R.id.txtItem);
  }

  @Override
  public void onClick(View v) {
    // Reports the number stored at bind time, which comes from the adapter's list rather than the
    // cell's position.
    listener.onVerseNumberSelected(verseNumber);
  }

  public interface OnVerseNumberClickListener {
    public void onVerseNumberSelected(int verseNumber);
  }
}
