/*
 * share publishes a loading Resource and then runs ShareUseCase on the main dispatcher inside
 * viewModelScope. It publishes success with the returned data or an error, and shareContent is the
 * read-only view of that stream. formatVerses only reads its arguments and the current chapter
 * from BibleNavigation.
 */
package br.com.velrerix.presentation.bible

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.share.ShareContent
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.models.Book
import br.com.velrerix.models.Verse
import br.com.velrerix.presentation.model.Resource
import br.com.velrerix.share.usecase.ShareUseCase
import br.com.velrerix.util.BibleNavigation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shares and formats the verses selected in the reader. The share asks the server for the app's
 * share link; the screen then sends the verses with it.
 */
class BibleFragmentViewModel(
    private val shareUseCase: ShareUseCase
) : ViewModel() {

    private val mutableShareContent = MutableLiveData<Resource>()
    val shareContent: LiveData<Resource> = mutableShareContent

    fun share() {
        mutableShareContent.value = Resource.loading()

        // viewModelScope cancels the coroutine when the ViewModel is cleared, so a result arriving
        // after that is not published.
        viewModelScope.launch(Dispatchers.Main) {
            // Only the section is filled in, set to the app's share section, and the other
            // ShareContent fields are null.
            val result = shareUseCase.execute(
                ShareContent(null, null, ShareSection.APP.value, null, null)
            )

            when (result) {
                is Result.Success -> mutableShareContent.value = Resource.success(result.data)
                is Result.Error -> mutableShareContent.value = Resource.error(Throwable(""))
            }
        }
    }

    /**
     * The verses as "16. text" lines followed by the reference, e.g. "João 3:16,17"; null when
     * nothing is selected or no book is loaded.
     */
    fun formatVerses(verses: List<Verse>, book: Book?): String? {
        if (verses.isEmpty() || book == null) {
            return null
        }
        // Numbers keep the order of the list given. For example, verses 17 and 16 selected in that
        // order give "17,16".
        val numbers = verses.joinToString(",") { it.number.toString() }
        val text = verses.joinToString("\n") { "${it.number}. ${it.text}" }
        // The chapter comes from BibleNavigation at call time, not from the verses themselves.
        return "$text\n${book.book} ${BibleNavigation.chapter}:$numbers"
    }
}
