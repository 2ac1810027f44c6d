/*
 * Wraps an optional card for display as a list row. It provides a masked number and a brand flag,
 * and keeps selection as LiveData. The remove and select callbacks come in through the secondary
 * constructor and are handed back to the row through the getters.
 */
package br.com.velrerix.presentation.paymentnew.model

import androidx.lifecycle.MutableLiveData
import br.com.velrerix.domain.model.payment.CreditCard2

class CreditCardModel(val card: CreditCard2?) {

    /**
     * These no-ops are used when the primary constructor builds the model, so invoking a callback
     * does nothing.
     */
    private var removeCallback: (Int?) -> Unit = {}
    private var selectCallback: (Int?) -> Unit = {}
    val selectedState = MutableLiveData<Boolean>()

    constructor(
        card: CreditCard2?,
        onRemove: (Int?) -> Unit,
        onSelect: (Int?) -> Unit,
        selected: Boolean?
    ) : this(card) {

        removeCallback = onRemove
        selectCallback = onSelect

        // A null selected leaves selectedState with no value until setSelected is called.
        selected?.let {
            setSelected(it)
        }
    }

    /**
     * Takes the last four characters, so "4111111111111111" gives "1111". A number shorter than
     * four characters makes substring throw.
     */
    private val getLastFourDigits: String
        get() = card?.number?.let { it.substring(it.length - 4) } ?: ""

    fun getFlag(): CreditCardFlagModel {
        return card?.let { CreditCardFlagModel.valueOf(it.flag.name) }
            ?: CreditCardFlagModel.UNKNOWN
    }

    fun getMaskedNumber(): String {
        // With no card or no number, this returns "***".
        return "***$getLastFourDigits"
    }

    fun getOnRemove(): (Int?) -> Unit {
        return removeCallback
    }

    fun getOnSelect(): (Int?) -> Unit {
        return selectCallback
    }

    fun setSelected(selected: Boolean) {
        selectedState.postValue(selected)
    }
}
