/*
 * Holds the text view of one verse row for HighlightVerseAdapter. The adapter sets the row's text,
 * color and background, and attaches its click handler.
 */
package br.com.velrerix.presentation.bible;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ministerionovosrumos.R;

/**
 * ViewHolder for describing each verse view.
 */

class HighlightVerseViewHolder extends RecyclerView.ViewHolder {

  protected TextView textView;

  public HighlightVerseViewHolder(View itemView) {
    super(itemView);

    textView = (TextView) itemView.findViewById(R.id.txtVerse);
  }
}
