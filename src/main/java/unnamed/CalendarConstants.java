/*
 * Shared Russian locale and UTC zone constants; each instance gets its own Calendar from
 * Calendar.getInstance, in the default zone and locale.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class CalendarConstants {
    public static final Locale RU_LOCALE = new Locale("ru", "RU");
    public static final TimeZone UTC;
    public final Calendar calendar;

    static {
        TimeZone tz = TimeZone.getTimeZone("UTC");
        UTC = tz;
    }

    public CalendarConstants() {
        Calendar instance = Calendar.getInstance();
        this.calendar = instance;
    }
}
