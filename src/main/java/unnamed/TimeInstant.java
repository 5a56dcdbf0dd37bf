/*
 * Contract for a comparable point in time that exposes its milliseconds, its calendar system and a
 * Joda Instant.
 */
package unnamed;

import org.joda.time.Instant;

public interface TimeInstant extends Comparable<TimeInstant> {
    CalendarSystem getChronology();

    long getMillis();

    Instant toInstant();
}
