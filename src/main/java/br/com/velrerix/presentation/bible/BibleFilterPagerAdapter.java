/*
 * Supplies the three pages of the bible filter pager (book, chapter and verse), and builds each
 * one from the same BibleSummary. A caller picks a mode with enableChapterFilter or
 * enableVerseFilter, and each of these calls notifyDataSetChanged. The pager then calls
 * getItemPosition for every live page fragment. The fragment that matches the mode reloads its
 * list in place, and all pages keep their positions.
 */
package br.com.velrerix.presentation.bible;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.models.BibleSummary;

public class BibleFilterPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

  public final static int BOOK_PAGE_INDEX = 0;
  private final static int CHAPTER_PAGE_INDEX = 1;
  private final static int VERSE_PAGE_INDEX = 2;

  /**
   * Derived from the last index, so the pager shows 2 + 1 = 3 pages.
   */
  private final static int PAGE_COUNT = VERSE_PAGE_INDEX + 1;

  private final Context context;
  private final BibleSummary summary;

  /**
   * Starts at 0, which is BOOK_PAGE_INDEX, so getItemPosition refreshes nothing until one of the
   * enable methods sets chapter or verse mode.
   */
  private int selectedMode;

  public BibleFilterPagerAdapter(
    FragmentManager fm,
    Context context,
    BibleSummary summary) {

    super(fm);
    this.context = context;
    this.summary = summary;
  }

  @Override
  public int getItemPosition(Object object) {
    // The cast runs before the instanceof checks, so every page object must implement Refreshable;
    // all three fragments returned by getItem do.
    Refreshable fragment = (Refreshable) object;

    // Only the fragment that matches the selected mode reloads. For example, after
    // enableVerseFilter, a ChapterFragment passed in here is left as it is.
    if (selectedMode == BibleFilterPagerAdapter.CHAPTER_PAGE_INDEX && object instanceof ChapterFragment) {
      if (fragment != null) {
        fragment.refresh();
      }
    } else if (selectedMode == BibleFilterPagerAdapter.VERSE_PAGE_INDEX && object instanceof VerseFragment) {
      if (fragment != null) {
        fragment.refresh();
      }
    }

    // pages keep their position; the visible lists are refreshed in place
    return POSITION_UNCHANGED;
  }

  @Override
  public int getCount() {
    return PAGE_COUNT;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    switch(position) {
      case BOOK_PAGE_INDEX:
        return context.getString(R.string.bible_filter_title_book);
      case CHAPTER_PAGE_INDEX:
        return context.getString(R.string.bible_filter_title_chapter);
      case VERSE_PAGE_INDEX:
        return context.getString(R.string.bible_filter_title_verse);
      default:
        // Positions outside 0 to 2 get an empty title instead of an exception.
        return "";
    }
  }

  @Override
  public Fragment getItem(int position) {
    switch (position) {
      case BOOK_PAGE_INDEX:
        return BookFragment.newInstance(summary);
      case CHAPTER_PAGE_INDEX:
        return ChapterFragment.newInstance(summary);
      case VERSE_PAGE_INDEX:
        return VerseFragment.newInstance(summary);
      default:
        // this will never happen
        throw new IllegalArgumentException();
    }
  }

  /**
   * Sets chapter mode, then makes the pager re-query page positions, which triggers the
   * ChapterFragment refresh in getItemPosition.
   */
  public void enableChapterFilter() {
    selectedMode = CHAPTER_PAGE_INDEX;
    notifyDataSetChanged();
  }

  /**
   * Same as enableChapterFilter, but for the verse page.
   */
  public void enableVerseFilter() {
    selectedMode = VERSE_PAGE_INDEX;
    notifyDataSetChanged();
  }

  /**
   * Implemented by every page so that the adapter can ask it to rebuild its list from the current
   * navigation selection.
   */
  public interface Refreshable {

    public void refresh();

  }
}
