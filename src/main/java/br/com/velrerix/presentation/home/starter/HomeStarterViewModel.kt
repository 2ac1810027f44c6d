/*
 * Drives the starter home screen. When onHomeLoaded receives a Home, it spreads the Home's parts
 * over the base class's LiveData and a list of pro items. The nomenclature group LiveData is
 * fetched once, at construction, and returned as is. Sharing the app or a donation posts loading
 * to a private state, runs the share use case on the IO dispatcher inside viewModelScope, and then
 * posts success or error. Observers of getState therefore see loading followed by a result for
 * each share.
 */
package br.com.velrerix.presentation.home.starter

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.home.Home
import br.com.velrerix.core.usecase.home.HomeUseCase
import br.com.velrerix.core.usecase.nomenclature.CheckTimeToUpdateNomenclaturesUseCase
import br.com.velrerix.core.usecase.nomenclature.GetNomenclaturesUseCase
import br.com.velrerix.core.usecase.nomenclature.GroupLeaveUseCase
import br.com.velrerix.core.usecase.nomenclature.GroupSearchUseCase
import br.com.velrerix.core.usecase.nomenclature.GroupUpdateUseCase
import br.com.velrerix.share.usecase.ShareUseCase
import br.com.velrerix.domain.model.nomeclature.NomenclatureGroup
import br.com.velrerix.domain.model.share.ShareContent
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.presentation.home.HomeViewModel
import br.com.velrerix.presentation.home.pro.HomeProItem
import br.com.velrerix.presentation.model.Resource
import br.com.velrerix.presentation.model.UiState
import com.google.android.play.core.appupdate.AppUpdateManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeStarterViewModel(
    homeUseCase: HomeUseCase,
    getNomenclaturesUseCase: GetNomenclaturesUseCase,
    updateNomenclaturesUseCase: GroupLeaveUseCase,
    setTimeToUpdateNomenclatures: GroupUpdateUseCase,
    private val listNomenclaturesUseCase: GroupSearchUseCase,
    checkTimeToUpdateNomenclatures: CheckTimeToUpdateNomenclaturesUseCase,
    private val shareUseCase: ShareUseCase,
    appUpdateManager: AppUpdateManager,
    application: Application
) : HomeViewModel(
    homeUseCase,
    getNomenclaturesUseCase,
    updateNomenclaturesUseCase,
    checkTimeToUpdateNomenclatures,
    setTimeToUpdateNomenclatures,
    appUpdateManager,
    application
) {

    /**
     * Holds null when the Home has no radios; otherwise it holds only the radios that have a URL,
     * in their original order.
     */
    private val proItems = MutableLiveData<List<HomeProItem>?>()

    private val mutableState = MutableLiveData<Resource>()
    private val state: LiveData<Resource> = mutableState

    private val appSection = ShareSection.APP
    private val donationSection = ShareSection.DONATION

    /**
     * Obtained once, by invoking the use case when the ViewModel is built; every
     * getNomenclatureGroup call returns this same instance.
     */
    private val nomenclatureGroup: LiveData<NomenclatureGroup> = listNomenclaturesUseCase()

    // region Public methods

    override fun onHomeLoaded(home: Home) {
        // postValue lets this override run from any thread, and the value is delivered to
        // observers on the main thread.
        notificationLiveData.postValue(home.notification.totalUnread)
        bannersLiveData.postValue(home.banners.map(bannerItemMapper))
        newsLiveData.postValue(home.news.map(newsItemMapper))
        stateLiveData.postValue(UiState.Success(getStateBasedOnData(home)))
        // For example, three radios with one null url give two HomeProItem entries; a null radios
        // list posts null rather than an empty list.
        proItems.postValue(home.radios?.filter { it.url != null }?.map(::HomeProItem))
    }

    fun getNomenclatureGroup(): LiveData<NomenclatureGroup> = nomenclatureGroup

    fun getProItems(): LiveData<List<HomeProItem>?> {
        return proItems
    }

    fun getState(): LiveData<Resource> {
        return state
    }

    fun getShareUseCase(): ShareUseCase {
        return shareUseCase
    }

    fun shareApp() {
        share(appSection)
    }

    fun shareDonation() {
        share(donationSection)
    }

    // endregion

    // region Business logic methods

    private fun share(section: ShareSection) {
        // Posted before the coroutine starts, so observers switch to loading before any result
        // arrives.
        mutableState.postValue(Resource.loading())

        // Runs the use case off the main thread; if the ViewModel is cleared first, viewModelScope
        // cancels the job and no result is posted.
        viewModelScope.launch(Dispatchers.IO) {
            // contentId is fixed at 1; only the section differs between app and donation sharing.
            val result = shareUseCase.execute(
                ShareContent(
                    contentId = 1,
                    shareUrl = null,
                    section = section.value,
                    subgroup = null,
                    contentName = null
                )
            )

            // A result that is neither Success nor Error posts nothing, so the state stays at
            // loading.
            if (result is Result.Success) {
                mutableState.postValue(Resource.success(result.data))
            } else if (result is Result.Error) {
                mutableState.postValue(Resource.error(Throwable("")))
            }
        }
    }

    // endregion
}
