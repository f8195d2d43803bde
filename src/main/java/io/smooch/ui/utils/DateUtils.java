/*
 * Measures the time between two dates in minutes.
 */
package io.smooch.ui.utils;

import java.util.Date;

public class DateUtils {

    /**
     * Minutes from the first date to the second, negative when the second is earlier.
     */
    public static double difference(Date from, Date to) {
        // Dividing by 60000.0 keeps fractions: 90,000 ms gives 1.5.
        return (to.getTime() - from.getTime()) / 60000.0;
    }
}
