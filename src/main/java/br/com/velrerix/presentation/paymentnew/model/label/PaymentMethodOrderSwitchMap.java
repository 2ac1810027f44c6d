/*
 * Ordinal-indexed lookup over PaymentMethod with its own numbering: BOLETO is 1, BILLET 2, PIX 3
 * and CREDIT_CARD 4. Any constant not listed reads 0.
 */
package br.com.velrerix.presentation.paymentnew.model.label;

import br.com.velrerix.domain.model.paymentnew.PaymentMethod;

public final class PaymentMethodOrderSwitchMap {

  // Ordinal lookup table for switches over PaymentMethod
  public static final int[] PAYMENT_METHOD_SWITCH_MAP = new int[PaymentMethod.values().length];

  static {
    PAYMENT_METHOD_SWITCH_MAP[PaymentMethod.BOLETO.ordinal()] = 1;
    PAYMENT_METHOD_SWITCH_MAP[PaymentMethod.BILLET.ordinal()] = 2;
    PAYMENT_METHOD_SWITCH_MAP[PaymentMethod.PIX.ordinal()] = 3;
    PAYMENT_METHOD_SWITCH_MAP[PaymentMethod.CREDIT_CARD.ordinal()] = 4;
  }
}
