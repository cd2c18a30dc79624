/*
 * Read-only pair of a numeric id and a display name, filled by parsing.
 */
package com.example.nuannuan.model.knowledge;

/**
 * A report type.
 */
public class ReportListBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
