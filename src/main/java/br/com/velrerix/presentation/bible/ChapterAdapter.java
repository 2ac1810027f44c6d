/*
 * Lists the chapters of a book as numbered cells. The list is used only for its size, and each
 * cell shows and reports a number derived from its position.
 */
package br.com.velrerix.presentation.bible;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.models.ChapterSummary;

import java.util.List;

/**
 * Adapter for chapter thumbnails.
 */

public class ChapterAdapter extends RecyclerView.Adapter<ChapterViewHolder> {

  private List<ChapterSummary> chapters;
  private ChapterViewHolder.OnChapterClickListener listener;

  public ChapterAdapter(Context context, List<ChapterSummary> chapters, ChapterViewHolder.OnChapterClickListener listener) {
    super();

    this.chapters = chapters;
    this.listener = listener;
  }
  
  @Override
  public void onBindViewHolder(ChapterViewHolder holder, int position) {
    // Chapter numbers are 1-based. For example, position 0 shows and reports chapter 1, and
    // position 4 reports chapter 5.
    int number = position + 1;
    holder.numberView.setText(String.valueOf(number));
    holder.chapterNumber = number;
    // Each holder gets the shared listener, so taps reach ChapterFragment.onChapterSelected.
    holder.listener = listener;
  }

  @Override
  public ChapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { 
    View contactView = LayoutInflater.from(parent.getContext()).
      inflate(R.layout.item_filter_chapter, parent, false);
    return new ChapterViewHolder(contactView);
  }
  
  @Override
  public int getItemCount() {
    // Row count equals the number of ChapterSummary entries, and their contents are never read.
    return chapters.size();
  }
}
