/*
 * Lookup arrays indexed by enum ordinal. LOADING maps to 1, SUCCESS to 2 and CHOOSE_PAYMENT_FORM
 * to 1, and any other constant keeps the array default of 0. Each array's length matches its
 * enum's size when the class loads.
 */
package br.com.velrerix.presentation.paymentnew.fragments;

import br.com.velrerix.presentation.model.Status;
import br.com.velrerix.presentation.paymentnew.model.PaymentStep;

public final class PaymentFragmentsSwitchMaps {

  // Ordinal lookup tables for switches over Status and PaymentStep
  public static final int[] STATUS_SWITCH_MAP = new int[Status.values().length];
  public static final int[] PAYMENT_STEP_SWITCH_MAP;

  static {
    STATUS_SWITCH_MAP[Status.LOADING.ordinal()] = 1;
    STATUS_SWITCH_MAP[Status.SUCCESS.ordinal()] = 2;
    PAYMENT_STEP_SWITCH_MAP = new int[PaymentStep.values().length];
    PAYMENT_STEP_SWITCH_MAP[PaymentStep.CHOOSE_PAYMENT_FORM.ordinal()] = 1;
  }
}
