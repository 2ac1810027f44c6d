/*
 * Shows the book tab of the bible filter as a vertical list of every book in the BibleSummary
 * passed through newInstance. A tap on a row goes from BookViewHolder to onBookSelected here, and
 * from there to the hosting BibleFilterActivity. The list does not depend on any current
 * selection, so refresh has nothing to reload.
 */
package br.com.velrerix.presentation.bible;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.models.BibleSummary;

/**
 * Book tab in the bible filter.
 */

public class BookFragment extends Fragment implements BookViewHolder.OnBookClickListener, BibleFilterPagerAdapter.Refreshable {

  private View rootView;
  private RecyclerView recyclerView;
  
  /**
   * Reads the summary from the fragment arguments, so the fragment must be created through
   * newInstance for getArguments to hold it.
   */
  private void setupBookList() {
    final Bundle extras = getArguments();
    final BibleSummary summary = (BibleSummary) extras.getSerializable("ARG_BIBLE_SUMMARY");

    recyclerView = rootView.findViewById(R.id.listBooks);
    // Rows are all one layout, so the list's size does not change with its contents.
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));

    BookAdapter bookAdapter = new BookAdapter(requireContext(), summary.bookSummaryList, this);
    recyclerView.setAdapter(bookAdapter);
  }

  /**
   * The summary travels in the arguments bundle under the same key that setupBookList reads.
   */
  public static BookFragment newInstance(BibleSummary summary) {
    final BookFragment fragment = new BookFragment();

    final Bundle extras = new Bundle();
    extras.putSerializable("ARG_BIBLE_SUMMARY", summary);

    fragment.setArguments(extras);

    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_bible_filter_book, container, false);
    // Needs rootView to be assigned first, because setupBookList looks up the list inside it.
    setupBookList();
    return rootView;
  }

  /**
   * Left empty because the book list comes straight from the summary and not from the current book
   * or chapter selection.
   */
  @Override
  public void refresh() {
  }

  @Override
  public void onBookSelected(String abbrev) {
    // The cast requires the host activity to be a BibleFilterActivity; any other host throws
    // ClassCastException.
    final BibleFilterActivity activity = (BibleFilterActivity) requireActivity();
    activity.onBookSelected(abbrev);
  }
}
