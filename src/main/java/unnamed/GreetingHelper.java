/*
 * Picks one of four greeting strings from the device's current local hour: morning from 5 to 11,
 * afternoon from 12 to 16, evening from 17 to 20, and night otherwise, across midnight.
 */
package unnamed;

import android.content.Context;

import java.util.Calendar;

/**
 * A greeting for the time of day.
 */
public final class GreetingHelper {

    private GreetingHelper() {
    }

    public static String getGreeting(Context context) {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour >= 5 && hour < 12) return context.getString(R.string.good_morning);
        if (hour >= 12 && hour < 17) return context.getString(R.string.good_afternoon);
        if (hour >= 17 && hour < 21) return context.getString(R.string.good_evening);
        return context.getString(R.string.good_night);
    }
}
