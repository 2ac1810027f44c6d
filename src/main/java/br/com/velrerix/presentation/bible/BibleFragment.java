/*
 * Shows one Bible chapter at a time as a verse list, with book and chapter buttons, previous and
 * next buttons, and a light or dark theme chosen from the options menu. The position is read from
 * the shared BibleNavigation state, which BibleFilterActivity also writes. loadChapter fetches the
 * book from BibleRepository when it differs from the cached one and refreshes the list and
 * controls. Without a downloaded Bible, a dialog that cannot be cancelled offers to request the
 * download over EventBus, and the outcome comes back as BibleBookEvent or BibleDownloadErrorEvent
 * on the main thread.
 */
package br.com.velrerix.presentation.bible;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.common.util.AnalyticsTracker;
import br.com.velrerix.util.BibleNavigation;
import br.com.velrerix.data.local.bible.BibleRepository;
import br.com.velrerix.core.event.bible.BibleBookEvent;
import br.com.velrerix.core.event.bible.BibleDownloadErrorEvent;
import br.com.velrerix.core.event.bible.BibleDownloadRequestEvent;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.models.Book;
import br.com.velrerix.models.Chapter;
import br.com.velrerix.ui.base.fragment.BaseFragment2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.greenrobot.event.EventBus;

import org.apache.commons.lang.StringUtils;

public class BibleFragment extends BaseFragment2 implements FragmentHost {

    /**
     * Created by the first loadChapter that finds a chapter and reused after that; until then it
     * is null, and both theme methods do nothing.
     */
    private HighlightVerseAdapter presenter;

    @BindView(R.id.lnLoading)
    protected LinearLayout lnLoading;

    @BindView(R.id.listVerse)
    protected RecyclerView listVerse;

    @BindView(R.id.btnBookBible)
    protected TextView btnBookBible;

    @BindView(R.id.btnCapBible)
    protected TextView btnCapBible;

    @BindView(R.id.imgLeft)
    protected FloatingActionButton imgLeft;

    @BindView(R.id.imgRight)
    protected FloatingActionButton imgRight;

    @BindView(R.id.bible_container_view)
    protected View layout;

    @BindView(R.id.fragment_home_bottom_navigation_bible_error_layout)
    protected LinearLayout errorView;

    @BindView(R.id.error_text)
    protected TextView errorText;

    @BindView(R.id.error_subtext)
    protected TextView errorSubtext;

    @BindView(R.id.error_icon)
    protected ImageView errorIcon;

    /**
     * Last book loaded; loadChapter replaces it when its abbreviation no longer matches
     * BibleNavigation.
     */
    private Book book;

    /**
     * Kept so the theme methods can swap which of the day and night items is visible; null until
     * the menu is created.
     */
    private Menu optionsMenu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.inflateLayout(inflater, container, savedInstanceState, R.layout.fragment_bible);
    }

    @Override
    public void onSelectionChanged(boolean resume) { }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        AnalyticsTracker.trackScreen(requireActivity(),"Biblia");
        // The flag is set on the host activity's window, so it affects the whole activity and not
        // just this fragment.
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setupListeners();

        // Until the download finishes, the loading overlay stays visible behind the dialog.
        if (!BibleRepository.isDownloaded()) {
            showLoading();
            showDownloadDialog(
                    getString(R.string.bible_dialog_download_title),
                    getString(R.string.bible_dialog_download_message),
                    getString(R.string.bible_dialog_download_positive_btn),
                    getString(R.string.bible_dialog_download_negative_btn));
        } else {
            loadChapter();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // onStart runs on every return to the foreground, but registration lasts until onDestroy,
        // and EventBus rejects a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);

        optionsMenu = menu;

        menuInflater.inflate(R.menu.menu_bible, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_bible_day) {
            applyLightTheme();

            // Returning true marks the item as handled so the menu event goes no further.
            return true;
        } else if (item.getItemId() == R.id.menu_bible_night) {
            applyDarkTheme();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void applyLightTheme() {
        // The verse text color lives in the adapter, so a theme picked before the first chapter
        // loads is ignored.
        if (presenter == null) {
            return;
        }

        if (optionsMenu != null) {
            optionsMenu.findItem(R.id.menu_bible_day).setVisible(false);
            optionsMenu.findItem(R.id.menu_bible_night).setVisible(true);
        }

        btnBookBible.setBackgroundResource(R.drawable.bible_border_rounded_on_background_light);
        btnBookBible.setTextColor(getResources().getColor(R.color.bible_on_background_light));

        btnCapBible.setBackgroundResource(R.drawable.bible_border_rounded_on_background_light);
        btnCapBible.setTextColor(getResources().getColor(R.color.bible_on_background_light));

        // The page buttons take the opposite palette: a dark fill with the on-dark icon color, so
        // they stand out on the light page.
        imgLeft.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.bible_background_dark)));
        imgRight.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.bible_background_dark)));

        int onBackgroundColor = ContextCompat.getColor(requireContext(), R.color.bible_on_background_dark);
        imgLeft.setColorFilter(onBackgroundColor);
        imgRight.setColorFilter(onBackgroundColor);

        presenter.setTextColor(getResources().getColor(R.color.bible_on_background_light));

        layout.setBackgroundColor(getResources().getColor(R.color.bible_background_light));
    }

    private void applyDarkTheme() {
        if (presenter == null) {
            return;
        }

        if (optionsMenu != null) {
            optionsMenu.findItem(R.id.menu_bible_night).setVisible(false);
            optionsMenu.findItem(R.id.menu_bible_day).setVisible(true);
        }

        btnBookBible.setBackgroundResource(R.drawable.bible_border_rounded_on_background_dark);
        btnBookBible.setTextColor(getResources().getColor(R.color.bible_on_background_dark));

        btnCapBible.setBackgroundResource(R.drawable.bible_border_rounded_on_background_dark);
        btnCapBible.setTextColor(getResources().getColor(R.color.bible_on_background_dark));

        // Mirror of the light theme: light fill and on-light icon color over the dark page.
        imgLeft.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.bible_background_light)));
        imgRight.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.bible_background_light)));

        int onBackgroundColor = ContextCompat.getColor(requireContext(), R.color.bible_on_background_light);
        imgLeft.setColorFilter(onBackgroundColor);
        imgRight.setColorFilter(onBackgroundColor);


        presenter.setTextColor(getResources().getColor(R.color.bible_on_background_dark));

        layout.setBackgroundColor(getResources().getColor(R.color.bible_background_dark));
    }

    private void setupListeners() {
        listVerse.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        // The arrows are set in code here, while the book and chapter buttons are bound through
        // @OnClick.
        imgLeft.setOnClickListener(view -> onPreviousChapter(view));
        imgRight.setOnClickListener(view -> onNextChapter(view));
    }

    private void onPreviousChapter(View view) {
        // updateChapterControls hides this button on chapter 1, which is what keeps the chapter
        // from going below 1 through this path.
        BibleNavigation.setChapter(BibleNavigation.getChapter() - 1);
        BibleNavigation.setVerse(1);

        loadChapter();
    }

    private void onNextChapter(View view) {
        // Likewise, the next button is hidden on the book's last chapter.
        BibleNavigation.setChapter(BibleNavigation.getChapter() + 1);
        BibleNavigation.setVerse(1);

        loadChapter();
    }

    @OnClick(R.id.btnBookBible)
    public void callFilter() {
        // Request code 1 is the value onActivityResult checks before reloading.
        startActivityForResult(new Intent(requireContext(), BibleFilterActivity.class), 1);
    }

    @OnClick(R.id.btnCapBible)
    public void callFilterPageChapter() {
        Intent i = new Intent(requireContext(), BibleFilterActivity.class);
        // Opens the picker on the chapter tab, index 1, instead of the book tab.
        i.putExtra("pageItem", 1);
        startActivityForResult(i, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picker writes BibleNavigation directly and returns no data, so the chapter is
        // reloaded whatever the result code; leaving the picker with back just reloads the current
        // position.
        if (requestCode == 1)
            loadChapter();
    }

    public void onEventMainThread(BibleBookEvent event) {
        // Caches the downloaded book; loadChapter keeps it only if its abbreviation matches the
        // current BibleNavigation book.
        this.book = event.book;

        hideProgressDialog();

        loadChapter();
    }

    public void onEventMainThread(BibleDownloadErrorEvent event) {
        // The overlay stays up so nothing shows behind the retry dialog.
        showLoading();

        hideProgressDialog();

        showDownloadDialog(
                getString(R.string.bible_dialog_download_error_title),
                getString(R.string.bible_dialog_download_error_message),
                getString(R.string.bible_dialog_download_error_positive_btn),
                getString(R.string.bible_dialog_download_error_negative_btn));
    }

    private void showLoading() {
        lnLoading.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        lnLoading.setVisibility(View.GONE);
    }

    private void showDownloadDialog(String title, String message, String positiveButtonText, String negativeButtonText) {
        // The negative button closes the activity and the positive button starts the download; the
        // labels change between the first prompt and the error prompt, but the actions do not.
        Dialog dialog = br.com.velrerix.presentation.utils.DialogUtils.createDialog(
                requireContext(),
                title,
                message,
                (d, view) -> onDialogDismissAndClose(d, view),
                negativeButtonText,
                (d, view) -> onDialogRetry(d, view),
                positiveButtonText);

        // Not cancellable, so the user has to choose either to download or to leave.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void onDialogDismissAndClose(DialogInterface dialog, int which) {
        dialog.dismiss();

        closeActivity();
    }

    private void onDialogRetry(DialogInterface dialog, int which) {
        startDownload();
    }

    protected void startDownload() {
         lnLoading.setVisibility(View.VISIBLE);

        // The progress dialog is hidden again by whichever result event arrives.
        showProgressDialog(getString(R.string.bible_text_downloading));

        // Only posts a request; the book comes back later through onEventMainThread.
        EventBus.getDefault().post(new BibleDownloadRequestEvent());
    }

    protected void closeActivity() {
        requireActivity().finish();
    }

    private void loadChapter() {
        String bookName = BibleNavigation.getBookAbbrev();

        if (book == null || !StringUtils.equals(book.abbrev, bookName)) {
           book = BibleRepository.getBook(bookName);
        }

        int chapterNumber = BibleNavigation.getChapter();
        // Chapters are stored from zero while BibleNavigation counts from one, so chapter 3 is
        // read with getChapter(2).
        Chapter chapter = book.getChapter(chapterNumber - 1);

        // When no chapter is found, the list and controls stay as they were, and only the loading
        // overlay is hidden.
        if (chapter != null) {
            if (presenter == null) {
                // Built once with its starting colors and this fragment as host; later loads only
                // swap in new verses, so the text color set by a theme stays.
                presenter = new HighlightVerseAdapter(chapter.verses,
                        getResources().getColor(android.R.color.black),
                        getResources().getColor(R.color.on_primary),
                        this);
            }
            else {
                presenter.updateVerses(chapter.verses);
            }

            listVerse.setAdapter(presenter);

            // Verses count from one, so verse 1 scrolls to position 0.
            listVerse.scrollToPosition(BibleNavigation.getVerse() - 1);

            updateChapterControls();
        }

        // Runs whether or not a chapter was found, so the overlay never stays up after a load
        // attempt.
        hideLoading();
    }

    private void updateChapterControls() {
        btnBookBible.setText(book.book);
        btnCapBible.setText(String.valueOf(BibleNavigation.getChapter()));

        if (BibleNavigation.getChapter() == 1) {
            imgLeft.hide();
        } else {
            imgLeft.show();
        }

        // The last chapter number equals the chapter count; for a book with 50 chapters, chapter
        // 50 hides the next button.
        if (BibleNavigation.getChapter() == book.chapters.size()) {
            imgRight.hide();
        } else {
            imgRight.show();
        }
    }
}
