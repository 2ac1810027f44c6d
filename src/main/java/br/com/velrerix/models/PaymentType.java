/*
 * Pairs each payment way with a string resource id. getLabel returns the id, which
 * Context.getString must resolve before it can be shown.
 */
package br.com.velrerix.models;

import br.com.velrerix.ministerionovosrumos.R;

/**
 * A way to pay in the legacy payment wizard, with the text resource of its label.
 */
public enum PaymentType {
    CREDI_CARD(R.string.payment_type_credit_card),
    BILLET(R.string.payment_type_billet);

    private final int label;

    PaymentType(int label) {
        this.label = label;
    }

    public int getLabel() {
        return label;
    }
}
