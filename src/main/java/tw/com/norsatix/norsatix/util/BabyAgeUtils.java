package tw.com.norsatix.norsatix.util;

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
}
