/*
 * Holds one event sign-up ticket read by Gson (the key "Nome Completo" fills fullName) and shows
 * it as a report row. Date and title come from the linked event. Digits and payment type come from
 * the optional transaction. A ticket whose price is exactly 0.0 is treated as free: it has no
 * amount or payment label and always counts as approved.
 */
package br.com.velrerix.models.report;

import br.com.velrerix.util.CurrencyFormatter;
import br.com.velrerix.util.DateUtils2;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.PaymentTransaction;
import br.com.velrerix.event.ticket.EventTicketType;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Calendar;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateFormatUtils;

public class ReportSigningUpEventTicket implements Serializable, ReportDetailItem {

    private String code;
    private ReportSigningUpEvent event;
    @SerializedName("Nome Completo")
    private String fullName;
    private Long id;
    private BasicUserPerson owner;
    private double price;
    @SerializedName("short_code")
    private String shortCode;
    @SerializedName("ticket_type")
    private EventTicketType ticketType;
    private PaymentTransaction transaction;

    @Override
    public String getAmount() {
        // A free ticket shows an empty amount rather than a formatted zero.
        return price == 0.0 ? "" : CurrencyFormatter.format(price);
    }

    public String getCode() {
        return code;
    }

    @Override
    public String getDate() {
        // Empty string is the default when the event start date is blank or does not parse, unlike
        // the donation row, which returns null.
        String date = "";

        if (!StringUtils.isBlank(event.getStartDate())) {
            Calendar calendar = DateUtils2.toCalendar(event.getStartDate(), DateFormatUtils.ISO_DATETIME_FORMAT.getPattern());

            if (calendar != null) {
                date = StringUtils.upperCase(DateUtils2.format(calendar.getTime(), "dd MMM"));
            }
        }

        return date;
    }

    @Override
    public String getDigits() {
        return transaction == null ? "" : transaction.getDigits();
    }

    public ReportSigningUpEvent getEvent() {
        return event;
    }

    public String getFullName() {
        // The explicit fullName wins, and the owner's name is used only when fullName is null. If
        // both are missing the result is null.
        String name = fullName;

        if (name == null && owner != null) {
            name = owner.getFullName();
        }

        return name;
    }

    public Long getId() {
        return id;
    }

    @Override
    public String getName() {
        return getFullName();
    }

    @Override
    public String getPaymentType() {
        String type = "";

        // No payment label when there is no transaction or the ticket is free. Methods other than
        // billet or credit also stay empty.
        if (transaction != null && price != 0.0) {
            if ("billet".equalsIgnoreCase(transaction.getMethod())) {
                type = "Boleto";
            }
            else if ("credit".equalsIgnoreCase(transaction.getMethod())) {
                type = "Cart\u00e3o";
            }
        }

        return type;
    }

    public String getShortCode() {
        return shortCode;
    }

    @Override
    public String getTicketType() {
        return ticketType != null ? ticketType.getName() : "";
    }

    @Override
    public String getTitle() {
        return event.getName();
    }

    public PaymentTransaction getTransaction() {
        return transaction;
    }

    @Override
    public boolean isApproved() {
        // Approved when nothing was charged (no transaction or zero price) or the transaction
        // status is "payed". This comparison is case-sensitive, unlike ReportDonation.isPayed.
        return transaction == null || price == 0.0 || "payed".equals(transaction.getStatus());
    }
}
