/*
 * Gson fills name from the reply; the class has no constructor or setter.
 */
package br.com.velrerix.models.report;

import java.io.Serializable;

/**
 * The donation type of a report row.
 */
public class ReportDonationType implements Serializable {

    private String name;

    public String getName() {
        return name;
    }
}
