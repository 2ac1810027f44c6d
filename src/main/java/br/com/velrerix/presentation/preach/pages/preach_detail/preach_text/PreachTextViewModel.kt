package br.com.velrerix.presentation.preach.pages.preach_detail.preach_text

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.text.HtmlCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.domain.model.preach.Preach

/**
 * The text of a preach and the size it is read at, in sp, stepped between minTextSize and
 * maxTextSize.
 */
class PreachTextViewModel(val preach: Preach, application: Application) : AndroidViewModel(application) {

    val minTextSize: Int = 12
    val maxTextSize: Int = 26

    private val mutableTextSize = MutableLiveData(16f)
    val textSize: LiveData<Float> = mutableTextSize

    fun increaseTextSize() {
        val size = mutableTextSize.value ?: return
        if (size < maxTextSize) mutableTextSize.value = size + 2
    }

    fun decreaseTextSize() {
        val size = mutableTextSize.value ?: return
        if (size > minTextSize) mutableTextSize.value = size - 2
    }

    /**
     * Copies the preach text, without its markup, to the clipboard.
     */
    fun onTextContentClick() {
        copy(HtmlCompat.fromHtml(preach.text.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString())
    }

    /**
     * Copies the preach title and author to the clipboard.
     */
    fun onTextSubtitleClick() {
        copy(listOfNotNull(preach.title, preach.author).joinToString("\n"))
    }

    private fun copy(text: String) {
        val clipboard = getApplication<Application>().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(preach.title, text))
    }
}
