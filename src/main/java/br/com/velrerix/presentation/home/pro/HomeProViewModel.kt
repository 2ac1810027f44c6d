/*
 * Runs the home request on viewModelScope's main dispatcher and spreads the result over separate
 * LiveData. Banners and news are mapped to UI items, followed by the preaches, playable radios,
 * the unread count and a HomeState of flags. Each reload posts Loading, then either fills
 * everything and posts Success or posts an Error message. Nothing loads until reload is called.
 * The Play update flow is collected from construction until the view model is cleared.
 */
package br.com.velrerix.presentation.home.pro

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.core.usecase.home.HomeUseCase
import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.home.Home
import br.com.velrerix.home.HomeRadio
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.news.model.NewsUI
import br.com.velrerix.presentation.home.HomeState
import br.com.velrerix.presentation.model.BannerItem
import br.com.velrerix.presentation.model.UiState
import br.com.velrerix.util.PreferencesWrapper
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.android.play.core.ktx.requestUpdateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Home feed of the pro home: banners, the highlighted preach, the last preaches, news, lives and
 * radios, all from one home request, plus the in-app update state. Shared by the home activity and
 * its tabs; the feed is loaded on each reload, which the home tab asks for when its view is created.
 */
class HomeProViewModel(
    private val homeUseCase: HomeUseCase,
    private val appUpdateManager: AppUpdateManager,
    application: Application
) : AndroidViewModel(application), LifecycleObserver {

    private val homeState = MutableLiveData<UiState<HomeState>>()
    private val banners = MutableLiveData<List<BannerItem>>()
    private val homeItems = MutableLiveData<List<NewsUI>>()
    private val lastPreach = MutableLiveData<Preach?>()
    private val preaches = MutableLiveData<List<Preach>>()
    private val radios = MutableLiveData<List<HomeRadio>?>()
    private val radiosError = MutableLiveData<Throwable>()
    /**
     * This starts at 0, so a badge has a value before the first load.
     */
    private val totalUnreadNotification = MutableLiveData(0)
    /**
     * This stays null until the update flow first emits.
     */
    private val appUpdateResult = MutableLiveData<AppUpdateResult?>()

    init {
        // The update check starts once per view model, at construction.
        checkUpdate()
    }

    // region Public methods

    fun getHomeState(): LiveData<UiState<HomeState>> = homeState

    fun getBanners(): LiveData<List<BannerItem>> = banners

    fun getHomeItems(): LiveData<List<NewsUI>> = homeItems

    fun getLastPreach(): LiveData<Preach?> = lastPreach

    fun getPreaches(): LiveData<List<Preach>> = preaches

    fun getRadios(): LiveData<List<HomeRadio>?> = radios

    fun getRadiosError(): LiveData<Throwable> = radiosError

    fun getTotalUnreadNotification(): LiveData<Int> = totalUnreadNotification

    fun getAppUpdateResult(): LiveData<AppUpdateResult?> = appUpdateResult

    /**
     * The signed-in person as stored at login, or null when signed out.
     */
    fun getUser(): BasicUserPerson? = PreferencesWrapper.getInstance().getLoggedUser()

    /**
     * Earlier requests are not cancelled, so when calls overlap, the request that finishes last
     * sets the values.
     */
    fun reload() {
        loadHome()
    }

    /**
     * Installs a downloaded flexible update; the app restarts when the install finishes.
     */
    fun completeUpdate(downloaded: AppUpdateResult.Downloaded) {
        viewModelScope.launch {
            downloaded.completeUpdate()
        }
    }

    // endregion

    // region Business logic methods

    private fun loadHome() {
        // setValue must be called on the main thread; it throws elsewhere.
        homeState.value = UiState.Loading()

        viewModelScope.launch {
            // A server message wins. Otherwise a NETWORK error shows the no-internet text, and any
            // other type shows the generic one.
            when (val result = homeUseCase.execute()) {
                is Result.Success -> onHomeLoaded(result.data)
                is Result.Error -> homeState.value = UiState.Error(
                    result.errorMessage ?: getApplication<Application>().getString(
                        if (result.type == Result.Error.Type.NETWORK) R.string.error_internet_unavailable
                        else R.string.error_internet_generic
                    )
                )
            }
        }
    }

    private fun onHomeLoaded(home: Home) {
        totalUnreadNotification.value = home.notification.totalUnread
        banners.value = home.banners.map { BannerItem(it.name, it.image, it.isVideo, it.url) }
        homeItems.value = home.news.map {
            NewsUI(it.id, it.title, it.summary, it.url, it.image)
        }
        // A null preach is published as null, so observers see no highlighted preach.
        lastPreach.value = home.highlightedPreach
        preaches.value = home.preaches
        // Radios without a url cannot be played, so they are left out.
        radios.value = home.radios?.filter { it.url != null }

        // Success is set last, and setValue delivers synchronously, so observers of the state find
        // the lists already filled. Example: null highlightedPreach, two banners, no news and
        // hasMoreNews true give hasLastPreach and hasHighlight false, hasBanners and
        // bannersVisible true, hasNews false and hasSeeMore true.
        homeState.value = UiState.Success(
            HomeState(
                hasLastPreach = home.highlightedPreach != null,
                hasPreaches = home.preaches.isNotEmpty(),
                hasBanners = home.banners.isNotEmpty(),
                bannersVisible = home.banners.isNotEmpty(),
                hasNews = home.news.isNotEmpty(),
                hasLive = home.lives.isNotEmpty(),
                hasHighlight = home.highlightedPreach != null,
                hasSeeMore = home.hasMoreNews
            )
        )
    }

    /**
     * Without the store (as in a test run) the check fails or answers no update, and nothing is
     * posted.
     */
    private fun checkUpdate() {
        // This collects on the main dispatcher, so values are set directly. catch ends the flow
        // quietly on failure.
        viewModelScope.launch {
            appUpdateManager.requestUpdateFlow()
                .catch { }
                .collect { appUpdateResult.value = it }
        }
    }

    // endregion
}
