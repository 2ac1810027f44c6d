/*
 * With no constructor and no setters, Gson fills these fields by name from the reply; each one is
 * null when its key is absent.
 */
package br.com.velrerix.models;

import java.io.Serializable;

/**
 * The payment of a ticket row of a report: its method ("billet", "credit"), status ("payed" once
 * paid) and the billet digits.
 */
public class PaymentTransaction implements Serializable {

    private String digits;
    private String method;
    private String status;

    public String getDigits() {
        return digits;
    }

    public String getMethod() {
        return method;
    }

    public String getStatus() {
        return status;
    }
}
