/*
 * Holds a screen's credit-card list as LiveData of CreditCardUI, loading the user and the cards on
 * creation and replacing the whole list after each reload, removal or addition. Domain cards
 * (CreditCard2) come from CreditCardInteractor and become UI objects through creditCardsUIMapper;
 * new cards go from UI to domain through creditCardMapper, and CreditCard models go through
 * creditCardDBToCreditCardMapper first. The user field is filled by a coroutine and read with !!
 * by loading, removal and single-use adding, which throw if it is still null. All work runs in
 * viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package br.com.velrerix.presentation.creditcard

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.velrerix.payment.CreditCardInteractor
import br.com.velrerix.user.model.User2
import br.com.velrerix.user.mapper.GetUserUseCase
import br.com.velrerix.mapper.CollectionMapper
import br.com.velrerix.mapper.Mapper
import br.com.velrerix.domain.model.payment.CreditCard2
import br.com.velrerix.models.CreditCard
import br.com.velrerix.presentation.model.UiState
import br.com.velrerix.presentation.payment.CreditCardUI
import br.com.velrerix.core.ui.livedata.Event

import kotlinx.coroutines.launch

class CreditCardViewModel(
    private val creditCardFacade: CreditCardInteractor,
    private val userUseCase: GetUserUseCase,
    private val creditCardsUIMapper: CollectionMapper<CreditCard2, CreditCardUI>,
    private val creditCardMapper: Mapper<CreditCardUI, CreditCard2>,
    private val creditCardDBToCreditCardMapper: CollectionMapper<CreditCard, CreditCard2>,
    application: Application
) :
    AndroidViewModel(application) {
    /**
     * Set to Success(true) only after addCreditCard has replaced the list; wrapped in Event.
     */
    private val addCardStatus: MutableLiveData<Event<UiState<Boolean>>> = MutableLiveData()
    private val creditCards: MutableLiveData<List<CreditCardUI>> = MutableLiveData()

    private var user: User2? = null

    /**
     * Starts both loads on creation, user first, since loadCreditCards reads the user id.
     */
    init {
        loadUser()
        loadCreditCards()
    }

    private fun loadUser() {
        viewModelScope.launch {
            user = userUseCase.getUser()
        }
    }

    private fun loadCreditCards() {
        viewModelScope.launch {
            val creditCardsList = creditCardFacade.listCreditCards(user!!.id)
            // viewModelScope runs on the main thread, so setting value directly is allowed here.
            creditCards.value = creditCardsUIMapper.map(creditCardsList)
        }
    }

    /**
     * Fetches the whole list from the service again, dropping any single-use cards shown before.
     */
    fun reloadCreditCards() = loadCreditCards()

    fun getCreditCardList(): LiveData<List<CreditCardUI>> {
        return creditCards
    }

    fun removeCreditCard(cardId: Int) {
        // Read before launching, so a missing user throws in the caller, not in the coroutine.
        val userId = user!!.id
        viewModelScope.launch {
            // The service's returned list replaces the whole LiveData value.
            val creditCardsList = creditCardFacade.removeCreditCard(userId, cardId)
            creditCards.value = creditCardsUIMapper.map(creditCardsList)
        }
    }

    /**
     * The card is only shown, never sent to the service, and is placed before the service's cards.
     */
    fun addCreditCardForSingleUse(creditCard: br.com.velrerix.models.CreditCard) {
        viewModelScope.launch {
            val creditCardList = creditCardsUIMapper.map(creditCardDBToCreditCardMapper.map(listOf(creditCard)))
            // Recuperar cartões do serviço, se houver
            val creditCardsList = creditCardFacade.listCreditCards(user!!.id)
            // For example, one local card and two service cards give three items, local first; a
            // later call rebuilds the list, so earlier single-use cards are not kept.
            creditCards.value = creditCardList + creditCardsUIMapper.map(creditCardsList)
        }
    }

    /**
     * Takes the user id as a parameter instead of reading the user field.
     */
    fun addCreditCard(userId: Long, creditCardUI: CreditCardUI) {
        viewModelScope.launch {
            val creditCardList =
                creditCardMapper.map(creditCardUI).let { creditCardFacade.addCreditCard(userId, it) }
            creditCards.value = creditCardsUIMapper.map(creditCardList)
            addCardStatus.value = Event(UiState.Success(true))
        }
    }
}
