package br.com.velrerix.domain.model.paymentnew

class PaymentDetails(
    val method: String,
    val amount: Double,
    val title: String?,
    val description: String?,
    val reference: String?,
    val image: String?,
    val minInstallments: Int?,
    val installments: Int?,
    val days: Int?,
    val recurring: Boolean?,
    val count: Int?,
) {
    /**
     * The token starts null and changes only through updateToken, which cannot clear it.
     */
    var token: String? = null
        private set

    fun updateToken(token: String) {
        this.token = token
    }
}
