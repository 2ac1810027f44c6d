/*
 * Loads donation types for a donation screen and exposes them, the screen state and share results
 * as LiveData. retrieveDonationTypes posts LOADING and then calls the use case on an IO coroutine.
 * From the result it either splits the types into highlighted and other lists and posts them with
 * a bank-account flag taken from itemCount, or posts an empty or error state. share wraps a
 * donation type into share content for the donation section and posts loading, then success or
 * error. Every update uses postValue because it runs off the main thread.
 */
package br.com.velrerix.presentation.donation.options

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.domain.model.share.ShareContent
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.domain.usecase.donation.GetDonationTypesUseCase
import br.com.velrerix.presentation.model.Resource
import br.com.velrerix.share.usecase.ShareUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DonationOptionsViewModel internal constructor(
    val donationOptionsUseCase: GetDonationTypesUseCase,
    private val shareUseCase: ShareUseCase,
    val itemCount: Int,
    application: Application
) : AndroidViewModel(application) {
    private val shareSection: ShareSection = ShareSection.DONATION

    private val donationTypes = MutableLiveData<DonationOptionsUI?>()
    val donationTypesLiveData: LiveData<DonationOptionsUI?> get() = donationTypes

    private val screenState = MutableLiveData<ScreenState>()
    val screenStateLiveData: LiveData<ScreenState> get() = screenState

    private val shareResult = MutableLiveData<Resource>()
    val shareResultLiveData: LiveData<Resource> = shareResult

    /**
     * Builds one key per bank account entry: with itemCount 3 the result is bank_account_1,
     * bank_account_2, bank_account_3, and an itemCount of 0 or below gives an empty list because
     * the range is empty.
     */
    fun buildBankAccountKeys(): List<String> =
        (1..itemCount).map { "$BANK_ACCOUNT_PREFIX$it" }

    fun retrieveDonationTypes() {
        screenState.postValue(ScreenState.LOADING)

        viewModelScope.launch(Dispatchers.IO) {
            val highlighted = (arrayListOf<DonationType>())
            val others = (arrayListOf<DonationType>())

            when (val result = donationOptionsUseCase.invoke()) {
                is br.com.velrerix.common.model.Result.Success -> {
                    // EMPTY is posted only when there are neither donation types nor bank
                    // accounts. With no types but itemCount 2, the screen still loads, with two
                    // empty lists and hasBankAccount true.
                    if (result.data.isEmpty() && itemCount < 1) {
                        screenState.postValue(ScreenState.EMPTY)
                        return@launch
                    }

                    // Splitting keeps the use case's order within each of the two lists.
                    result.data.forEach {
                        if (it.highlighted) {
                            highlighted.add(it)
                        } else {
                            others.add(it)
                        }
                    }

                    donationTypes.postValue(
                        DonationOptionsUI(
                            others = others,
                            highlighted = highlighted,
                            hasBankAccount = itemCount > 0
                        )
                    )

                    screenState.postValue(ScreenState.LOADED)
                }

                is br.com.velrerix.common.model.Result.Error -> {
                    // Only HTTP errors get their own state; every other error type is shown as a
                    // network error.
                    if (result.type == br.com.velrerix.common.model.Result.Error.Type.HTTP) {
                        screenState.postValue(ScreenState.HTTP_ERROR)
                    } else {
                        screenState.postValue(ScreenState.NETWORK_ERROR)
                    }
                }
            }
        }
    }

    fun share(donationType: DonationType) {
        shareResult.postValue(Resource.loading())

        viewModelScope.launch(Dispatchers.IO) {
            // Only the id, the section and the name describe the content; the URL and subgroup are
            // left null.
            val content = ShareContent(
                contentId = donationType.id.toInt(),
                shareUrl = null,
                section = shareSection.value,
                subgroup = null,
                contentName = donationType.name
            )

            when (val result = shareUseCase.execute(content)) {
                is br.com.velrerix.common.model.Result.Success -> {
                    shareResult.postValue(Resource.success(result.data))
                }

                is br.com.velrerix.common.model.Result.Error -> {
                    // The details of the failed result are not passed on, so observers only learn
                    // that the share failed.
                    shareResult.postValue(Resource.error(Throwable("")))
                }
            }
        }
    }

    companion object {
        private const val BANK_ACCOUNT_PREFIX: String = "bank_account_"
    }
}
