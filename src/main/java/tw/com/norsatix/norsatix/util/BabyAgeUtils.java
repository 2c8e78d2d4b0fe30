package tw.com.norsatix.norsatix.util;

import android.content.Context;

import java.util.Date;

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
}
