/*
 * Converts epoch milliseconds, or the current time when given null, into a GMTDate with time of
 * day, weekday, day of month, day of year, month and year. Floor division and modulus keep
 * instants before 1970 on the correct earlier day and second.
 */
package unnamed;

import io.ktor.util.date.GMTDate;
import io.ktor.util.date.Month;
import io.ktor.util.date.WeekDay;

import java.util.TimeZone;

public abstract class CivilCalendar {
    /**
     * Days elapsed before each zero-based month in a common year; the leap table adds one from
     * March on, and adding the day of month gives the day of the year.
     */
    public static final int[] DAYS_BEFORE_MONTH;
    public static final int[] DAYS_BEFORE_MONTH_LEAP;

    static {
        TimeZone.getTimeZone("GMT");
        DAYS_BEFORE_MONTH = new int[]{0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        DAYS_BEFORE_MONTH_LEAP = new int[]{0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335};
    }

    public static final GMTDate fromEpochMillis(Long l) {
        long millis = l != null ? l.longValue() : System.currentTimeMillis();
        long epochSeconds = Math.floorDiv(millis, 1000L);
        long secondOfDay = Math.floorMod(epochSeconds, 86400L);
        int seconds = (int) (secondOfDay % 60L);
        int minutes = (int) (secondOfDay / 60L % 60L);
        int hours = (int) (secondOfDay / 3600L);
        int epochDay = (int) Math.floorDiv(epochSeconds, 86400L);
        // Adding 10 before the final modulus keeps negative remainders in range; epoch day 0 gives
        // index 3, the Thursday of 1 January 1970.
        WeekDay dayOfWeek = (WeekDay) WeekDay.getEntries().get((epochDay % 7 + 10) % 7);
        // civil date from the day count, in 400-year eras with years starting in March
        int shiftedDay = 719468 + epochDay;
        int era;
        int dayOfEra;
        if (shiftedDay >= 0) {
            era = shiftedDay / 146097;
            dayOfEra = shiftedDay % 146097;
        } else {
            // 573372 is 719468 minus 146096, so this division rounds down instead of toward zero
            // for a negative shifted day count.
            era = (epochDay + 573372) / 146097;
            dayOfEra = shiftedDay - 146097 * era;
        }
        int adjusted = dayOfEra - dayOfEra / 1460;
        int yearOfEra = (dayOfEra / 36524 + adjusted - dayOfEra / 146096) / 365;
        int marchYear = era * 400 + yearOfEra;
        int dayOfMarchYear = dayOfEra - (yearOfEra / 4 + yearOfEra * 365 - yearOfEra / 100);
        int monthIndex = (dayOfMarchYear * 5 + 2) / 153;
        int dayOfMonth = dayOfMarchYear - (monthIndex * 153 + 2) / 5 + 1;
        // Month indices above count from March; epoch day 0 gives era 4, dayOfEra 135080,
        // yearOfEra 369, dayOfMarchYear 306, monthIndex 10 and dayOfMonth 1, so 10 becomes January
        // (0) and the year rolls from 1969 to 1970.
        if (monthIndex < 10) {
            monthIndex += 2;
        } else {
            monthIndex -= 10;
        }
        int year = monthIndex <= 1 ? marchYear + 1 : marchYear;
        int dayOfYear = (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0) ? DAYS_BEFORE_MONTH_LEAP : DAYS_BEFORE_MONTH)[monthIndex] + dayOfMonth;
        Month month = (Month) Month.getEntries().get(monthIndex);
        return new GMTDate(seconds, minutes, hours, dayOfWeek, dayOfMonth, dayOfYear, month, year, millis);
    }
}
