/*
 * A row the report lists can show, whether a donation or a ticket. Every value comes back as text
 * except isApproved.
 */
package br.com.velrerix.models.report;

/**
 * One row of a report, a donation or an event ticket, as the report lists show it.
 */
public interface ReportDetailItem {

    String getAmount();

    String getDate();

    String getDigits();

    String getName();

    String getPaymentType();

    String getTicketType();

    String getTitle();

    boolean isApproved();
}
