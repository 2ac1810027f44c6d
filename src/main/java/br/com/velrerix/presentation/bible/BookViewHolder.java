/*
 * Holds one book row's name view and, after binding, the abbrev and listener that BookAdapter
 * assigns. A click anywhere on the row sends that abbrev to the listener.
 */
package br.com.velrerix.presentation.bible;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ministerionovosrumos.R;

/**
 * ViewHolder for book selection.
 */

public class BookViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

  protected TextView nameView;
  protected String abbrev;
  protected OnBookClickListener listener;

  public BookViewHolder(View itemView) {
    super(itemView);

    // The listener is on the whole row, not only the text.
    itemView.setOnClickListener(this);
    nameView = itemView.findViewById(R.id.txtItem);
  }

  @Override
  public void onClick(View v) {
    // Relies on onBindViewHolder having set both listener and abbrev before the row can be tapped.
    listener.onBookSelected(abbrev);
  }

  public interface OnBookClickListener {
    public void onBookSelected(String abbrev);
  }
}
