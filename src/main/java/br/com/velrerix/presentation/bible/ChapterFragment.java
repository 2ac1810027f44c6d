/*
 * Shows the chapter tab of the bible filter as a four-column grid of chapter numbers. The numbers
 * are for the book whose index BibleNavigation currently holds. setupChapterList configures the
 * grid once, then calls refresh. refresh is called again by BibleFilterPagerAdapter in chapter
 * mode, and each time it builds a new adapter from the selected book. A tap on a cell goes to the
 * hosting BibleFilterActivity.
 */
package br.com.velrerix.presentation.bible;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.models.BibleSummary;
import br.com.velrerix.models.BookSummary;
import br.com.velrerix.ui.decoration.GridSpacingItemDecoration;
import br.com.velrerix.util.BibleNavigation;

/**
 * Chapter tab in the bible filter.
 */

public class ChapterFragment extends Fragment implements ChapterViewHolder.OnChapterClickListener, BibleFilterPagerAdapter.Refreshable {

  private View rootView;
  private RecyclerView recyclerView;
  
  private void setupChapterList() {
    recyclerView = rootView.findViewById(R.id.listChapters);
    recyclerView.setHasFixedSize(true);

    // Four columns per row; the spacing decoration below is given the same count so the gaps line
    // up.
    GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false);
    recyclerView.setLayoutManager(layoutManager);

    // addItemDecoration is called only here, not in refresh, so repeated refreshes do not stack
    // extra spacing.
    recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, getResources().getDimensionPixelSize(R.dimen.padding_or_margin_small), true));

    // Builds the first adapter immediately, so the grid already shows the chapters of the book
    // selected when the view is created.
    refresh();
  }

  public static ChapterFragment newInstance(BibleSummary summary) {
    final ChapterFragment fragment = new ChapterFragment();

    final Bundle extras = new Bundle();
    extras.putSerializable("ARG_BIBLE_SUMMARY", summary);

    fragment.setArguments(extras);

    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_bible_filter_chapter, container, false);
    setupChapterList();
    return rootView;
  }

  @Override
  public void refresh() {
    final Bundle extras = getArguments();
    final BibleSummary summary = (BibleSummary) extras.getSerializable("ARG_BIBLE_SUMMARY");
    // The book comes from the shared BibleNavigation selection, not from this fragment's state, so
    // it reflects whatever the book tab last chose.
    final BookSummary book = summary.getBook(BibleNavigation.getSelectedBookIndex());

    // A new adapter is set on each refresh rather than updated, so the grid is rebuilt with the
    // new book's chapter count.
    ChapterAdapter chapterAdapter = new ChapterAdapter(requireContext(), book.chapterSummaryList, this);
    recyclerView.setAdapter(chapterAdapter);
  }

  /**
   * Passes the 1-based chapter number to the host, which must be a BibleFilterActivity.
   */
  @Override
  public void onChapterSelected(int chapterNumber) {
    ((BibleFilterActivity) requireActivity()).onChapterSelected(chapterNumber);
  }
}
