/*
 * Holds a saved period record. It has only getters and no setters, so its fields get values only
 * from reflection-based parsing such as Gson's. Each field is a string exactly as sent.
 */
package com.example.nuannuan.model.home;

/**
 * The saved period record; durationDays and menstrualCycle are labels such as "5天".
 */
public class MenstrualBean {
    private String id;
    private String latestDate;
    private String durationDays;
    private String menstrualCycle;
    private String estimatedTime;

    public String getId() {
        return id;
    }

    public String getLatestDate() {
        return latestDate;
    }

    public String getDurationDays() {
        return durationDays;
    }

    public String getMenstrualCycle() {
        return menstrualCycle;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }
}
