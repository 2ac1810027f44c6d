/*
 * Brand values of a saved card; as an enum, each one serializes by name along with the card.
 */
package br.com.velrerix.models;

/**
 * Brand of a stored card; the names match domain.model.payment.Flag.
 */
public enum CreditCardFlag {
    VISA,
    MASTERCARD,
    DINERS,
    AMEX,
    UNKNOWN
}
