/* Stand-in for com.haibin.calendarview.Calendar (CalendarView library, not served by any registry):
 * a plain date (month 1-based), equal by date. */
package com.haibin.calendarview;

public class Calendar {
    private int year, month, day;

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }

    static Calendar of(int year, int month, int day) {
        Calendar c = new Calendar();
        c.year = year; c.month = month; c.day = day;
        return c;
    }

    @Override public boolean equals(Object o) {
        return o instanceof Calendar && ((Calendar) o).year == year && ((Calendar) o).month == month && ((Calendar) o).day == day;
    }
    @Override public int hashCode() { return (year * 100 + month) * 100 + day; }
}
