/*
 * Shows the verse tab of the bible filter as a four-column grid of the verse numbers of the
 * chapter currently selected in BibleNavigation. setupVerseList configures the grid once and then
 * calls refresh. BibleFilterPagerAdapter calls refresh again in verse mode, and each call rebuilds
 * the adapter from the selected book and chapter. A tap on a number is passed to the hosting
 * BibleFilterActivity.
 */
package br.com.velrerix.presentation.bible;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.models.BibleSummary;
import br.com.velrerix.models.BookSummary;
import br.com.velrerix.models.ChapterSummary;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.ui.decoration.GridSpacingItemDecoration;
import br.com.velrerix.util.BibleNavigation;

/**
 * Verse filter tab.
 */

public class VerseFragment extends Fragment implements VerseNumberViewHolder.OnVerseNumberClickListener, BibleFilterPagerAdapter.Refreshable {

  private View rootView;
  private RecyclerView recyclerView;

  private void setupVerseList() {
    recyclerView = rootView.findViewById(R.id.listVerse);
    recyclerView.setHasFixedSize(true);

    // Uses the activity as context, with four columns to match the spacing decoration below.
    GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), 4, RecyclerView.VERTICAL, false);
    recyclerView.setLayoutManager(layoutManager);

    // Added only once, here, so that repeated refresh calls do not add more spacing.
    recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, getResources().getDimensionPixelSize(R.dimen.padding_or_margin_small), true));

    // Fills the grid as soon as the view is created, using the selection at that moment.
    refresh();
  }

  public static VerseFragment newInstance(BibleSummary summary) {
    final VerseFragment fragment = new VerseFragment();

    final Bundle extras = new Bundle();
    extras.putSerializable("ARG_BIBLE_SUMMARY", summary);

    fragment.setArguments(extras);

    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_bible_filter_verse, container, false);
    setupVerseList();
    return rootView;
  }

  @Override
  public void refresh() {
    final Bundle extras = getArguments();
    final BibleSummary summary = (BibleSummary) extras.getSerializable("ARG_BIBLE_SUMMARY");
    // Reads both indices from the shared BibleNavigation state, so the book and chapter tabs must
    // have set them before this shows the right chapter.
    final BookSummary book = summary.getBook(BibleNavigation.getSelectedBookIndex());
    final ChapterSummary chapter = book.getChapter(BibleNavigation.getSelectedChapterIndex());

    // A new adapter on each refresh shows the verse numbers of the newly selected chapter.
    VerseNumberAdapter verseAdapter = new VerseNumberAdapter(requireActivity(), chapter.getVerses(), this);
    recyclerView.setAdapter(verseAdapter);
  }

  /**
   * The host must be a BibleFilterActivity, or the cast throws.
   */
  @Override
  public void onVerseNumberSelected(int verseNumber) {
    ((BibleFilterActivity) requireActivity()).onVerseSelected(verseNumber);
  }
}
