/*
 * Numbers six PaymentMethod constants by ordinal, 1 to 6 in the order set below. BOLETO and BILLET
 * get distinct numbers, 1 and 2, so a switch that reads this table has to list both to handle
 * both. Any constant beyond these six reads 0.
 */
package br.com.velrerix.presentation.event.model;

import br.com.velrerix.domain.model.paymentnew.PaymentMethod;

// Ordinal lookup table used by switch statements over PaymentMethod.
public final class PaymentMethodMap {
    public static final int[] $SwitchMap$br$com$velrerix$domain$model$paymentnew$PaymentMethod = new int[PaymentMethod.values().length];

    static {
        $SwitchMap$br$com$velrerix$domain$model$paymentnew$PaymentMethod[PaymentMethod.BOLETO.ordinal()] = 1;
        $SwitchMap$br$com$velrerix$domain$model$paymentnew$PaymentMethod[PaymentMethod.BILLET.ordinal()] = 2;
        $SwitchMap$br$com$velrerix$domain$model$paymentnew$PaymentMethod[PaymentMethod.CREDIT_CARD.ordinal()] = 3;
        $SwitchMap$br$com$velrerix$domain$model$paymentnew$PaymentMethod[PaymentMethod.PIX.ordinal()] = 4;
        $SwitchMap$br$com$velrerix$domain$model$paymentnew$PaymentMethod[PaymentMethod.UNKNOWN.ordinal()] = 5;
        $SwitchMap$br$com$velrerix$domain$model$paymentnew$PaymentMethod[PaymentMethod.FREE.ordinal()] = 6;
    }
}
