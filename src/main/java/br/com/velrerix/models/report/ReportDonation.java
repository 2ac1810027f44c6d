/*
 * Holds one donation record read by Gson (the JSON keys "datetime", "donation_type" and
 * "resource_uri" map onto fields) and shows it as a report row through the ReportDetailItem
 * getters. The amount is formatted from the raw value by CurrencyFormatter. The date is parsed
 * from the ISO timestamp and reduced to a short uppercase day-month label. Payment type and
 * approval come from the method and status strings, while name and ticket type are always empty
 * for donations.
 */
package br.com.velrerix.models.report;

import br.com.velrerix.util.CurrencyFormatter;
import br.com.velrerix.util.DateUtils2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Calendar;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateFormatUtils;

public class ReportDonation implements Serializable, ReportDetailItem {

    @SerializedName("datetime")
    private String dateTime;
    private String digits;
    @SerializedName("donation_type")
    private ReportDonationType donationType;
    private Long id;
    private Integer installments;
    private String method;
    @SerializedName("resource_uri")
    private String resourceUri;
    private String status;
    private String token;
    private double value;

    @Override
    public String getAmount() {
        return CurrencyFormatter.format(value);
    }

    @Override
    public String getDate() {
        // Returns null, not an empty string, when dateTime is blank or does not parse with the ISO
        // datetime pattern.
        String date = null;

        if (!StringUtils.isBlank(dateTime)) {
            Calendar calendar = DateUtils2.toCalendar(dateTime, DateFormatUtils.ISO_DATETIME_FORMAT.getPattern());

            if (calendar != null) {
                // The "dd MMM" pattern gives a two-digit day and a short month name, and upperCase
                // capitalises the month part of the label.
                date = StringUtils.upperCase(DateUtils2.format(calendar.getTime(), "dd MMM"));
            }
        }

        return date;
    }

    public String getDateTime() {
        return dateTime;
    }

    @Override
    public String getDigits() {
        return digits;
    }

    public ReportDonationType getDonationType() {
        return donationType;
    }

    public Long getId() {
        return id;
    }

    public Integer getInstallments() {
        return installments;
    }

    public String getMethod() {
        return method;
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public String getPaymentType() {
        String type = null;

        // The match ignores case, so "CREDIT" and "credit" both map. Any other method, including
        // null, leaves the result null.
        if ("billet".equalsIgnoreCase(method)) {
            type = "Boleto";
        }
        else if ("credit".equalsIgnoreCase(method)) {
            type = "Cart\u00e3o";
        }

        return type;
    }

    public String getResourceUri() {
        return resourceUri;
    }

    @Override
    public String getTicketType() {
        return "";
    }

    @Override
    public String getTitle() {
        // The title is the donation type's name, so it depends on donation_type being present in
        // the data.
        return donationType.getName();
    }

    public String getToken() {
        return token;
    }

    public double getValue() {
        return value;
    }

    @Override
    public boolean isApproved() {
        return isPayed();
    }

    /**
     * Approval rests only on status equalling "payed", ignoring case. A null status gives false.
     */
    public boolean isPayed() {
        return "payed".equalsIgnoreCase(status);
    }
}
