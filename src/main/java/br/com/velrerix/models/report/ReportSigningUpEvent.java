/*
 * Gson fills these fields. start_date needs SerializedName to reach the camelCase field, while
 * name maps as it is.
 */
package br.com.velrerix.models.report;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The event of a ticket row of a report; the start date is the ISO date-time text the backend
 * sends.
 */
public class ReportSigningUpEvent implements Serializable {

    private String name;
    @SerializedName("start_date")
    private String startDate;

    public String getName() {
        return name;
    }

    public String getStartDate() {
        return startDate;
    }
}
