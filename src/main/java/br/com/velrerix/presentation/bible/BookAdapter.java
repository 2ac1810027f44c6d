/*
 * Shows one row per BookSummary in a list, with the book's name as text. Each row's holder is
 * given the book's abbrev and the shared listener, so a tap reports that abbrev back to the
 * listener.
 */
package br.com.velrerix.presentation.bible;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.models.BookSummary;

import java.util.List;

/**
 * Adapter for the book list.
 */

public class BookAdapter extends RecyclerView.Adapter<BookViewHolder> {

  private List<BookSummary> books;
  private BookViewHolder.OnBookClickListener listener;

  public BookAdapter(Context context, List<BookSummary> books, BookViewHolder.OnBookClickListener listener) {
    super();
    this.books = books;
    this.listener = listener;
  }
  
  @Override
  public void onBindViewHolder(BookViewHolder holder, int position) {
    BookSummary book = books.get(position);
    // String.valueOf shows the text "null" rather than throwing if the name is missing.
    holder.nameView.setText(String.valueOf(book.book));
    // The holder keeps the abbrev because its click handler reports that value, not the position.
    holder.abbrev = book.abbrev;
    holder.listener = listener;
  }

  @Override
  public BookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { 
    View contactView = LayoutInflater.from(parent.getContext()).
      inflate(R.layout.item_filter_book, parent, false);
    return new BookViewHolder(contactView);
  }
  
  @Override
  public int getItemCount() {
    // The list reference is stored as given, so its size at call time decides the row count.
    return books.size();
  }
}
