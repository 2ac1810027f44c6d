/*
 * One test walks the reader flow through AppHarness. It waits on what the screen shows rather than
 * on fixed delays. It reads results from the views, the clipboard and the next started activity.
 */
package br.com.velrerix.bible

import org.junit.After
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.AppHarness
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.bible.BibleActivity
import br.com.velrerix.presentation.notes.NotesEditActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * B1: from the home's "more" tab the member opens "Bíblia"; the first time, the reader offers the
 * download; "Baixar" fetches the stub's Bible (GET /api/v1/bible/) and Gênesis 1 shows. The
 * chapter arrows move to chapter 2 and back. Tapping verse 1 selects it, "copy" puts the verse
 * with its reference on the clipboard, and "save on notes" opens the note editor with it, and the
 * drawer home's "Anotações" lists the note.
 */
@RunWith(RobolectricTestRunner::class)
class B1BibleTest {
    @After
    fun tearDown() = AppHarness.stop()

    @Test
    fun downloadReadAndCopyAVerse() {
        AppHarness.startBackend()
        // Signing in before launch stores a person, so the launcher path followed by followAll
        // ends on the home rather than the login screen.
        AppHarness.signIn()
        val home = AppHarness.followAll(AppHarness.launch())

        // The row label is taken from the app's own string resource, so the lookup follows its
        // text.
        AppHarness.moreMenuRow(home, home.getString(R.string.home_menu_option_bible)).performClick()
        val bible = AppHarness.followNext(home)!!
        assertEquals(BibleActivity::class.java, bible.javaClass)

        // First open: the download is offered; accept it.
        AppHarness.idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val verses = bible.findViewById<RecyclerView>(R.id.listVerse)
        // The verse list fills only after the download finishes, so this waits for its first bound
        // row.
        AppHarness.idleUntil { verses.childCount > 0 }
        assertTrue(AppHarness.visibleTexts(bible.window.decorView).contains("Gênesis"))
        assertTrue(AppHarness.visibleTexts(verses).any { it.contains("No princípio Deus criou os céus e a terra.") })

        // The chapter arrows show their images; the right one moves to chapter 2, the left one back to 1.
        val right = bible.findViewById<ImageView>(R.id.imgRight)
        val left = bible.findViewById<ImageView>(R.id.imgLeft)
        assertNotNull(right.drawable)
        right.performClick()
        // Read without idling, so the arrow's click must update the chapter label directly.
        assertEquals("2", bible.findViewById<TextView>(R.id.btnCapBible).text.toString())
        assertNotNull(left.drawable)
        left.performClick()
        assertEquals("1", bible.findViewById<TextView>(R.id.btnCapBible).text.toString())
        // Waited on again before the first row is read.
        AppHarness.idleUntil { verses.childCount > 0 }

        // Select verse 1 and copy it.
        verses.getChildAt(0).performClick()
        // clickMenuItem runs the options item as a toolbar tap would, on the verse now selected.
        shadowOf(bible).clickMenuItem(R.id.action_copy)
        val clip = (bible.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        val text = clip.getItemAt(0).text.toString()
        assertTrue(text, text.contains("1. No princípio Deus criou os céus e a terra."))
        // The copied text holds the numbered verse and ends with the book, chapter and verse
        // reference.
        assertTrue(text, text.endsWith("Gênesis 1:1"))

        // The same selection saved as a note opens the note editor with the verse in it.
        shadowOf(bible).clickMenuItem(R.id.action_save_on_notes)
        val note = AppHarness.followNext(bible)!!
        assertEquals(NotesEditActivity::class.java, note.javaClass)
        assertTrue(AppHarness.visibleTexts(note.window.decorView).any { it.contains("No princípio Deus criou os céus e a terra.") })

        // The drawer home's "Anotações" lists it.
        val notes = AppHarness.fromFirstPage(bible.getString(R.string.home_menu_option_notes))
        assertTrue(AppHarness.visibleTexts(notes.window.decorView).any { it.contains("No princípio Deus criou os céus e a terra.") })
    }
}
