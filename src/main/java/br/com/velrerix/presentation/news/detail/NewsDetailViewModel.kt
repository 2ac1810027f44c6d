/*
 * Holds the news item for the detail screen and shares it through ShareUseCase. The outcome is
 * published on result as loading, then success or error. setNews should be called before share,
 * because share reads the title from news.
 */
package br.com.velrerix.presentation.news.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.share.usecase.ShareUseCase
import br.com.velrerix.domain.model.share.ShareContent
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.presentation.model.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewsDetailViewModel(
    private val shareUseCase: ShareUseCase
) : ViewModel() {

    private val mutableNews = MutableLiveData<NewsModel>()
    val news: LiveData<NewsModel> = mutableNews

    private val mutableResult = MutableLiveData<Resource>()
    val result: LiveData<Resource> = mutableResult

    private val shareSection = ShareSection.NEWS

    fun setNews(news: NewsModel) {
        mutableNews.value = news
    }

    fun share() {
        // Loading is published synchronously, before the coroutine starts, so observers see it
        // before any outcome.
        mutableResult.value = Resource.loading()

        // Runs on the main dispatcher because LiveData.value may only be assigned on the main
        // thread.
        viewModelScope.launch(Dispatchers.Main) {
            // The title comes from news.value, so it is passed as null if setNews has not been
            // called yet.
            val result = shareUseCase.execute(
                ShareContent(
                    1,
                    null,
                    shareSection.value,
                    null,
                    news.value?.title
                )
            )

            when (result) {
                is Result.Success -> mutableResult.value = Resource.success(result.data)
                is Result.Error -> mutableResult.value = Resource.error(Throwable(""))
            }
        }
    }
}
