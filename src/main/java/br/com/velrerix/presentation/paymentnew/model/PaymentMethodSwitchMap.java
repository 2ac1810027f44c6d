/*
 * Maps each PaymentMethod ordinal to a case number: BILLET is 1, CREDIT_CARD 2 and PIX 3. Any
 * constant not listed reads 0, the array default.
 */
package br.com.velrerix.presentation.paymentnew.model;

import br.com.velrerix.domain.model.paymentnew.PaymentMethod;

public final class PaymentMethodSwitchMap {

  // Ordinal lookup table for switches over PaymentMethod
  public static final int[] PAYMENT_METHOD_SWITCH_MAP = new int[PaymentMethod.values().length];

  static {
    PAYMENT_METHOD_SWITCH_MAP[PaymentMethod.BILLET.ordinal()] = 1;
    PAYMENT_METHOD_SWITCH_MAP[PaymentMethod.CREDIT_CARD.ordinal()] = 2;
    PAYMENT_METHOD_SWITCH_MAP[PaymentMethod.PIX.ordinal()] = 3;
  }
}
