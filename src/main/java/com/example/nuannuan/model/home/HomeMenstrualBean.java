/*
 * Holds the month strings returned by the home screen's menstruation-date query, with a plain
 * getter and setter.
 */
package com.example.nuannuan.model.home;

import java.util.List;

public class HomeMenstrualBean {
    private List<String> selectedMonthList;

    public List<String> getSelectedMonthList() {
        return selectedMonthList;
    }

    public void setSelectedMonthList(List<String> selectedMonthList) {
        this.selectedMonthList = selectedMonthList;
    }
}
