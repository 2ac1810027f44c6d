/*
 * Keeps one card's holder name, number, cvv, brand and expiration; the two expiration getters
 * split the stored text at its slash.
 */
package br.com.velrerix.models;

import java.io.Serializable;

/**
 * A card as kept in the local store. The expiration is the "yy/MM" text written by
 * PaymentCardToCreditCard; id is the card's position in the stored list, set when the list is
 * loaded.
 */
public class CreditCard implements Serializable {

    /**
     * Null until set. Being a position rather than a stable key, it shifts down by one for every
     * card after a removed one.
     */
    private Integer id;
    private String name;
    private String expiration;
    private String number;
    private String cvv;
    private CreditCardFlag flag;

    public CreditCard(String name, String expiration, String number, String cvv, CreditCardFlag flag) {
        this.name = name;
        this.expiration = expiration;
        this.number = number;
        this.cvv = cvv;
        this.flag = flag;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getExpiration() {
        return expiration;
    }

    /**
     * For "30/12", split("/") gives ["30", "12"], so this returns "30" and getExpirationMonth
     * returns "12"; text without a slash makes the month getter throw.
     */
    public String getExpirationYear() {
        return expiration.split("/")[0];
    }

    public String getExpirationMonth() {
        return expiration.split("/")[1];
    }

    public String getNumber() {
        return number;
    }

    public String getCvv() {
        return cvv;
    }

    public CreditCardFlag getFlag() {
        return flag;
    }
}
