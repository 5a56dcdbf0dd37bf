/*
 * Joda zone provider that knows only UTC.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

import org.joda.time.DateTimeZone;

public final class UtcZoneIdProvider implements TimeZoneProvider {
    public static final Set<String> zoneIds = Collections.singleton("UTC");

    @Override
    public final DateTimeZone getZone(String str) {
        // Matching ignores case, so "utc" also yields UTC; null or any other id gives null.
        if ("UTC".equalsIgnoreCase(str)) {
            return DateTimeZone.UTC;
        }
        return null;
    }

    @Override
    public final Set<String> getAvailableIds() {
        return zoneIds;
    }
}
