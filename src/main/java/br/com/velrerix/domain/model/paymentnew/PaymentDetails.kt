package br.com.velrerix.domain.model.paymentnew

class PaymentDetails(
    val method: String,
    val amount: Double,
    val payerCpf: String?,
    val token: String?,
    val flag: String?,
    val cardNumber: String?,
    val cardExpirationMonth: Int?,
    val cardExpirationYear: Int?,
    val installment: Int?,
    val isScheduled: Boolean?,
    val scheduledDay: Int?,
) {
    /**
     * The captcha token starts null and changes only through updateToken, which cannot clear it.
     */
    var captchaToken: String? = null
        private set

    fun updateToken(token: String) {
        this.captchaToken = token
    }
}
