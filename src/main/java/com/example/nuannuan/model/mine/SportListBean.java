/*
 * Model of a step summary with totals, averages and a per-date list of step counts. Everything has
 * getters only, so values come from parsing.
 */
package com.example.nuannuan.model.mine;

import java.util.List;

/**
 * Step records of a day, week or month; distance in metres for a day, km otherwise.
 */
public class SportListBean {
    /**
     * Step totals and averages are ints, while distances are doubles.
     */
    private int totalStep;
    private String date;
    private double totalDistance;
    private int avgStep;
    private double avgDistance;
    /**
     * Each entry pairs a date string with that date's step count. The list is null when absent.
     */
    private List<ListDTO> list;

    public int getTotalStep() {
        return totalStep;
    }

    public String getDate() {
        return date;
    }

    public double getTotalDistance() {
        return totalDistance;
    }

    public int getAvgStep() {
        return avgStep;
    }

    public double getAvgDistance() {
        return avgDistance;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String date;
        private int step;

        public String getDate() {
            return date;
        }

        public int getStep() {
            return step;
        }
    }
}
