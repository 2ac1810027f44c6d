/*
 * Holds one chapter cell's number view, plus the chapter number and listener that ChapterAdapter
 * assigns on bind. A click on the cell reports that number.
 */
package br.com.velrerix.presentation.bible;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ministerionovosrumos.R;

/**
 * ViewHolder for chapter selection.
 */

public class ChapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

  protected TextView numberView;
  protected int chapterNumber;
  protected OnChapterClickListener listener;

  public ChapterViewHolder(View itemView) {
    super(itemView);

    itemView.setOnClickListener(this);
    numberView = (TextView) itemView.findViewById(R.id.txtItem);
  }

  @Override
  public void onClick(View v) {
    // Reports the 1-based number stored at bind time, not the adapter position.
    listener.onChapterSelected(chapterNumber);
  }

  public interface OnChapterClickListener {
    public void onChapterSelected(int chapterNumber);
  }
}
