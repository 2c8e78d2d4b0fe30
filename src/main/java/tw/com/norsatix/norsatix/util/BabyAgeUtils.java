package tw.com.norsatix.norsatix.util;

import android.content.Context;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import tw.com.norsatix.norsatix.R;

/**
 * Date helpers for baby ages and due dates.
 */
public final class BabyAgeUtils {

    private BabyAgeUtils() {
    }

    /**
     * Now, as the date that birthdays and due dates are compared with.
     */
    public static Date getCurrentDate() {
        return new Date();
    }

    /**
     * A post's date as the post lists show it (see DateFormatter), or null when the date is null.
     */
    public static String formatDate(Date date, Context context) {
        if (date == null) {
            return null;
        }
        return DateFormatter.format(date.getTime() / 1000);
    }
    /**
     * A baby's age as the baby cards show it: days under a month, months (and days) under a year,
     * else years (and months), with 30-day months and 365-day years. An empty, unreadable or
     * future birthday reads as not born.
     */
    public static String getBabyStateText(Context context, String birthday) {
        if (birthday == null || birthday.isEmpty()) {
            return context.getString(R.string.baby_state_not_born);
        }
        long birthMillis;
        try {
            birthMillis = LocalDate.parse(birthday).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            return context.getString(R.string.baby_state_not_born);
        }
        long days = TimeUnit.MILLISECONDS.toDays(Calendar.getInstance(Locale.TAIWAN).getTimeInMillis() - birthMillis);
        if (days < 0L) {
            return context.getString(R.string.baby_state_not_born);
        }
        if (days < 30L) {
            return context.getString(R.string.baby_state_a_few_day, days);
        }
        long years = days / 365;
        long months = days / 30;
        if (years == 0L && months < 12L) {
            long restDays = days - 30 * months;
            return restDays <= 0L
                    ? context.getString(R.string.baby_state_a_few_month, months)
                    : context.getString(R.string.baby_state_month_and_day, months, restDays);
        }
        if (years == 0L) {
            years = 1L;
        }
        long restMonths = (days - 365 * years) / 30;
        return restMonths <= 0L
                ? context.getString(R.string.baby_state_a_few_year, years)
                : context.getString(R.string.baby_state_year_and_month, years, restMonths);
    }
}
