/*
 * Keeps the server's Bible JSON as one file and serves parsed books from an in-memory cache.
 * initialize must run first: until it sets the files folder, file is null, isDownloaded is false
 * and every lookup finds nothing. load parses the file at most once under the object's lock. The
 * download handler also uses that lock to replace the file and the cache together, so readers
 * never mix an old cache with a new file.
 */
package br.com.velrerix.data.local.bible

import android.content.Context
import br.com.velrerix.core.event.bible.BibleBookEvent
import br.com.velrerix.core.event.bible.BibleDownloadErrorEvent
import br.com.velrerix.core.event.bible.BibleDownloadRequestEvent
import br.com.velrerix.data.network.model.bible.BibleBookResponse
import br.com.velrerix.data.network.service.ApiClient
import br.com.velrerix.data.network.service.BibleService
import br.com.velrerix.models.BibleSummary
import br.com.velrerix.models.Book
import br.com.velrerix.models.BookSummary
import br.com.velrerix.models.Chapter
import br.com.velrerix.models.ChapterSummary
import br.com.velrerix.models.Verse
import br.com.velrerix.util.AppLogger
import br.com.velrerix.util.BibleNavigation
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import de.greenrobot.event.EventBus
import java.io.File
import java.util.TreeSet

/**
 * The downloaded Bible, kept as the JSON the server sent in the app's files folder. The download
 * is asked for with a BibleDownloadRequestEvent and runs on the EventBus background thread; the
 * answer is a BibleBookEvent with the current book, or a BibleDownloadErrorEvent.
 */
object BibleRepository {

    private const val TAG = "BibleRepository"
    private const val FILE_NAME = "bible.json"

    private var filesDir: File? = null

    /**
     * Parsed once from the file and kept; null until then.
     */
    private var books: List<Book>? = null

    @JvmStatic
    fun initialize(context: Context) {
        filesDir = context.applicationContext.filesDir
        // The check keeps repeated initialize calls from registering the object twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private val file: File?
        get() = filesDir?.let { File(it, FILE_NAME) }

    @JvmStatic
    val isDownloaded: Boolean
        get() = file?.exists() == true

    /**
     * The book with that abbreviation, or null when the Bible is not downloaded or has no such
     * book.
     */
    @JvmStatic
    fun getBook(abbrev: String?): Book? = load().firstOrNull { it.abbrev == abbrev }

    /**
     * Keeps only each chapter's verse numbers and drops the texts. The summary is empty when
     * nothing is downloaded.
     */
    @JvmStatic
    fun getSummary(): BibleSummary = BibleSummary(load().map { book ->
        BookSummary(book.abbrev, book.book, book.chapters.map { chapter ->
            ChapterSummary(chapter.verses.map { it.number })
        })
    })

    @Synchronized
    private fun load(): List<Book> {
        // Only a parsed list is cached. An empty result is not, so a missing file is looked for
        // again on the next call.
        books?.let { return it }
        val source = file
        if (source == null || !source.exists()) return emptyList()
        return parse(source.readText()).also { books = it }
    }

    private fun parse(json: String): List<Book> {
        val type = object : TypeToken<List<BibleBookResponse>>() {}.type
        val response: List<BibleBookResponse> = Gson().fromJson(json, type)
        // A verse's number is its position plus one, so the third text in a chapter becomes verse
        // 3. Verses are collected into a TreeSet.
        return response.map { book ->
            Book(book.abbrev, book.name, book.chapters.map { texts ->
                Chapter(texts.mapIndexedTo(TreeSet()) { index, text -> Verse(index + 1, text) })
            })
        }
    }

    /**
     * The body is checked by parsing it before it is saved, so a broken answer never counts as
     * downloaded.
     */
    fun onEventBackgroundThread(event: BibleDownloadRequestEvent) {
        try {
            // execute blocks the thread, which suits the EventBus background thread this handler
            // runs on.
            val response = ApiClient.create(BibleService::class.java).getBible().execute()
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                EventBus.getDefault().post(BibleDownloadErrorEvent())
                return
            }
            val json = body.string()
            // A malformed body throws here, before anything is written, and the catch turns it
            // into an error event.
            val parsed = parse(json)
            synchronized(this) {
                // filesDir must have been set by initialize. If it was not, the exception lands in
                // the catch and an error is posted.
                file!!.writeText(json)
                books = parsed
            }
            // getBook reads the cache that was just set, so the event carries the book
            // BibleNavigation points at, or null.
            EventBus.getDefault().post(BibleBookEvent(getBook(BibleNavigation.bookAbbrev)))
        } catch (e: Exception) {
            AppLogger.error(TAG, e.toString())
            EventBus.getDefault().post(BibleDownloadErrorEvent())
        }
    }
}
