/*
 * Shows one chapter of a Bible book as a verse list, using the shared position in BibleNavigation
 * (book abbreviation, 1-based chapter and verse) as the current place. When BibleRepository
 * reports the text is not downloaded, a dialog offers the download; the request goes out on
 * EventBus and comes back as a BibleBookEvent or BibleDownloadErrorEvent handled on the main
 * thread. HighlightVerseAdapter reports verse selection through onSelectionChanged, which switches
 * the toolbar between copy/share/save actions and the day/night toggle. Sharing is asynchronous:
 * viewModel.share() starts it and the shareContent observer finishes it. EventBus registration
 * runs from onStart until onDestroy.
 */
package br.com.velrerix.presentation.bible

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.databinding.BibleFragmentBinding
import br.com.velrerix.domain.model.share.ContentSharer
import br.com.velrerix.domain.model.share.ShareContent
import br.com.velrerix.core.event.bible.BibleBookEvent
import br.com.velrerix.core.event.bible.BibleDownloadErrorEvent
import br.com.velrerix.core.event.bible.BibleDownloadRequestEvent
import br.com.velrerix.data.local.bible.BibleRepository
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.models.Book
import br.com.velrerix.models.Chapter
import br.com.velrerix.presentation.home.pro.HomeProActivity
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.notes.NotesEditActivity
import br.com.velrerix.presentation.utils.DrawableUtils
import br.com.velrerix.presentation.utils.SnackbarUtils
import br.com.velrerix.presentation.utils.ToastUtils
import br.com.velrerix.common.util.AnalyticsTracker
import br.com.velrerix.util.BibleNavigation
import de.greenrobot.event.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The standalone flag is kept in this constructor field and in the Bundle built by create(), so a
 * fragment rebuilt without this constructor still reads it from its arguments.
 */
class BibleFragmentNew(private val standalone: Boolean = false) : Fragment(), HomeProActivity.HomeNavigationFragment, FragmentHost {
    /**
     * Assigned in onCreateView, so every method that touches views must run after it.
     */
    private lateinit var binding: BibleFragmentBinding
    /**
     * Null until onCreateOptionsMenu runs, so every menu update checks it first; earlier calls
     * only change icons and flags.
     */
    private var menu: Menu? = null
    /**
     * Cached current book; loadChapter keeps it only while its abbrev matches
     * BibleNavigation.bookAbbrev, otherwise it is fetched again from BibleRepository.
     */
    private var book: Book? = null
    /**
     * Created by the first loadChapter that finds a chapter and reused afterwards, so colours set
     * by day or night mode survive chapter changes.
     */
    private var adapter: HighlightVerseAdapter? = null
    /**
     * Decides which toggle hideSelectionActions shows: in day mode the night toggle is offered,
     * and the reverse.
     */
    private var dayMode: Boolean = true
    /**
     * True only between showSelectionActions and hideSelectionActions; handleBackPressed uses it
     * to decide whether Back is consumed.
     */
    private var selectionMode = false
    private val viewModel: BibleFragmentViewModel by viewModel()

    override fun getTitle(): String {
        return getString(R.string.home_menu_option_bible)
    }

    override fun getToolbar(): Toolbar {
        return this.binding.toolbarDefault.toolbar
    }

    /**
     * Request code 1 is used by both BibleFilterActivity launches; on return, whatever the result
     * code, the selection is cleared and the chapter reloaded from the position BibleNavigation
     * then holds.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 1) {
            this.adapter?.clearHighlights()
            this.hideSelectionActions()
            this.loadChapter()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Kept so the selection and theme methods can show or hide items later.
        this.menu = menu
        inflater.inflate(R.menu.menu_bible, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = BibleFragmentBinding.inflate(inflater)
        this.binding.lifecycleOwner = viewLifecycleOwner
        // Without this call onCreateOptionsMenu is not invoked and menu stays null.
        setHasOptionsMenu(true)
        return this.binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isRegistered check keeps a second unregister from happening; registration spans from
        // onStart to here, so events posted while the fragment is stopped still reach it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    // region Events

    fun onEventMainThread(e: BibleBookEvent) {
        // The delivered book is stored first; loadChapter keeps it when its abbrev equals
        // BibleNavigation.bookAbbrev and then hides the empty layout.
        this.book = e.book
        this.hideLoadingView()
        this.loadChapter()
    }

    /**
     * A failed download shows the empty layout, stops the spinner and offers the dialog again with
     * error texts, so the user can retry or give up.
     */
    fun onEventMainThread(event: BibleDownloadErrorEvent) {
        this.showEmptyLayout()
        this.hideLoadingView()
        val title = getString(R.string.bible_dialog_download_error_title)
        val message = getString(R.string.bible_dialog_download_error_message)
        val positiveBtn = getString(R.string.bible_dialog_download_error_positive_btn)
        val negativeBtn = getString(R.string.bible_dialog_download_error_negative_btn)
        this.showDownloadDialog(title, message, positiveBtn, negativeBtn)
    }
    //endregion

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Copy, save and share are only visible in selection mode; each handled item returns true
        // to consume the click.
        return when (item.itemId) {
            R.id.action_copy -> {
                this.copyReference()
                true
            }
            R.id.action_save_on_notes -> {
                this.saveToNotes()
                true
            }
            R.id.action_share -> {
                // No result here: the outcome arrives later through the shareContent observer.
                this.viewModel.share()
                true
            }
            R.id.menu_bible_day -> {
                this.applyDayMode()
                true
            }
            R.id.menu_bible_night -> {
                this.applyNightMode()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // Guarded so a repeated onStart does not register the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the toolbar must be the action bar before selection methods change its
        // home indicator, and setupVerseList installs the layout manager before loadChapter
        // assigns an adapter.
        this.setupToolbar()
        AnalyticsTracker.trackScreen(requireActivity(), "Biblia")
        // The keep-screen-on flag is set on the host activity's window, so it affects the whole
        // activity.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        this.setupVerseList()
        // Without downloaded data no chapter is loaded here; it comes later through BibleBookEvent
        // after the user accepts the download.
        if (!BibleRepository.isDownloaded) {
            this.showEmptyLayout()
            val title = getString(R.string.bible_dialog_download_title)
            val message = getString(R.string.bible_dialog_download_message)
            val positiveBtn = getString(R.string.bible_dialog_download_positive_btn)
            val negativeBtn = getString(R.string.bible_dialog_download_negative_btn)
            this.showDownloadDialog(title, message, positiveBtn, negativeBtn)
        } else {
            this.loadChapter()
        }
        this.setupClickListeners()
        this.observeShareContent()
    }

    /**
     * Back is consumed only in selection mode, where it clears highlights and restores the normal
     * toolbar; returning false lets the host handle Back.
     */
    override fun handleBackPressed(): Boolean {
        if (selectionMode) {
            adapter!!.clearHighlights()
            hideSelectionActions()
            return true
        }
        return false
    }

    /**
     * Called by the adapter, which receives this fragment as its host in loadChapter.
     */
    override fun onSelectionChanged(selected: Boolean) {
        if (selected) {
            showSelectionActions()
        } else {
            hideSelectionActions()
        }
    }

    /**
     * Intentionally empty: the host's refresh request has no effect on this screen.
     */
    override fun refresh() { }

    /**
     * The arguments value wins, falling back to the constructor value when there are no arguments
     * or no key; for example create(true) gives true even if the fragment is later rebuilt through
     * the no-argument constructor with standalone false.
     */
    private fun isStandalone(): Boolean =
        arguments?.getBoolean(ARG_STANDALONE, this.standalone) ?: this.standalone

    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(this.binding.toolbarDefault.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(this.isStandalone())
        requireActivity().title = this.getTitle()
    }

    private fun setupClickListeners() {
        // Tapping the not-downloaded layout hides it and starts the download directly, without the
        // dialog.
        this.binding.fragmentHomeBottomNavigationBibleErrorLayout.setOnClickListener { v: View? ->
            binding.fragmentHomeBottomNavigationBibleErrorLayout.visibility = (View.INVISIBLE)
            requestDownload()
        }
        // Both buttons open BibleFilterActivity with request code 1; the chapter button adds
        // pageItem 1 so the filter starts on another page.
        this.binding.btnBookBible.setOnClickListener { v: View? ->
            val intent = Intent(requireContext(), BibleFilterActivity::class.java)
            startActivityForResult(intent, 1)
        }
        this.binding.btnCapBible.setOnClickListener { v: View? ->
            val intent = Intent(requireContext(), BibleFilterActivity::class.java)
            intent.putExtra("pageItem", 1)
            startActivityForResult(intent, 1)
        }
    }

    /**
     * Shared by the first-run prompt and the retry after an error; only the texts differ.
     */
    private fun showDownloadDialog(
        title: String,
        message: String,
        positiveBtn: String,
        negativeBtn: String
    ) {
        // The first listener, passed beside negativeBtn, dismisses and shows the not-downloaded
        // state; the second, beside positiveBtn, starts the download.
        val dialog = br.com.velrerix.presentation.utils.DialogUtils.createDialog(
            requireContext(),
            title,
            message,
            { dialog: DialogInterface?, which: Int ->
                dialog?.dismiss()
                this.showNotDownloaded()
            },
            negativeBtn,
            { dialogInterface: DialogInterface?, which: Int -> this.requestDownload() },
            positiveBtn
        )
        dialog.show()
    }

    /**
     * Swaps the toolbar into selection mode: actions shown, theme toggles hidden, home indicator
     * replaced by a close icon.
     */
    private fun showSelectionActions() {
        if (this.menu != null) {
            this.menu!!.findItem(R.id.action_copy).isVisible = true
            this.menu!!.findItem(R.id.action_share).isVisible = true
            this.menu!!.findItem(R.id.action_save_on_notes).isVisible = true
            this.menu!!.findItem(R.id.menu_bible_day).isVisible = false
            this.menu!!.findItem(R.id.menu_bible_night).isVisible = false
        }
        val drawable = br.com.velrerix.presentation.utils.DrawableUtils.tint(ContextCompat.getDrawable(requireContext(), R.drawable.ic_close_svg),
            ContextCompat.getColor(requireContext(), R.color.on_primary)
        )
        (requireActivity() as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(drawable)
        this.selectionMode = true
    }

    /**
     * Restores the normal toolbar; the visible toggle follows dayMode, e.g. dayMode true hides
     * menu_bible_day and shows menu_bible_night.
     */
    private fun hideSelectionActions() {
        if (this.menu != null) {
            this.menu!!.findItem(R.id.action_copy).isVisible = false
            this.menu!!.findItem(R.id.action_share).isVisible = false
            this.menu!!.findItem(R.id.action_save_on_notes).isVisible = false
            this.menu!!.findItem(R.id.menu_bible_day).isVisible = !this.dayMode
            this.menu!!.findItem(R.id.menu_bible_night).isVisible = this.dayMode
        }
        val drawable = br.com.velrerix.presentation.utils.DrawableUtils.tint(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_left),
            ContextCompat.getColor(requireContext(), R.color.on_primary)
        )
        (requireActivity() as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(drawable)
        this.selectionMode = false
    }

    /**
     * Shows both the empty layout and the spinner until one of the EventBus replies hides them.
     */
    private fun requestDownload() {
        this.binding.lnLoading.visibility = View.VISIBLE
        this.showLoadingView()
        EventBus.getDefault().post(BibleDownloadRequestEvent())
    }

    /**
     * A standalone host has nothing else to show, so its activity is closed; embedded, the error
     * layout is filled in and shown, and tapping it retries.
     */
    private fun showNotDownloaded() {
        if (this.isStandalone()) {
            requireActivity().finish()
        } else {
            this.binding.fragmentHomeBottomNavigationBibleErrorLayout.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.background
                )
            )
            this.binding.errorText.text = getString(R.string.bible_not_downloaded_message)
            this.binding.errorSubtext.text =
                getString(R.string.bible_touch_to_download_auxiliary_message)
            val icon = DrawableUtils.getDrawable(requireContext(), R.drawable.ic_menu_bible)
            // Drawable alpha runs 0 to 255, so 80 draws the icon at roughly 31% opacity.
            icon?.alpha = 80
            this.binding.coverImage.setImageDrawable(icon)
            this.binding.fragmentHomeBottomNavigationBibleErrorLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Despite the name, this shows lnLoading, the same view requestDownload shows.
     */
    private fun showEmptyLayout() {
        binding.lnLoading.visibility = View.VISIBLE
    }

    /**
     * Called at the end of every loadChapter, even when no chapter was found.
     */
    private fun hideEmptyLayout() {
        binding.lnLoading.visibility = View.GONE
    }

    fun showLoadingView() {
        this.binding.bibleFragmentLoadingView.visibility = View.VISIBLE
    }

    fun hideLoadingView() {
        this.binding.bibleFragmentLoadingView.visibility = View.GONE
    }

    /**
     * Does nothing before the first chapter has loaded, so the toggle has no effect and dayMode
     * stays unchanged until an adapter exists.
     */
    private fun applyDayMode() {
        if (this.adapter == null) {
            return
        }
        if (this.menu != null) {
            this.menu!!.findItem(R.id.menu_bible_day).isVisible = false
            this.menu!!.findItem(R.id.menu_bible_night).isVisible = true
        }
        this.dayMode = true
        this.binding.btnBookBible.setBackgroundResource(R.drawable.bible_border_rounded_on_background_light)
        this.binding.btnBookBible.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.bible_on_background_light
            )
        )
        this.binding.btnCapBible.setBackgroundResource(R.drawable.bible_border_rounded_on_background_light)
        this.binding.btnCapBible.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.bible_on_background_light
            )
        )
        // The arrow buttons get the opposite palette, dark on the light page, so they stay
        // visible.
        this.binding.imgLeft.backgroundTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.bible_background_dark
                )
            )
        this.binding.imgRight.backgroundTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.bible_background_dark
                )
            )
        this.binding.imgLeft.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.bible_on_background_dark
            )
        )
        this.binding.imgRight.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.bible_on_background_dark
            )
        )
        this.adapter?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.bible_on_background_light
            )
        )
        this.binding.bibleContainerView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.bible_background_light
            )
        )
        this.adapter?.setHighlightColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.bible_on_background_light
            )
        )
    }

    /**
     * Mirror of applyDayMode with light and dark colours swapped; it also returns early while no
     * adapter exists.
     */
    private fun applyNightMode() {
        if (this.adapter == null) {
            return
        }
        if (this.menu != null) {
            this.menu!!.findItem(R.id.menu_bible_night).isVisible = false
            this.menu!!.findItem(R.id.menu_bible_day).isVisible = true
        }
        this.dayMode = false
        this.binding.btnBookBible.setBackgroundResource(R.drawable.bible_border_rounded_on_background_dark)
        this.binding.btnBookBible.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.bible_on_background_dark
            )
        )
        this.binding.btnCapBible.setBackgroundResource(R.drawable.bible_border_rounded_on_background_dark)
        this.binding.btnCapBible.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.bible_on_background_dark
            )
        )
        // Arrows take the light palette to contrast with the dark page.
        this.binding.imgLeft.backgroundTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.bible_background_light
                )
            )
        this.binding.imgRight.backgroundTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.bible_background_light
                )
            )
        this.binding.imgLeft.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.bible_on_background_light
            )
        )
        this.binding.imgRight.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.bible_on_background_light
            )
        )
        this.adapter?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.bible_on_background_dark
            )
        )
        this.binding.bibleContainerView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.bible_background_dark
            )
        )
        this.adapter?.setHighlightColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.bible_background_light
            )
        )
    }

    /**
     * Copies the highlighted verses, formatted by the view model with the current book; with no
     * adapter an empty list is formatted.
     */
    private fun copyReference() {
        val clipboard =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label", this.viewModel.formatVerses(
            this.adapter?.getHighlightedVerses() ?: listOf(),
            book
        ))
        clipboard.setPrimaryClip(clip)
        SnackbarUtils.SnackbarHelper.showResourceWithAction(
            requireContext(),
            this.binding.bibleContainerView,
            R.string.words_detail_copy_reference_text_to_clipboard_alt
        )
    }

    /**
     * The toast is shown right after NotesEditActivity is started, not after the note is saved.
     */
    private fun saveToNotes() {
        val text = this.viewModel.formatVerses(this.adapter?.getHighlightedVerses() ?: listOf(), this.book)
        NotesEditActivity.start(requireActivity(), text)
        ToastUtils.show(
            requireActivity(),
            R.string.words_detail_copy_reference_to_notes_complement
        )
    }

    /**
     * The arrow listeners move the shared chapter by one and reset the verse to 1; bounds are not
     * checked here, only by updateChapterNavigation hiding the arrow at the first and last
     * chapter.
     */
    private fun setupVerseList() {
        this.binding.listVerse.layoutManager = LinearLayoutManager(
            this.requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        this.binding.imgLeft.setOnClickListener { v: View? ->
            BibleNavigation.chapter =
                    BibleNavigation.chapter - 1
            BibleNavigation.verse =
                    1
            this.adapter?.clearHighlights()
            this.hideSelectionActions()
            this.loadChapter()
        }
        this.binding.imgRight.setOnClickListener { v: View? ->
            BibleNavigation.chapter =
                    BibleNavigation.chapter + 1
            BibleNavigation.verse =
                    1
            this.adapter?.clearHighlights()
            this.hideSelectionActions()
            this.loadChapter()
        }
    }

    /**
     * Tied to the view lifecycle, so no callback runs after the view is destroyed; the text is
     * formatted when the result arrives, using the highlights current then.
     */
    private fun observeShareContent() {
        this.viewModel.shareContent.observe(this.viewLifecycleOwner) { s ->
            if (s.status == Status.SUCCESS) {
                // s.data is cast without a check, so a SUCCESS value must carry a ShareContent.
                val contentSharer = ContentSharer(requireContext(), s.data as ShareContent)
                val text = this.viewModel.formatVerses(
                    this.adapter?.getHighlightedVerses() ?: listOf(),
                    this.book
                )
                contentSharer.shareBible(text ?: "")
            } else if (s.status == Status.ERROR) {
                SnackbarUtils.SnackbarHelper.showResourceWithAction(
                    requireContext(),
                    this.binding.root,
                    R.string.share_error
                )
            }
        }
    }

    /**
     * BibleNavigation.chapter and verse are 1-based while the list is 0-based: chapter 3 reads
     * getChapter(2), and verse 1 scrolls to position 0.
     */
    private fun loadChapter() {
        val bookAbbrev =
            BibleNavigation.bookAbbrev
        // StringUtils.equals tolerates null on either side, so a null abbrev forces a repository
        // lookup.
        if (this.book == null || !org.apache.commons.lang.StringUtils.equals(
                this.book!!.abbrev,
                bookAbbrev
            )
        ) {
            this.book = BibleRepository.getBook(bookAbbrev)
        }
        val chapter =
            BibleNavigation.chapter
        var chap: Chapter? =
            null
        if (this.book != null) {
            chap = this.book!!.getChapter(chapter - 1)
        }
        // If the book or chapter is missing the list and navigation buttons stay as they were, but
        // the empty layout is still hidden below.
        if (chap != null) {
            if (this.adapter == null) {
                // The first adapter starts with black and bible_on_background_light; later theme
                // changes go through setTextColor and setHighlightColor on this same instance.
                this.adapter = HighlightVerseAdapter(
                    chap.verses,
                    ContextCompat.getColor(requireContext(), android.R.color.black),
                    ContextCompat.getColor(requireContext(), R.color.bible_on_background_light),
                    this
                )
            } else {
                this.adapter?.updateVerses(chap.verses)
            }
            this.binding.listVerse.adapter =
                this.adapter
            // Scrolls to the remembered verse, which the arrow buttons reset to 1.
            this.binding.listVerse.scrollToPosition(BibleNavigation.verse - 1)
            updateChapterNavigation()
        }
        hideEmptyLayout()
    }

    /**
     * book!! holds because this runs only from loadChapter after a chapter was found, which needs
     * a non-null book.
     */
    private fun updateChapterNavigation() {
        this.binding.btnBookBible.text = book!!.book
        this.binding.btnCapBible.text = BibleNavigation.chapter.toString()
        // The left arrow hides on chapter 1 and the right one on the last: for a 50-chapter book,
        // chapter 50 hides the right arrow, and a one-chapter book hides both.
        if (BibleNavigation.chapter == 1) {
            this.binding.imgLeft.hide()
        } else {
            this.binding.imgLeft.show()
        }
        if (BibleNavigation.chapter == this.book!!.chapters.size) {
            this.binding.imgRight.hide()
        } else {
            this.binding.imgRight.show()
        }
    }

    companion object Factory {
        /**
         * Key shared by create() and isStandalone().
         */
        private const val ARG_STANDALONE = "standalone"

        /**
         * The standalone flag goes both to the constructor and to the arguments Bundle.
         */
        fun create(standalone: Boolean): Fragment {
            val args = Bundle()
            args.putBoolean(ARG_STANDALONE, standalone)
            val fragment =
                BibleFragmentNew(
                    standalone
                )
            fragment.arguments = args
            return fragment
        }
    }
}
