/*
 * A one-method callback interface, so Kotlin or Java callers can pass it as a lambda.
 */
package br.com.velrerix.ui.shared.listener;

import br.com.velrerix.models.PaymentWizard;

/**
 * Implemented by the host of the legacy payment wizard, which moves the flow on when a step updates
 * the wizard.
 */
public interface PaymentFlowListener {

    void onPaymentWizardUpdated(PaymentWizard paymentWizard);
}
