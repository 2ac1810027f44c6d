/*
 * Three-step picker for book, chapter and verse, shown as tabs over a ViewPager. Each selection
 * writes the shared BibleNavigation position, resets the finer levels to 1, enables the next tab
 * in the adapter and pages to it. Choosing a verse finishes the activity, and the caller then
 * reloads from BibleNavigation rather than from a result intent. An optional pageItem extra picks
 * the tab that opens first.
 */
package br.com.velrerix.presentation.bible;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import br.com.velrerix.common.util.AnalyticsTracker;
import br.com.velrerix.util.BibleNavigation;
import br.com.velrerix.data.local.bible.BibleRepository;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.models.BibleSummary;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

public class BibleFilterActivity extends BaseOldActivity {

    @BindView(R.id.tabs)
    protected TabLayout tabs;

    @BindView(R.id.viewpager)
    protected ViewPager page;

    /**
     * Tab index shown at start: 0 (book) by default, 1 when BibleFragment opens the picker from
     * its chapter button.
     */
    int initialPage = 0;

    private BibleFilterPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AnalyticsTracker.trackScreen(this,"Biblia Filtro");

        if (getIntent().hasExtra("pageItem")) {
            // hasExtra returned true, so getExtras is not null here.
            Bundle extras = getIntent().getExtras();
            initialPage = extras.getInt("pageItem");
        }

        enableHomeButton();

        setupPager();
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        finish();
    }

    private void setupPager() {
        // Loads the Bible summary synchronously on the UI thread before the adapter is built.
        BibleSummary bible = BibleRepository.getSummary();

        adapter = new BibleFilterPagerAdapter(getSupportFragmentManager(), this, bible);

        page.setAdapter(adapter);
        tabs.setupWithViewPager(page);
        tabs.setTabMode( TabLayout.MODE_FIXED);
        // Must follow setAdapter; before that the pager has no pages to select.
        page.setCurrentItem(initialPage);
    }

    public void onBookSelected(String book) {

        // Chapter and verse are reset so no position from the previous book carries over; picking
        // a new book while on chapter 50, verse 7 gives chapter 1, verse 1.
        BibleNavigation.setBook(book);
        BibleNavigation.setChapter(1);
        BibleNavigation.setVerse(1);

        adapter.enableChapterFilter();
        page.setCurrentItem(1, true);
    }

    public void onChapterSelected(int chapter) {

        BibleNavigation.setChapter(chapter);
        BibleNavigation.setVerse(1);

        adapter.enableVerseFilter();
        page.setCurrentItem(2, true);
    }

    /**
     * The only selection that closes the picker; book and chapter only move to the next tab.
     */
    public void onVerseSelected(int verse) {

        BibleNavigation.setVerse(verse);

        finish();
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.bible_title);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_biblie_filter;
    }

}
