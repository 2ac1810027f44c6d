/*
 * Loads the home feed on Dispatchers.IO when an observed lifecycle reaches ON_CREATE. It posts
 * Loading and then either hands the feed to the subclass's onHomeLoaded or posts an Error with a
 * readable message. Subclasses fill the protected MutableLiveData fields, using the two mappers
 * and getStateBasedOnData, and screens read them through the public read-only properties.
 * Independently, actionLiveData refreshes the nomenclatures when it is first observed. The Play
 * update flow is collected into appUpdateResult from the first ON_CREATE until the view model is
 * cleared.
 */
package br.com.velrerix.presentation.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.core.usecase.home.HomeUseCase
import br.com.velrerix.core.usecase.nomenclature.CheckTimeToUpdateNomenclaturesUseCase
import br.com.velrerix.core.usecase.nomenclature.GetNomenclaturesUseCase
import br.com.velrerix.core.usecase.nomenclature.GroupLeaveUseCase
import br.com.velrerix.core.usecase.nomenclature.GroupUpdateUseCase
import br.com.velrerix.home.Home
import br.com.velrerix.home.HomeBanner
import br.com.velrerix.home.HomeNews
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.news.model.NewsUI
import br.com.velrerix.presentation.model.BannerItem
import br.com.velrerix.presentation.model.UiState
import br.com.velrerix.util.PreferencesWrapper
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.android.play.core.ktx.requestUpdateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Home loading shared by the home screens: the home feed once the observing screen is created, the
 * church's nomenclatures while a screen keeps actionLiveData observed, and the in-app update state.
 * Subclasses decide what the loaded home shows in onHomeLoaded.
 */
abstract class HomeViewModel(
    private val homeUseCase: HomeUseCase,
    private val getNomenclaturesUseCase: GetNomenclaturesUseCase,
    private val updateNomenclaturesUseCase: GroupLeaveUseCase,
    private val checkTimeToUpdateNomenclatures: CheckTimeToUpdateNomenclaturesUseCase,
    private val setTimeToUpdateNomenclatures: GroupUpdateUseCase,
    private val appUpdateManager: AppUpdateManager,
    application: Application
) : AndroidViewModel(application), LifecycleObserver {

    // The home loads on a background dispatcher, so these are written with postValue.
    protected val notificationLiveData = MutableLiveData<Int>()
    protected val bannersLiveData = MutableLiveData<List<BannerItem>>()
    protected val newsLiveData = MutableLiveData<List<NewsUI>>()
    protected val stateLiveData = MutableLiveData<UiState<HomeState>>()
    private val appUpdateResultLiveData = MutableLiveData<AppUpdateResult>()

    /**
     * Copies name, image, isVideo and url positionally into BannerItem, so the order must match
     * BannerItem's constructor.
     */
    protected val bannerItemMapper: (HomeBanner) -> BannerItem = {
        BannerItem(it.name, it.image, it.isVideo, it.url)
    }

    /**
     * Copies id, title, summary, url and image positionally into NewsUI; subclasses map home.news
     * with it.
     */
    protected val newsItemMapper: (HomeNews) -> NewsUI = {
        NewsUI(it.id, it.title, it.summary, it.url, it.image)
    }

    /**
     * The signed-in person as stored at login, read anew on each access; null when signed out.
     */
    val person: BasicUserPerson?
        get() = PreferencesWrapper.getInstance().getLoggedUser()

    /**
     * These read-only views keep writes inside this class and its subclasses.
     */
    val unreadNotifications: LiveData<Int> get() = notificationLiveData

    val banners: LiveData<List<BannerItem>> get() = bannersLiveData

    val news: LiveData<List<NewsUI>> get() = newsLiveData

    val uiState: LiveData<UiState<HomeState>> get() = stateLiveData

    val appUpdateResult: LiveData<AppUpdateResult> get() = appUpdateResultLiveData

    /**
     * Refreshes the cached nomenclatures when a day has passed since the last fetch; the work runs
     * only while the LiveData is observed, and emits the fetch result, or null when none was due.
     */
    val actionLiveData: LiveData<Any?> = liveData(Dispatchers.IO) {
        // Once this block has finished and emitted, the liveData builder does not run it again for
        // later observers, so the check happens at most once per view model unless the block is
        // cancelled first.
        if (checkTimeToUpdateNomenclatures()) {
            val result = getNomenclaturesUseCase()
            // Only a success stores the items and resets the timer, so after an error the next run
            // of the block checks again.
            if (result is Result.Success) {
                // Items are stored before the time is marked; if storing throws, the timer is not
                // reset.
                updateNomenclaturesUseCase(result.data.items)
                setTimeToUpdateNomenclatures()
            }
            // Success and error are both emitted, so the observer can tell a failed fetch from
            // null, which means nothing was due.
            emit(result)
        } else {
            emit(null)
        }
    }

    /**
     * Called from the IO coroutine in loadHome, so implementations must write LiveData with
     * postValue.
     */
    protected abstract fun onHomeLoaded(home: Home)

    /**
     * Runs only after this view model is added as an observer to a lifecycle, and every ON_CREATE
     * it sees starts another load and another update check.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        loadHome()
        checkUpdate()
    }

    /**
     * Reloads only the feed; the update check is left running as it is.
     */
    fun retry() {
        loadHome()
    }

    /**
     * Installs a downloaded flexible update; the app restarts when the install finishes.
     */
    fun completeUpdate(downloaded: AppUpdateResult.Downloaded) {
        // completeUpdate suspends, so it runs in viewModelScope and is cancelled if the view model
        // is cleared first.
        viewModelScope.launch {
            downloaded.completeUpdate()
        }
    }

    /**
     * Example: two banners, no news and hasMoreNews false give hasBanners, bannersVisible and
     * hasHighlight true, hasNews and hasSeeMore false, and menuEnabled keeps its default of true.
     */
    protected fun getStateBasedOnData(home: Home): HomeState = HomeState(
        hasLastPreach = home.highlightedPreach != null,
        hasPreaches = home.preaches.isNotEmpty(),
        hasBanners = home.banners.isNotEmpty(),
        bannersVisible = home.banners.isNotEmpty(),
        hasNews = home.news.isNotEmpty(),
        hasLive = home.lives.isNotEmpty(),
        hasHighlight = home.banners.isNotEmpty(),
        hasSeeMore = home.hasMoreNews
    )

    private fun loadHome() {
        // With postValue, Loading reaches observers on the next main-thread pass, and a result
        // posted before then replaces it.
        stateLiveData.postValue(UiState.Loading())

        viewModelScope.launch(Dispatchers.IO) {
            // A server message wins. Otherwise a NETWORK error shows the no-internet text, and any
            // other type shows the generic one.
            when (val result = homeUseCase.execute()) {
                is Result.Success -> onHomeLoaded(result.data)
                is Result.Error -> stateLiveData.postValue(
                    UiState.Error(
                        result.errorMessage ?: getApplication<Application>().getString(
                            if (result.type == Result.Error.Type.NETWORK) R.string.error_internet_unavailable
                            else R.string.error_internet_generic
                        )
                    )
                )
            }
        }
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
                .collect { appUpdateResultLiveData.value = it }
        }
    }
}
