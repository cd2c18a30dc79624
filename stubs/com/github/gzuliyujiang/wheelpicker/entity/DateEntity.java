/* Stand-in for com.github.gzuliyujiang.wheelpicker.entity.DateEntity (WheelPicker library, not served
 * by any registry): a plain date, month 1-based. */
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

/**
 * Immutable here; the library's DateEntity also has setYear, setMonth and setDay.
 */
public class DateEntity {
    private final int year, month, day;

    private DateEntity(int year, int month, int day) { this.year = year; this.month = month; this.day = day; }

    public static DateEntity target(int year, int month, int day) { return new DateEntity(year, month, day); }

    public static DateEntity today() {
        Calendar now = Calendar.getInstance();
        return new DateEntity(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() { return year; }
    public int getMonth() { return month; }
    public int getDay() { return day; }
}
