/*
 * Starts with the payment options and gets its type later through setPaymentType, so paymentType
 * is null until a step picks one.
 */
package br.com.velrerix.models;

import br.com.velrerix.domain.model.payment.PaymentOptions;

import java.io.Serializable;

/**
 * The state of the legacy payment wizard, passed between its steps: the payment options offered
 * and the payment type chosen.
 */
public class PaymentWizard implements Serializable {

    /**
     * PaymentOptions must itself be Serializable, or serializing the wizard between steps fails.
     */
    private PaymentOptions paymentOptions;
    private PaymentType paymentType;

    public PaymentWizard(PaymentOptions paymentOptions) {
        this.paymentOptions = paymentOptions;
    }

    public PaymentOptions getPaymentOptions() {
        return paymentOptions;
    }

    public void setPaymentType(PaymentType paymentType) {
        this.paymentType = paymentType;
    }
}
