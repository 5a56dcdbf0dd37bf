package unnamed;

import java.util.Calendar;

public final class ExpirationChecker {
    public static boolean isExpired(Long l) {
        long currentTimeMillis;
        // A missing timestamp counts as expired.
        if (l == null) {
            return true;
        }
        currentTimeMillis = Calendar.getInstance().getTime().getTime();
        // Treat values within 20 seconds from now as already expired
        if (l.longValue() >= (currentTimeMillis + 20000L)) {
            return false;
        }
        return true;
    }
}
